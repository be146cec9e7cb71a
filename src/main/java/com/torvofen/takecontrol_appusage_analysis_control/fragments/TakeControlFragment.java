/*
 * Lists today's usage of the apps marked as focused and opens an app's settings screen when one is
 * tapped. Usage comes from an activity-scoped view model that is shared with the other screens of
 * the same activity. The observer keeps only entries whose focused flag is set. When the parental
 * check arrives, the fragment builds a new adapter with that child-mode flag and reloads the list.
 * A tap stores the app's package name in the shared view model and then navigates, passing the
 * app's name as the argument.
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.TakeControlListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentTakeControlBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.TakeControlViewModel;

import java.util.ArrayList;
import java.util.List;

public class TakeControlFragment extends Fragment implements TakeControlListAdapter.ClickListener {

    private FragmentTakeControlBinding binding;
    /**
     * Scoped to the activity, so the selected app name written here stays readable after
     * navigation to the settings screen.
     */
    private TakeControlViewModel viewModel;
    /**
     * Replaced each time the parental check changes. Taps always resolve positions against the
     * adapter currently on screen.
     */
    private TakeControlListAdapter adapter;
    private ParentalCheckViewModel parentalCheckViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTakeControlBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(TakeControlViewModel.class);
        parentalCheckViewModel = new ViewModelProvider(this).get(ParentalCheckViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Child mode starts off until the parental check arrives, so the list can be shown
        // immediately.
        initRecyclerView(false);
        registerObservers();
        // The range runs from the start of today to the current time.
        viewModel.refreshAppUsageList(DateUtils.todayStartInLong(), System.currentTimeMillis());
    }

    private void registerObservers() {
        viewModel.focusedAppUsageListLiveData().observe(getViewLifecycleOwner(), appUsageListModals -> {
            // A null list is ignored, and the previous rows stay on screen.
            if (appUsageListModals != null) {
                List<AppUsageListModal> focusedAppsList = new ArrayList<>();
                for (AppUsageListModal usageListModal : appUsageListModals) {
                    if (usageListModal.isFocused()) {
                        focusedAppsList.add(usageListModal);
                    }
                }
                adapter.updateList(focusedAppsList);
            }
        });
        parentalCheckViewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
            // A null parental check counts as child mode off.
            initRecyclerView(parentalCheck != null && parentalCheck.isChildModeEnabled());
            // The new adapter starts empty, so the list is fetched again for it.
            viewModel.refreshAppUsageList(DateUtils.todayStartInLong(), System.currentTimeMillis());
        });
    }

    private void initRecyclerView(boolean childModeEnabled) {
        adapter = new TakeControlListAdapter(requireContext(), this, childModeEnabled);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvTakeControlFocusedApps.setLayoutManager(layoutManager);
        binding.rvTakeControlFocusedApps.setHasFixedSize(true);
        binding.rvTakeControlFocusedApps.setAdapter(adapter);
    }

    @Override
    public void onAppSelected(int position) {
        // The package name is stored before navigating, because the argument passed carries only
        // the display name.
        viewModel.setSelectedAppName(adapter.getAppAt(position).getpName());
        TakeControlFragmentDirections.ActionTakeControlFragmentToAppSettingsFragment action =
                TakeControlFragmentDirections.actionTakeControlFragmentToAppSettingsFragment(
                        adapter.getAppAt(position).getAppName()
                );
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(action);
    }
}
