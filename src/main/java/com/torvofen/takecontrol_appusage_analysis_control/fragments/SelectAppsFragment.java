/*
 * Shows every installed and system app in a four-column grid and lets the user tap apps to mark
 * them as focused or not. The view model loads both lists, and the fragment puts them into two
 * sections under headers. A progress bar stays visible from the fetch until the system list
 * arrives. Each tap checks the view model's focused-app count against a limit of 10 and a floor of
 * 1. It then flips the app's focused flag, resets the app's limits when it is unfocused, and
 * passes the app back to the view model.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvofen.takecontrol_appusage_analysis_control.adapters.HeaderBinder;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.InstalledAppsSourceBinder;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentSelectAppsBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.SelectAppsViewModel;

import mva2.adapter.ItemSection;
import mva2.adapter.ListSection;
import mva2.adapter.MultiViewAdapter;
import mva2.adapter.util.OnSelectionChangedListener;

public class SelectAppsFragment extends Fragment {

    private FragmentSelectAppsBinding binding;
    /**
     * Fragment-scoped view model that owns both app lists, the loading flag and the focused-app
     * count.
     */
    private SelectAppsViewModel mAppSettingVM;
    /**
     * Both sections are created in initRecyclerView and filled by the live data observers.
     * LiveData delivers values only once the view lifecycle has started, which is after
     * onViewCreated returns. By then the sections exist.
     */
    private ListSection<AppSetting> mInstalledAppSources, mSystemAppSources;
    /**
     * Mirror of the view model's focused-app count, read by the tap listener. It stays 0 until the
     * first value arrives, so neither limit applies before then.
     */
    private int mFocusedAppCount = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectAppsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAppSettingVM = new ViewModelProvider(this).get(SelectAppsViewModel.class);
        // Replacing the section's contents redraws only the installed-apps part of the grid.
        mAppSettingVM.getInstalledAppsLiveData().observe(getViewLifecycleOwner(), appSettings -> mInstalledAppSources.set(appSettings));
        mAppSettingVM.getSystemAppsLiveData().observe(getViewLifecycleOwner(), appSettings -> {
            mSystemAppSources.set(appSettings);
            // The loading flag is cleared only when the system list arrives, not the installed
            // list. The bar therefore waits for the second of the two refreshes started in
            // fetchInstalledApps.
            mAppSettingVM.updateIsLoading(false);
        });
        mAppSettingVM.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) binding.pbLoading.setVisibility(View.VISIBLE);
            else binding.pbLoading.setVisibility(View.GONE);
        });

        mAppSettingVM.getFocusedAppCount().observe(getViewLifecycleOwner(), count -> mFocusedAppCount = count);

        // The sections must exist before fetchInstalledApps starts loading data into them.
        initRecyclerView();
        fetchInstalledApps();

    }


    private void initRecyclerView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(null, 4);
        final MultiViewAdapter adapter = new MultiViewAdapter();
        // The adapter's span count must match the layout manager's 4 columns so its span lookup
        // returns widths within that grid.
        adapter.setSpanCount(4);
        binding.rvInstalledApps.setAdapter(adapter);
        binding.rvInstalledApps.setLayoutManager(layoutManager);
        binding.rvInstalledApps.setHasFixedSize(true);

        // The adapter decides how many of the 4 columns each row takes. This lets header items and
        // app items be sized differently.
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        // App cells and header cells use separate binders, matched to the AppSetting items and the
        // String header items.
        adapter.registerItemBinders(new InstalledAppsSourceBinder(requireContext(), false, false), new HeaderBinder());

        final ItemSection installedAppHeader = new ItemSection<>("Installed Apps");
        mInstalledAppSources = new ListSection<>();
        final ItemSection systemAppHeader = new ItemSection<>("System Apps");
        mSystemAppSources = new ListSection<>();

        // Toggles the focused state of the tapped app, resetting its limits when it is unfocused
        final OnSelectionChangedListener<AppSetting> appSelectionListener = (item, isSelected, selectedItems) -> {
            // The count is above 9 when 10 or more apps are already focused. For example, at 10
            // focused, tapping an unfocused app only shows the toast, while tapping a focused one
            // still removes it.
            if (mFocusedAppCount > 9 && !item.isFocused()) {
                Toast.makeText(requireContext(), "Can not select more than 10 Focused Apps", Toast.LENGTH_LONG).show();
            } else if (mFocusedAppCount == 1 && item.isFocused()) {
                Toast.makeText(requireContext(), "Can not remove all apps from Focused Apps List", Toast.LENGTH_LONG).show();
            } else {
                item.setFocused(!item.isFocused());
                // An app that has just been unfocused has its alert, lock and usage-limit settings
                // set back to these defaults. If it is focused again later, it starts from
                // defaults rather than its old limits.
                if (!item.isFocused()) {
                    item.setAlertTimeEnabled(false);
                    item.setAlertTimeInMillis(Constants.MINUTE_IN_MILLIS);
                    item.setAppLockEnabled(false);
                    item.setTimeLimitInMillis(Constants.MINUTE_IN_MILLIS);
                    item.unlockAfterDurationInMillis = Constants.HOUR_IN_MILLIS;
                    item.setForceUnlockAllowed(true);
                    item.setAllowedUsageTimeEnabled(false);
                }
                // Both outcomes of the toggle are handed to the view model, which also keeps the
                // count that mFocusedAppCount follows.
                mAppSettingVM.updateAppSetting(item);
            }
        };
        // One listener serves both sections, so system apps follow the same limits as installed
        // apps.
        mInstalledAppSources.setOnSelectionChangedListener(appSelectionListener);
        mSystemAppSources.setOnSelectionChangedListener(appSelectionListener);

        // The order in which sections are added sets the order on screen: installed header,
        // installed apps, system header, system apps.
        adapter.addSection(installedAppHeader);
        adapter.addSection(mInstalledAppSources);
        adapter.addSection(systemAppHeader);
        adapter.addSection(mSystemAppSources);
    }

    private void fetchInstalledApps() {
        // The bar is shown before the two refreshes start. The system-apps observer hides it
        // again.
        mAppSettingVM.updateIsLoading(true);
        mAppSettingVM.refreshInstalledAppsLiveData();
        mAppSettingVM.refreshSystemAppsLiveData();
    }
}
