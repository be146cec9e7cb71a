/*
 * Edits one app's usage rules (an alert threshold, a daily lock limit with an unlock-after delay,
 * whether forced unlock is allowed, and an allowed-hours window) and writes them back through an
 * activity-scoped view model. The selected package name arrives by observation and triggers a
 * settings fetch. Each fetched setting replaces the held one and repopulates every switch, picker
 * and label. Save, reset, unlock and the window sheet's OK each edit that held setting in place,
 * store it, and then refetch after half a second so the screen shows what was stored. While the
 * app is locked, the editable section is hidden and a locked card with the remaining time is shown
 * instead.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentAppSettingsBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.TakeControlViewModel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppSettingsFragment extends Fragment {
  private FragmentAppSettingsBinding binding;
  private TakeControlViewModel viewModel;
  private ParentalCheckViewModel parentalCheckViewModel;
  /**
   * Last setting delivered by the settings observer; every listener mutates this same object
   * before passing it to updateAppSettings, so it must have arrived before any button is used.
   */
  private AppSetting mAppSetting;
  /**
   * Today's usage of the selected app, compared against a newly picked alert or lock limit on
   * save.
   */
  private AppUsageDetail mAppUsageDetail;
  /**
   * Empty until the selected-package observer runs; onResume skips its refetch while it is still
   * empty.
   */
  private String mPackage = "";
  /**
   * Alert and lock limits as last loaded, in milliseconds; save shows its explanatory dialog only
   * when the picked value differs from these.
   */
  private long mAlertTimeBefore = 0;
  private long mAppLockTimeBefore = 0;
  private NumberPicker npHours, npMinutes;
  private BottomSheetBehavior bottomSheetBehavior;
  /**
   * Kept so onDestroyView can detach exactly the callback this view added.
   */
  private BottomSheetBehavior.BottomSheetCallback mSheetCallback;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAppSettingsBinding.inflate(inflater, container, false);
    // Both view models are scoped to the activity, so they outlive this fragment's view and are
    // the same instances any other fragment of this activity obtains.
    viewModel = new ViewModelProvider(requireActivity()).get(TakeControlViewModel.class);
    parentalCheckViewModel = new ViewModelProvider(requireActivity()).get(ParentalCheckViewModel.class);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // NumberPicker clamps setValue to its range, so the ranges are set here before the observers
    // write any loaded value into the pickers.
    initNumberPickers();
    registerObservers();
    registerListeners();
    initBottomSheet();
  }

  /**
   * Initialization and setting of all listeners on bottom sheet.
   */
  private void initBottomSheet() {
    // The sheet is looked up in the activity's layout, not this fragment's binding, so its
    // listeners are replaced each time this view is created.
    ConstraintLayout bottomSheet = requireActivity().findViewById(R.id.bottom_sheet);
    MaterialButton btnFromTime = bottomSheet.findViewById(R.id.btnFromTime),
        btnToTime = bottomSheet.findViewById(R.id.btnToTime);
    // Working copy of the window being edited, in 24-hour values; only OK copies it into
    // mAppSetting, so Cancel or hiding the sheet discards the edits.
    MutableLiveData<Integer> lFromTimeHr = new MutableLiveData<>(),
        lFromTimeMin = new MutableLiveData<>(),
        lToTimeHr = new MutableLiveData<>(),
        lToTimeMin = new MutableLiveData<>();
    // Hours span 0 to 23 and minutes 0 to 59.
    npHours = bottomSheet.findViewById(R.id.npHour);
    npHours.setMinValue(0);
    npHours.setMaxValue(23);
    npMinutes = bottomSheet.findViewById(R.id.npMinute);
    npMinutes.setMinValue(0);
    npMinutes.setMaxValue(59);

    bottomSheet.findViewById(R.id.btnOk).setOnClickListener(view -> {
      // Only an identical start and end is rejected, e.g. 09:10 ~ 09:50 is a valid window. The
      // check runs before mAppSetting changes, so a later Save cannot store a rejected window.
      if(lFromTimeHr.getValue().equals(lToTimeHr.getValue()) && lFromTimeMin.getValue().equals(lToTimeMin.getValue())) {
        Toast.makeText(requireContext(),
            "'From' time can't be the same as 'To' time.", Toast.LENGTH_SHORT).show();
        return;
      }
      // The window is stored at once with the restriction switched on, without waiting for the
      // main Save button.
      mAppSetting.allowedFromTimeHr = lFromTimeHr.getValue();
      mAppSetting.allowedFromTimeMin = lFromTimeMin.getValue();
      mAppSetting.allowedToTimeHr = lToTimeHr.getValue();
      mAppSetting.allowedToTimeMin = lToTimeMin.getValue();
      mAppSetting.setAllowedUsageTimeEnabled(true);
      viewModel.updateAppSettings(mAppSetting);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      refreshDataAfterCertainInterval();
    });

    bottomSheet.findViewById(R.id.btnCancel).setOnClickListener(view ->
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));

    // Both ends of the window share these two pickers, and the checked toggle decides which pair a
    // scroll writes: with To checked, turning hours to 22 sets lToTimeHr to 22 and leaves the From
    // values alone.
    npHours.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
      if(btnFromTime.isChecked())
        lFromTimeHr.setValue(npHours.getValue());
      else
        lToTimeHr.setValue(npHours.getValue());
    });
    npMinutes.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
      if(btnFromTime.isChecked())
        lFromTimeMin.setValue(npMinutes.getValue());
      else lToTimeMin.setValue(npMinutes.getValue());
    });
    // Switching ends loads that end's values into the pickers; setValue from code does not fire
    // the value-changed listener, so the other end is not overwritten.
    btnFromTime.setOnClickListener(view -> {
      npHours.setValue(lFromTimeHr.getValue());
      npMinutes.setValue(lFromTimeMin.getValue());
    });
    btnToTime.setOnClickListener(view -> {
      npHours.setValue(lToTimeHr.getValue());
      npMinutes.setValue(lToTimeMin.getValue());
    });
    // The sheet starts hidden; the schedule card toggles it.
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.addBottomSheetCallback(
      mSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
       @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
          // Every full expansion reloads the working copy from mAppSetting and selects From, so
          // edits abandoned by an earlier Cancel do not carry over.
          if(newState == BottomSheetBehavior.STATE_EXPANDED) {
            btnFromTime.setChecked(true);
            lFromTimeHr.setValue(mAppSetting.allowedFromTimeHr);
            lFromTimeMin.setValue(mAppSetting.allowedFromTimeMin);
            lToTimeHr.setValue(mAppSetting.allowedToTimeHr);
            lToTimeMin.setValue(mAppSetting.allowedToTimeMin);
            npHours.setValue(lFromTimeHr.getValue());
            npMinutes.setValue(lFromTimeMin.getValue());
          }
        }
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
      }
    );
  }

  /**
   * Alert and lock limits are whole minutes from 1 to 300, and the unlock delay is whole hours
   * from 1 to 12; save converts them with TimeUnit, so 90 on the lock picker becomes 5,400,000 ms.
   */
  private void initNumberPickers() {
    binding.npAlertTime.setMinValue(1);
    binding.npAlertTime.setMaxValue(300);
    binding.npAppLockLimit.setMinValue(1);
    binding.npAppLockLimit.setMaxValue(300);
    binding.npUnlockAfter.setMinValue(1);
    binding.npUnlockAfter.setMaxValue(12);
  }

  private void registerListeners() {
    // The switch listeners only change visibility and summary labels; nothing is stored until
    // Save.
    binding.smAlertTime.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if(isChecked) {
        binding.clAlertTimeValueHolder.setVisibility(View.VISIBLE);
      } else {
        binding.tvAlertTime.setText("Off");
        binding.clAlertTimeValueHolder.setVisibility(View.GONE);
      }
    });
    binding.npAlertTime.setOnValueChangedListener((numberPicker, oldVal, newVal) ->
        binding.tvAlertTime.setText(binding.npAlertTime.getValue() + " min"));
    binding.smAppLock.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if(isChecked) {
        binding.clAppLockSubSection.setVisibility(View.VISIBLE);
      } else {
        binding.tvAppLimit.setText("Off");
        binding.clAppLockSubSection.setVisibility(View.GONE);
      }
    });
    binding.npAppLockLimit.setOnValueChangedListener((numberPicker, oldVal, newVal) ->
        binding.tvAppLimit.setText(binding.npAppLockLimit.getValue() + " min"));
    binding.smForceUnlock.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if(isChecked) {
        binding.btnUnlockApp.setVisibility(View.VISIBLE);
        binding.tvForceUnlockEnabled.setText("On");
      } else {
        binding.tvForceUnlockEnabled.setText("Off");
        binding.btnUnlockApp.setVisibility(View.GONE);
      }
    });

    // Clears the lock and stores it at once, without Save; the loaded-setting observer enables
    // this button only while the app is locked and forced unlock is allowed.
    binding.btnUnlockApp.setOnClickListener(view -> {
      mAppSetting.setLocked(false);
      viewModel.updateAppSettings(mAppSetting);
      Snackbar.make(binding.getRoot(), "App Unlocked", Snackbar.LENGTH_SHORT).show();
      refreshDataAfterCertainInterval();
    });
    binding.smAllowedUsage.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      if(isChecked) {
        binding.mcvSetSchedule.setVisibility(View.VISIBLE);
        // Builds a zero-padded "HH:mm ~ HH:mm" label, e.g. 22:05 ~ 06:30.
        binding.tvAllowedUsage.setText(String.format(Locale.getDefault(), "%02d", mAppSetting.allowedFromTimeHr) +
            ":" + String.format(Locale.getDefault(), "%02d", mAppSetting.allowedFromTimeMin) + " ~ " +
            String.format(Locale.getDefault(), "%02d", mAppSetting.allowedToTimeHr) + ":" +
            String.format(Locale.getDefault(), "%02d", mAppSetting.allowedToTimeMin));
        // A from-hour greater than the to-hour marks a window that runs past midnight, so 22:05 ~
        // 06:30 is shown as "22:05 ~ 06:30 next day".
        if(mAppSetting.allowedFromTimeHr > mAppSetting.allowedToTimeHr)
          binding.tvAllowedUsage.setText(binding.tvAllowedUsage.getText() + " next day");
      } else {
        binding.mcvSetSchedule.setVisibility(View.GONE);
        binding.tvAllowedUsage.setText("No Restrictions");
      }
      // Copies whichever text was just chosen into the second label so that both labels match.
      binding.tvAllowedUsageDisp.setText(binding.tvAllowedUsage.getText());
    });
    // Expanding the sheet fires the callback in initBottomSheet, which reloads the pickers from
    // mAppSetting.
    binding.mcvSetSchedule.setOnClickListener(v -> {
      // To show bottom sheet in case if hidden
      if (bottomSheetBehavior.getState() ==
          BottomSheetBehavior.STATE_HIDDEN) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
      } else {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    });
    binding.btnSave.setOnClickListener(view -> {
      // Setting Alert Settings
      long alertTime = TimeUnit.MINUTES.toMillis(binding.npAlertTime.getValue());
      // The alert fields are written before the checks below; the dialog only informs and never
      // stops the save.
      mAppSetting.setAlertTimeEnabled(binding.smAlertTime.isChecked());
      mAppSetting.setAlertTimeInMillis(alertTime);
      if(binding.smAlertTime.isChecked() && mAlertTimeBefore != alertTime) {
        String alert = "";
        // An alert already given today defers the new threshold to tomorrow. Otherwise, if today's
        // usage already meets it (1,800,000 ms picked against 2,700,000 ms used), the user is told
        // it applies now.
        if(mAppSetting.getLastAlertedDate().equals(DateUtils.todayDayMonthStr()))
          alert = "As we have already alerted you today, new alert settings will be applicable from tomorrow";
        else {
          if(alertTime <= mAppUsageDetail.usageTime) {
            alert = "Today's Usage of the Application has been more then the Alert settings applied so the Actions will be applicable directly.";
          }
        }
        if(!alert.equals(""))displayWaitDialog(alert);
      }
      // Setting App Lock Settings
      long timeLimitInMillis = TimeUnit.MINUTES.toMillis(binding.npAppLockLimit.getValue());
      mAppSetting.setAppLockEnabled(binding.smAppLock.isChecked());
      mAppSetting.setTimeLimitInMillis(timeLimitInMillis);
      // Hours become milliseconds, e.g. 3 gives 10,800,000.
      mAppSetting.unlockAfterDurationInMillis = TimeUnit.HOURS.toMillis(binding.npUnlockAfter.getValue());
      if(binding.smAppLock.isChecked() && mAppLockTimeBefore != timeLimitInMillis) {
        String alert = "";
        // Same decision as for alerts, but keyed on whether the last lock timestamp falls today.
        if(DateUtils.isToday(mAppSetting.lastAppLockedTimeInMillis))
          alert = "As we have already locked your app today, new app lock settings will be applicable from tomorrow";
        else {
          if(timeLimitInMillis <= mAppUsageDetail.usageTime) {
            alert = "Today's Usage of the Application has been more then the App lock settings applied so the Actions will be applicable directly.";
          }
        }
        if(!alert.equals(""))displayWaitDialog(alert);
      }
      //Other settings
      mAppSetting.setForceUnlockAllowed(binding.smForceUnlock.isChecked());
      mAppSetting.setAllowedUsageTimeEnabled(binding.smAllowedUsage.isChecked());
      viewModel.updateAppSettings(mAppSetting);
      // Give a snack bar feedback
      Snackbar.make(binding.getRoot(), "Settings Applied.", Snackbar.LENGTH_SHORT).show();
      refreshDataAfterCertainInterval();
    });
    // The reset runs only on Confirm; Cancel leaves everything untouched.
    binding.btnReset.setOnClickListener(view -> new MaterialAlertDialogBuilder(requireContext())
              .setTitle("Reset Settings")
              .setMessage("Please confirm that you want to reset settings back to default")
              .setNegativeButton("Cancel", (dialog, which) -> {
              })
              .setPositiveButton("Confirm", (dialog, which) -> {
      // Defaults match the picker minimums: 1 min and 1 h.
      mAppSetting.setAlertTimeEnabled(false);
      mAppSetting.setAlertTimeInMillis(Constants.MINUTE_IN_MILLIS);
      mAppSetting.setAppLockEnabled(false);
      mAppSetting.setTimeLimitInMillis(Constants.MINUTE_IN_MILLIS);
      mAppSetting.unlockAfterDurationInMillis = Constants.HOUR_IN_MILLIS;
      // Reset turns forced unlock on and disables the allowed window, but leaves the stored window
      // times as they were.
      mAppSetting.setForceUnlockAllowed(true);
      mAppSetting.setAllowedUsageTimeEnabled(false);
      viewModel.updateAppSettings(mAppSetting);
      Snackbar.make(binding.getRoot(), "Settings reset", Snackbar.LENGTH_SHORT).show();
      refreshDataAfterCertainInterval();
    }).show());
  }

  private void registerObservers() {
    // A new package triggers a fetch, and its result arrives through getAppSettingsLive below.
    viewModel.getSelectedAppPName().observe(getViewLifecycleOwner(), pName -> {
      mPackage = pName;
      viewModel.fetchAppSettings(pName);
    });
    viewModel.getAppSettingsLive().observe(getViewLifecycleOwner(), appSetting -> {
      // Programmatic setChecked fires the switch listeners above, which reset visibility and
      // labels; the lines after each setChecked then overwrite those labels with the loaded
      // values.
      mAppSetting = appSetting;
      binding.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(requireContext(), mAppSetting.getPackageName()));
      binding.tvAppName.setText(mAppSetting.getAppName());
      binding.tvAppLimit.setText(String.valueOf(mAppSetting.getTimeLimitInMillis()));
      binding.tvForceUnlockEnabled.setText(mAppSetting.isForceUnlockAllowed() ? "On":"Off");
      binding.smAlertTime.setChecked(appSetting.isAlertTimeEnabled());
      // Stored milliseconds become whole minutes, e.g. 2,700,000 ms gives 45; the picker clamps
      // any result outside 1 to 300.
      binding.npAlertTime.setValue((int) TimeUnit.MILLISECONDS.toMinutes(appSetting.getAlertTimeInMillis()));
      binding.tvAlertTime.setText(appSetting.isAlertTimeEnabled() ? binding.npAlertTime.getValue() + " min":"Off");
      // Baselines that save compares against to decide whether to explain when a changed limit
      // takes effect.
      mAlertTimeBefore = appSetting.getAlertTimeInMillis();

      binding.smAppLock.setChecked(appSetting.isAppLockEnabled());
      binding.npAppLockLimit.setValue((int) TimeUnit.MILLISECONDS.toMinutes(appSetting.getTimeLimitInMillis()));
      binding.npUnlockAfter.setValue((int) TimeUnit.MILLISECONDS.toHours(appSetting.unlockAfterDurationInMillis));
      binding.tvAppLimit.setText(appSetting.isAppLockEnabled() ? binding.npAppLockLimit.getValue() + " min":"Off");
      mAppLockTimeBefore = appSetting.getTimeLimitInMillis();

      binding.smForceUnlock.setChecked(appSetting.isForceUnlockAllowed());
      binding.tvForceUnlockEnabled.setText(appSetting.isForceUnlockAllowed() ? "On":"Off");

      binding.smAllowedUsage.setChecked(appSetting.isAllowedUsageTimeEnabled());
      binding.tvAllowedUsageDisp.setText(String.format(Locale.getDefault(), "%02d", mAppSetting.allowedFromTimeHr) +
          ":" + String.format(Locale.getDefault(), "%02d", mAppSetting.allowedFromTimeMin) + " ~ " +
          String.format(Locale.getDefault(), "%02d", mAppSetting.allowedToTimeHr) + ":" +
          String.format(Locale.getDefault(), "%02d", mAppSetting.allowedToTimeMin));
      if(mAppSetting.allowedFromTimeHr > mAppSetting.allowedToTimeHr)
        binding.tvAllowedUsageDisp.setText(binding.tvAllowedUsageDisp.getText() + " next day");
      binding.tvAllowedUsage.setText(appSetting.isAllowedUsageTimeEnabled() ? binding.tvAllowedUsageDisp.getText():"No Restrictions");

      // Remaining lock time is the unlock delay minus the time since locking: a 2 h delay locked
      // 30 min ago leaves 5,400,000 ms (1 h 30 min).
      binding.tvUnlockTime.setText(CommonUtils.getStyledHourMinuteLarge(requireContext(),
          DateUtils.longToHourMinStr(appSetting.unlockAfterDurationInMillis - (System.currentTimeMillis() - appSetting.lastAppLockedTimeInMillis))));
      // While locked, the lock controls, reset and save are disabled, so the lock settings cannot
      // be changed until it is lifted.
      binding.smAppLock.setEnabled(!appSetting.isLocked());
      binding.smForceUnlock.setEnabled(!appSetting.isLocked());
      binding.btnUnlockApp.setEnabled(appSetting.isLocked() && appSetting.isForceUnlockAllowed());
      binding.npAppLockLimit.setEnabled(!appSetting.isLocked());
      binding.npUnlockAfter.setEnabled(!appSetting.isLocked());
      binding.clUnlockTimeHolder.setVisibility(appSetting.isLocked() ? View.VISIBLE:View.GONE);
      binding.btnReset.setEnabled(!appSetting.isLocked());
      binding.btnSave.setEnabled(!appSetting.isLocked());

      //LockedCardShowing
      binding.clSettingsViewHolder.setVisibility(appSetting.isLocked() ? View.GONE:View.VISIBLE);
      binding.mcvLockedScreen.setVisibility(appSetting.isLocked() ? View.VISIBLE:View.GONE);
      // This visibility follows only the stored force-unlock flag, overriding whatever the
      // smForceUnlock listener set when setChecked ran above.
      binding.btnUnlockApp.setVisibility(appSetting.isForceUnlockAllowed() ? View.VISIBLE:View.GONE);
      // When forced unlock is not allowed, the message also carries the same remaining-time value
      // as tvUnlockTime.
      binding.tvAppLockMsg.setText(appSetting.isForceUnlockAllowed() ? "App Locked":
                                        "You will not be allowed to unlock the app as you have opted for not allowing to unlock the app forcefully." +
                                        "\n\nTime until Unlock: " +
                                        CommonUtils.getStyledHourMinuteLarge(requireContext(),
                                            DateUtils.longToHourMinStr(appSetting.unlockAfterDurationInMillis - (System.currentTimeMillis() - appSetting.lastAppLockedTimeInMillis))));
    });
    viewModel.getSelectedAppUsageDetailLive().observe(getViewLifecycleOwner(), appUsageDetail -> {
      mAppUsageDetail = appUsageDetail;
      // Today's usage is stored for save's threshold checks and shown as hours and minutes.
      binding.tvTodayUsage.setText(CommonUtils.getStyledHourMinuteLarge(requireContext(), DateUtils.longToHourMinStr(appUsageDetail.usageTime)));
    });
    parentalCheckViewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
      // The PIN dialog opens on every emission with both flags set, including the value LiveData
      // redelivers when this view is recreated; a null emission is ignored.
      if(parentalCheck != null && parentalCheck.isPinSecurityEnabled() && parentalCheck.isPinEnabledForAppSettings()) {
        // The numeric PIN is handed over as its decimal string.
        VerifyPasswordFragmentDialog.newInstance(Integer.toString(parentalCheck.getPasswordPin()), parentalCheck.getPinRecoveryEmail())
                .show(getParentFragmentManager(), "Dialog");
      }
    });
  }

  private void refreshDataAfterCertainInterval() {
    // A single 500 ms tick whose only effect is the refetch at the end, so the fetch is issued
    // half a second after the update call and uses mPackage as it is at that moment.
    new CountDownTimer(500, 500) {
      @Override
      public void onTick(long millisUntilFinished) {
      }

      @Override
      public void onFinish() {
        viewModel.fetchAppSettings(mPackage);
      }
    }.start();
  }

  private void displayWaitDialog(String alert){
    // An informational dialog whose one button just dismisses it.
    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MaterialComponents_Dialog_Alert);
    materialAlertDialogBuilder.setNegativeButton("Ok", (dialog, which) -> { })
                              .setCancelable(true)
                              .setTitle("Alert")
                              .setMessage(alert)
                              .show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume so values changed while the fragment was paused are shown; skipped
    // until a package has been selected.
    if(!mPackage.equals("")) {
      viewModel.fetchAppSettings(mPackage);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The sheet belongs to the activity; the callback added for this view goes with the view.
    bottomSheetBehavior.removeBottomSheetCallback(mSheetCallback);
  }
}
