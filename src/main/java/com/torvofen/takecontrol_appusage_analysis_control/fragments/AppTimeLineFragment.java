/*
 * Shows a timeline list for the app selected in an activity-scoped view model, for either today or
 * yesterday as picked by a toggle group. Selecting an app and switching the toggle both go through
 * refreshData, which sets the date label and asks the view model to reload. The reloaded list
 * reaches the adapter through an observed LiveData.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.TimeLineListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentAppTimeLineBinding;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.FocusedAppsViewModel;

public class AppTimeLineFragment extends Fragment {
  FragmentAppTimeLineBinding binding;
  TimeLineListAdapter adapter;
  FocusedAppsViewModel viewModel;
  String mPackage;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentAppTimeLineBinding.inflate(inflater, container, false);
    viewModel = new ViewModelProvider(requireActivity()).get(FocusedAppsViewModel.class);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initRecyclerView();
    addObservers();

    //Listener for Toggling between Day
    binding.btnPastPresentGroup.addOnButtonCheckedListener((MaterialButtonToggleGroup group, int checkedId, boolean isChecked) -> {
      // A toggle change reports both the newly checked and the unchecked button; only the checked
      // event reloads, so one switch causes one reload.
      if(isChecked)
        refreshData();
    });
  }

  private void initRecyclerView() {
    adapter = new TimeLineListAdapter(requireContext());
    binding.rvTimeLine.setHasFixedSize(true);
    binding.rvTimeLine.setAdapter(adapter);
  }

  private void addObservers() {
    viewModel._selectedApp.observe(getViewLifecycleOwner(), appUsageListModal -> {
      // The package is stored before refreshData, which passes it to the view model.
      mPackage = appUsageListModal.getpName();
      refreshData();
    });

    viewModel.getAppUsageTimeLineLive().observe(getViewLifecycleOwner(), list -> adapter.updateList(list));
  }

  /**
   * Today covers midnight up to now, and yesterday covers its midnight up to today's midnight;
   * with neither button checked, nothing is loaded and the label is left as it was.
   */
  private void refreshData() {
    if(binding.btnToday.isChecked()) {
      binding.tvDateRange2.setText(DateUtils.getFormattedDate(System.currentTimeMillis()));
      viewModel.refreshAppUsageTimeLine(DateUtils.todayStartInLong(), System.currentTimeMillis(), mPackage);
    }
    else if(binding.btnYesterday.isChecked()) {
      binding.tvDateRange2.setText(DateUtils.getFormattedDate(DateUtils.yesterdayStartInLong()));
      viewModel.refreshAppUsageTimeLine(DateUtils.yesterdayStartInLong(), DateUtils.todayStartInLong(), mPackage);
    }
  }
}
