/*
 * Edits the do-not-disturb schedule: seven day toggles, lock-apps and block-notification switches,
 * and a time range chosen in a bottom sheet, all stored through DNDSettingViewModel as one
 * DNDSetting. The observer keeps mDNDSetting as the shared object that both the Save button and
 * the sheet's OK button modify and insert. Day selection lives only in the views: a day counts as
 * on when its text view has a background, which onClick toggles and Save reads back. The
 * mBtnSaveClicked flag lets stored values overwrite the switches and days only on the first
 * emission after the view is created and the first after a Save, so other updates leave unsaved
 * edits alone. The bottom sheet belongs to the activity layout, so its callback is added when the
 * view is built and removed in onDestroyView.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentDndSelectionBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.DNDSettingViewModel;

import java.util.Locale;
import java.util.Set;

public class DNDSelectionFragment extends Fragment implements View.OnClickListener {
  /**
   * True means the next observer emission copies the stored switches and days into the views; set
   * on view creation and on Save, cleared once applied.
   */
  private Boolean mBtnSaveClicked = false;
  private FragmentDndSelectionBinding binding;
  private DNDSettingViewModel dndSettingViewModel;
  private DNDSetting mDNDSetting;
  /**
   * Built in initBottomSheet; the click listeners and onDestroyView use it, so initBottomSheet
   * must have run first.
   */
  private BottomSheetBehavior bottomSheetBehavior;
  private BottomSheetBehavior.BottomSheetCallback mSheetCallback;
  private NumberPicker npHours, npMinutes;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    binding = FragmentDndSelectionBinding.inflate(inflater, container, false);
    dndSettingViewModel = new ViewModelProvider(this).get(DNDSettingViewModel.class);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Set before the observer is registered so the first stored setting fills the switches and day
    // views.
    mBtnSaveClicked = true;
    registerObservers();
    registerListeners();
    // Runs after registerListeners, which is fine because the schedule card reads
    // bottomSheetBehavior only when clicked, by which time it is assigned.
    initBottomSheet();
  }

  private void registerObservers() {
    dndSettingViewModel.getDNDSettingLive().observe(getViewLifecycleOwner(), settings -> {
      // With nothing stored, a default DNDSetting is used so both save paths have an object to
      // modify.
      if (settings == null)
        mDNDSetting = new DNDSetting();
      else
        mDNDSetting = settings;

      // Shows the range as zero-padded HH:MM; for example, start 9:5 and end 17:0 give 09:05 ~
      // 17:00. This runs on every emission, so the text follows the sheet's OK button even when
      // the flag below stops the rest.
      binding.tvAllowedUsageDisp.setText(
          String.format(Locale.getDefault(), "%02d", mDNDSetting.startTimeHr) + ":" +
              String.format(Locale.getDefault(), "%02d", mDNDSetting.startTimeMin) +
              " ~ " +
              String.format(Locale.getDefault(), "%02d", mDNDSetting.endTimeHr) + ":" +
              String.format(Locale.getDefault(), "%02d", mDNDSetting.endTimeMin)
      );

      // Without the flag it stops here, so switches and days the user changed but did not save
      // stay as they are.
      if (!mBtnSaveClicked) return;
      binding.smLockApp.setChecked(mDNDSetting.lockApps);
      binding.smBlockNotif.setChecked(mDNDSetting.blockNotification);
      updateDaysUI(mDNDSetting);
      mBtnSaveClicked = false;
    });
  }

  /**
   * Each enabled day gets the rounded background and orange text, and each disabled day gets no
   * background and primary text; the background is what isAnyDaySelected, Save and onClick read,
   * so it must be set and not only the color.
   */
  private void updateDaysUI(DNDSetting dndSetting) {
    binding.tvSunday.setTextColor(
        dndSetting.sunEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvSunday.setBackground(dndSetting.sunEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvMonday.setTextColor(
        dndSetting.monEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvMonday.setBackground(dndSetting.monEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvTuesday.setTextColor(
        dndSetting.tueEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvTuesday.setBackground(dndSetting.tueEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvWednesday.setTextColor(
        dndSetting.wedEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvWednesday.setBackground(dndSetting.wedEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvThursday.setTextColor(
        dndSetting.thursEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvThursday.setBackground(dndSetting.thursEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvFriday.setTextColor(
        dndSetting.friEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvFriday.setBackground(dndSetting.friEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
    binding.tvSaturday.setTextColor(
        dndSetting.satEnabled ?
            ContextCompat.getColor(requireContext(),
                R.color.addictionOrange
            ) :
            ContextCompat.getColor(requireContext(),
                R.color.color_primary
            )
    );
    binding.tvSaturday.setBackground(dndSetting.satEnabled ? ContextCompat.getDrawable(
        requireContext(),
        R.drawable.rounded_text_view_bg
    ) : null);
  }

  private void initBottomSheet() {
    // Looked up in the activity, not this fragment's view, so the activity layout must hold
    // bottom_sheet with these buttons and pickers.
    ConstraintLayout bottomSheet = requireActivity().findViewById(R.id.bottom_sheet);

    final MaterialButton btnFrom = bottomSheet.findViewById(R.id.btnFromTime);
    final MaterialButton btnTo = bottomSheet.findViewById(R.id.btnToTime);
    // These hold the 'from' and 'to' hour and minute while the sheet is open; the two pickers show
    // one end at a time, chosen by whether btnFrom is checked, and the holders are filled when the
    // sheet expands.
    MutableLiveData<Integer> lFromTimeHr = new MutableLiveData<>();
    MutableLiveData<Integer> lFromTimeMin = new MutableLiveData<>();
    MutableLiveData<Integer> lToTimeHr = new MutableLiveData<>();
    MutableLiveData<Integer> lToTimeMin = new MutableLiveData<>();

    npHours = bottomSheet.findViewById(R.id.npHour);
    // The pickers cover a 24-hour clock: hours 0 to 23, minutes 0 to 59.
    npHours.setMinValue(0);
    npHours.setMaxValue(23);

    npMinutes = bottomSheet.findViewById(R.id.npMinute);
    npMinutes.setMinValue(0);
    npMinutes.setMaxValue(59);

    bottomSheet.findViewById(R.id.btnOk).setOnClickListener(view -> {
      // Only hours are compared: 09:00 to 09:45 is rejected as equal, and 22:00 to 06:00 is
      // rejected as greater, so a range cannot cross midnight.
      int startTimeHr = lFromTimeHr.getValue(), endTimeHr = lToTimeHr.getValue();
      if (startTimeHr == endTimeHr) {
        Toast.makeText(
            requireContext(), "'From' time can't be the same as 'To' time.",
            Toast.LENGTH_SHORT
        ).show();
      }
      else if (startTimeHr > endTimeHr) {
        Toast.makeText(
            requireContext(), "'From' time can't be greater than 'To' time.",
            Toast.LENGTH_SHORT
        ).show();
      }
      else {
        // The shared setting takes the range only once it is valid, so a later Save cannot store a
        // rejected one. The sheet closes only after a valid save. On rejection it stays open so
        // the user can correct the times.
        mDNDSetting.startTimeHr = startTimeHr;
        mDNDSetting.startTimeMin = lFromTimeMin.getValue();
        mDNDSetting.endTimeHr = endTimeHr;
        mDNDSetting.endTimeMin = lToTimeMin.getValue();
        dndSettingViewModel.insertDNDSettings(mDNDSetting);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    });
    bottomSheet.findViewById(R.id.btnCancel).setOnClickListener(view -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

    // Each change goes to the end btnFrom selects; when btnFrom is unchecked it goes to 'to'.
    npHours.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
      if (btnFrom.isChecked()) {
        lFromTimeHr.setValue(npHours.getValue());
      }
      else lToTimeHr.setValue(npHours.getValue());
    });

    npMinutes.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
      if (btnFrom.isChecked()) lFromTimeMin.setValue(npMinutes.getValue());
      else lToTimeMin.setValue(npMinutes.getValue());
    });

    // Switching ends loads that end's held values into the pickers; NumberPicker.setValue does not
    // fire the value-changed listener, so this does not overwrite the other end.
    btnFrom.setOnClickListener(view -> {
      npHours.setValue(lFromTimeHr.getValue());
      npMinutes.setValue(lFromTimeMin.getValue());
    });

    btnTo.setOnClickListener(view -> {
      npHours.setValue(lToTimeHr.getValue());
      npMinutes.setValue(lToTimeMin.getValue());
    });

    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    // Starts hidden so the sheet appears only after the schedule card is tapped.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.addBottomSheetCallback(mSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Each expansion reloads both ends from mDNDSetting and selects 'from', so times edited
        // and then cancelled earlier are discarded.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
          btnFrom.setChecked(true);
          lFromTimeHr.setValue(mDNDSetting.startTimeHr);
          lFromTimeMin.setValue(mDNDSetting.startTimeMin);
          lToTimeHr.setValue(mDNDSetting.endTimeHr);
          lToTimeMin.setValue(mDNDSetting.endTimeMin);
          npHours.setValue(lFromTimeHr.getValue());
          npMinutes.setValue(lFromTimeMin.getValue());
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The sheet belongs to the activity; the callback added for this view goes with the view.
    bottomSheetBehavior.removeBottomSheetCallback(mSheetCallback);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from the notification listener settings screen
    if (requestCode == 1) {
      // Unchecks the switch after returning from settings, whether or not access was granted;
      // request code 1 is the one the block-notification listener uses.
      binding.smBlockNotif.setChecked(false);
    }
  }

  private void registerListeners() {
    binding.mcvSetSchedule.setOnClickListener(view -> {
      // Opens the sheet from hidden and hides it from any other state, such as expanded or
      // collapsed.
      if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
      else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    });

    binding.btnSave.setOnClickListener(view -> {
      // At least one day must be selected; otherwise nothing is stored.
      if (!isAnyDaySelected()) {
        Toast
            .makeText(requireContext(), "Please select atleast one day", Toast.LENGTH_LONG)
            .show();
        return;
      }
      // Days are read from the view backgrounds, since onClick and updateDaysUI keep the selection
      // only there.
      mDNDSetting.sunEnabled = binding.tvSunday.getBackground() != null;
      mDNDSetting.monEnabled = binding.tvMonday.getBackground() != null;
      mDNDSetting.tueEnabled = binding.tvTuesday.getBackground() != null;
      mDNDSetting.wedEnabled = binding.tvWednesday.getBackground() != null;
      mDNDSetting.thursEnabled = binding.tvThursday.getBackground() != null;
      mDNDSetting.friEnabled = binding.tvFriday.getBackground() != null;
      mDNDSetting.satEnabled = binding.tvSaturday.getBackground() != null;

      mDNDSetting.blockNotification = binding.smBlockNotif.isChecked();
      mDNDSetting.lockApps = binding.smLockApp.isChecked();
      // Set before inserting so the next emission writes the saved values back into the views and
      // then clears the flag.
      mBtnSaveClicked = true;
      dndSettingViewModel.insertDNDSettings(mDNDSetting);
      Toast.makeText(requireContext(), "Settings Updated.", Toast.LENGTH_SHORT).show();
    });

    binding.smBlockNotif.setOnClickListener(view -> {
      Set<String> enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(requireContext());
      // Opens system settings only when this app is not yet an enabled notification listener;
      // otherwise the click just toggles the switch.
      if (!enabledListenerPackages.contains(requireContext().getPackageName())) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 1);
      }
    });

    binding.tvMonday.setOnClickListener(this);
    binding.tvTuesday.setOnClickListener(this);
    binding.tvWednesday.setOnClickListener(this);
    binding.tvThursday.setOnClickListener(this);
    binding.tvFriday.setOnClickListener(this);
    binding.tvSaturday.setOnClickListener(this);
    binding.tvSunday.setOnClickListener(this);
  }

  /**
   * True if any of the seven day views has a background, the marker of a selected day.
   */
  private boolean isAnyDaySelected() {
    return binding.tvSunday.getBackground() != null ||
        binding.tvMonday.getBackground() != null ||
        binding.tvTuesday.getBackground() != null ||
        binding.tvWednesday.getBackground() != null ||
        binding.tvThursday.getBackground() != null ||
        binding.tvFriday.getBackground() != null ||
        binding.tvSaturday.getBackground() != null;
  }

  @Override
  public void onClick(View view) {
    // Flips the clicked day: no background means off, so it gets the rounded background and orange
    // text, and an on day loses both; the cast assumes only the seven day views use this listener.
    if (view.getBackground() == null) {
      view.setBackground(ContextCompat.getDrawable(
          requireContext(),
          R.drawable.rounded_text_view_bg
      ));
      ((MaterialTextView) view)
          .setTextColor(ContextCompat.getColor(
              requireContext(),
              R.color.addictionOrange
          ));
    }
    else {
      view.setBackground(null);
      ((MaterialTextView) view)
          .setTextColor(ContextCompat.getColor(
              requireContext(),
              R.color.color_primary
          ));
    }
  }
}
