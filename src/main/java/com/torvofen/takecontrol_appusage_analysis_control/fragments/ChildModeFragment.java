/*
 * Shows installed and system apps in a four-column grid, where tapping an app flips its
 * child-restriction flag and saves it through SelectAppsViewModel. It also hosts a switch that
 * turns child mode on or off in the stored ParentalCheck. onViewCreated builds the grid sections
 * first, then wires the switch, then attaches observers, and only then starts loading, so the
 * LiveData results land in sections that already exist. The ParentalCheck observer keeps
 * mParentalCheck current for the switch handler. When PIN protection covers this screen, it shows
 * a PIN verification dialog at most once per fragment instance. A loading flag is raised before
 * the fetch and cleared when the system app list arrives.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.HeaderBinder;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.InstalledAppsSourceBinder;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentChildModeBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.SelectAppsViewModel;

import mva2.adapter.ItemSection;
import mva2.adapter.ListSection;
import mva2.adapter.MultiViewAdapter;
import mva2.adapter.util.OnSelectionChangedListener;

public class ChildModeFragment extends Fragment {
  private FragmentChildModeBinding binding;
  private SelectAppsViewModel mAppSettingVM;
  private ParentalCheckViewModel parentalCheckViewModel;
  private ListSection<AppSetting> mInstalledAppSources, mSystemAppSources;
  private ParentalCheck mParentalCheck;
  /**
   * Both stay null until first created; the non-null checks below rely on this so the PIN dialog
   * and the PIN reminder are each built at most once per fragment instance.
   */
  private DialogFragment mDialogFragment = null;
  private MaterialAlertDialogBuilder mAlertDialog = null;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState
  ) {
    binding = FragmentChildModeBinding.inflate(inflater, container, false);
    // Both view models are obtained with this fragment as owner, so they are scoped to the
    // fragment rather than the activity.
    mAppSettingVM = new ViewModelProvider(this).get(SelectAppsViewModel.class);
    parentalCheckViewModel = new ViewModelProvider(this).get(ParentalCheckViewModel.class);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initRecyclerView();
    addListeners();
    addObservers();
    fetchInstalledApps();
  }

  private void initRecyclerView() {
    // The span count of 4 must match adapter.setSpanCount(4) below. If they differ, the
    // adapter's span lookup and the grid disagree.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 4);
    MultiViewAdapter adapter = new MultiViewAdapter();
    adapter.setSpanCount(4);
    binding.rvInstalledApps.setAdapter(adapter);
    binding.rvInstalledApps.setLayoutManager(gridLayoutManager);
    binding.rvInstalledApps.setHasFixedSize(true);
    // Grid spans now come from the adapter's lookup instead of the default one cell per item.
    gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
    // The two binders match the two item types added below: AppSetting entries in the list
    // sections and String titles in the header sections.
    adapter.registerItemBinders(
        new InstalledAppsSourceBinder(requireContext(), true, false),
        new HeaderBinder()
    );
    ItemSection<String> installedAppsHeader = new ItemSection<>("Installed Apps");
    mInstalledAppSources = new ListSection<>();
    ItemSection<String> systemAppsHeader = new ItemSection<>("System Apps");
    mSystemAppSources = new ListSection<>();

    // The listener inverts the stored flag itself instead of copying isSelected, so each selection
    // change flips isMarkedForChildRestriction once and persists the whole AppSetting; both lists
    // share it so installed and system apps behave the same.
    OnSelectionChangedListener<AppSetting> selectionChangedListener = (app, isSelected, selection) -> {
      app.isMarkedForChildRestriction = !app.isMarkedForChildRestriction;
      mAppSettingVM.updateAppSetting(app);
    };
    mInstalledAppSources.setOnSelectionChangedListener(selectionChangedListener);
    mSystemAppSources.setOnSelectionChangedListener(selectionChangedListener);

    // Sections render in the order added: installed title, installed apps, system title, system
    // apps.
    adapter.addSection(installedAppsHeader);
    adapter.addSection(mInstalledAppSources);
    adapter.addSection(systemAppsHeader);
    adapter.addSection(mSystemAppSources);
  }

  private void addListeners() {
    binding.smChildMode.setOnClickListener(view -> {
      // Writes the switch state into the last ParentalCheck the observer delivered and stores it.
      mParentalCheck.setChildModeEnabled(binding.smChildMode.isChecked());
      parentalCheckViewModel.insertParentalCheck(mParentalCheck);
      Toast.makeText(
          requireContext(), binding.smChildMode.isChecked() ? "Child Mode Enabled" : "Child Mode Disabled",
          Toast.LENGTH_SHORT
      ).show();

      // The reminder appears only when child mode has no PIN, the user has not picked Don't Remind
      // Again, and it has not been built yet; once built, mAlertDialog stays non-null, so later
      // toggles never show it again.
      if (!mParentalCheck.isPinEnabledForChildMode() && new PrefManager(requireContext()).doRemindChildMode() && mAlertDialog == null) {
        mAlertDialog = new MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MaterialComponents_Dialog_Alert)
            .setPositiveButton("Set PIN", (dialog, which) -> Navigation
                .findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(R.id.action_childModeFragment_to_parentalPinSettingsFragment))
            .setNegativeButton("Don't Remind Again", (dialog, which) -> new PrefManager(requireContext()).dontRemindForChildModePin())
            .setTitle("Message")
            .setMessage("We recommend you to enable PIN for Child mode screen in Parental PIN Settings");
        mAlertDialog.show();
      }
    });
  }

  private void addObservers() {
    // Installed apps fill their section directly; only the system app callback clears the loading
    // flag, so the spinner hides when the system list arrives.
    mAppSettingVM.getInstalledAppsLiveData().observe(getViewLifecycleOwner(), userApps -> mInstalledAppSources.set(userApps));
    mAppSettingVM.getSystemAppsLiveData().observe(getViewLifecycleOwner(), systemApps -> {
      mSystemAppSources.set(systemApps);
      mAppSettingVM.updateIsLoading(false);
    });

    mAppSettingVM.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
      if (isLoading) binding.pbLoading.setVisibility(View.VISIBLE);
      else binding.pbLoading.setVisibility(View.GONE);
    });

    parentalCheckViewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
      // A null result means nothing is stored yet; a fresh ParentalCheck gives the switch handler
      // an object to write into.
      if (parentalCheck == null)
        mParentalCheck = new ParentalCheck();
      else
        mParentalCheck = parentalCheck;

      // Shown only when PIN security is on both overall and for this screen; mDialogFragment keeps
      // later emissions from showing it again, and the PIN is passed as its decimal string.
      if (mParentalCheck.isPinSecurityEnabled() && mParentalCheck.isPinEnabledForChildMode() && mDialogFragment == null) {
        mDialogFragment = VerifyPasswordFragmentDialog.newInstance(Integer.toString(mParentalCheck.getPasswordPin()), mParentalCheck.getPinRecoveryEmail());
        mDialogFragment.show(getParentFragmentManager(), "Dialog");
      }

      binding.smChildMode.setChecked(mParentalCheck.isChildModeEnabled());
    });
  }

  private void fetchInstalledApps() {
    // Raises the loading flag before both refreshes; the system-apps observer lowers it.
    mAppSettingVM.updateIsLoading(true);
    mAppSettingVM.refreshInstalledAppsLiveData();
    mAppSettingVM.refreshSystemAppsLiveData();
  }
}
