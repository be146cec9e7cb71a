/*
 * Shows a settings screen with a DND on/off switch and a four-column grid of installed and system
 * apps, each group under its own header. onViewCreated builds the adapter and sections first, then
 * attaches observers, then asks the apps view model to load both lists. Tapping an app toggles its
 * DND mark and saves it through SelectAppsViewModel. The switch writes the shared mDNDSetting back
 * through DNDSettingViewModel. A progress bar stays visible from the start of loading until the
 * system app list arrives.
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
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.HeaderBinder;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.InstalledAppsSourceBinder;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentDndSettingBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.DNDSettingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.SelectAppsViewModel;

import mva2.adapter.ItemSection;
import mva2.adapter.ListSection;
import mva2.adapter.MultiViewAdapter;
import mva2.adapter.util.OnSelectionChangedListener;

public class DNDSettingsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists.
     */
    private FragmentDndSettingBinding binding;

    private SelectAppsViewModel mAppSettingVM;
    private DNDSettingViewModel dndSettingViewModel;

    /**
     * Created in initRecyclerView and filled by the view model observers, so initRecyclerView must
     * run before registerObservers.
     */
    private ListSection<AppSetting> mInstalledAppSources;
    private ListSection<AppSetting> mSystemAppSources;

    /**
     * Replaced each time a stored setting is emitted; the switch click handler edits and saves
     * this same object.
     */
    private DNDSetting mDNDSetting;


    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = FragmentDndSettingBinding.inflate(inflater, container, false);

        // Both view models use this fragment as their owner, so they live as long as the fragment
        // and are not shared with other screens.
        dndSettingViewModel = new ViewModelProvider(this).get(DNDSettingViewModel.class);
        mAppSettingVM = new ViewModelProvider(this).get(SelectAppsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sections must exist before the observers write into them.
        initRecyclerView();
        registerObservers();
        fetchInstalledApps();
        registerListeners();
    }

    private void registerObservers() {
        mAppSettingVM.getInstalledAppsLiveData().observe(getViewLifecycleOwner(),
                appSettings -> {
                    mInstalledAppSources.set(appSettings);
                });

        mAppSettingVM.getSystemAppsLiveData().observe(getViewLifecycleOwner(),
                appSettings -> {
                    mSystemAppSources.set(appSettings);
                    // The spinner is cleared only when the system list arrives, not when the
                    // installed list does.
                    mAppSettingVM.updateIsLoading(false);
                });

        mAppSettingVM.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                binding.pbLoading.setVisibility(View.VISIBLE);
            } else {
                binding.pbLoading.setVisibility(View.GONE);
            }
        });

        dndSettingViewModel.getDNDSettingLive().observe(getViewLifecycleOwner(), dndSetting -> {
            // A null emission means no DND setting is stored yet, so the switch shows the default
            // of a new DNDSetting.
            if (dndSetting == null) {
                mDNDSetting = new DNDSetting();

            } else {
                mDNDSetting = dndSetting;
            }

            binding.smDNDMode.setChecked(mDNDSetting.isEnabled);
        });
    }


    private void initRecyclerView() {
        // The adapter's span count and span lookup below must match this column count of four.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(null, 4);

        MultiViewAdapter adapter = new MultiViewAdapter();
        adapter.setSpanCount(4);
        binding.rvInstalledApps.setAdapter(adapter);
        binding.rvInstalledApps.setLayoutManager(gridLayoutManager);
        binding.rvInstalledApps.setHasFixedSize(true);

        gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());

        // Binders cover both item types in the sections below: AppSetting rows and String headers.
        adapter.registerItemBinders(
                new InstalledAppsSourceBinder(requireContext(), false, true),
                new HeaderBinder()
        );

        ItemSection<String> userAppHeader = new ItemSection<>("Installed Apps");
        mInstalledAppSources = new ListSection<>();

        ItemSection<String> systemAppHeader = new ItemSection<>("System Apps");
        mSystemAppSources = new ListSection<>();

        // Every selection change flips the app's DND mark and persists it
        OnSelectionChangedListener<AppSetting> listener = (item, selected, selectedItems) -> {
            // The selected flag is not used, so each selection event inverts the mark; a mark of
            // false becomes true on the first tap and false again on the next.
            item.isMarkedForDND =! item.isMarkedForDND;

            mAppSettingVM.updateAppSetting(item);
        };

        mInstalledAppSources.setOnSelectionChangedListener(listener);
        mSystemAppSources.setOnSelectionChangedListener(listener);

        // Sections are added in display order: installed header, installed apps, system header,
        // system apps.
        adapter.addSection(userAppHeader);
        adapter.addSection(mInstalledAppSources);
        adapter.addSection(systemAppHeader);
        adapter.addSection(mSystemAppSources);
    }

    private void registerListeners() {
        binding.smDNDMode.setOnClickListener((v) -> {
            // The switch has already toggled when the click fires, so its checked state is the new
            // value to store; the toast reads the same state.
            mDNDSetting.isEnabled = binding.smDNDMode.isChecked();
            dndSettingViewModel.insertDNDSettings(mDNDSetting);
            Toast.makeText(requireContext(), (binding.smDNDMode.isChecked()? "DND Mode Enabled": "DND Mode Disabled"), Toast.LENGTH_SHORT).show();
        });

        // The selection card opens the DND selection screen through the activity's nav host.
        binding.mcvSelection.setOnClickListener(v ->
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(DNDSettingsFragmentDirections.actionDNDSettingsFragmentToDNDSelectionFragment())
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        binding = null;
    }

    private void fetchInstalledApps() {
        // The flag goes true here first; the system app observer sets it back to false.
        mAppSettingVM.updateIsLoading(true);
        mAppSettingVM.refreshInstalledAppsLiveData();
        mAppSettingVM.refreshSystemAppsLiveData();
    }
}
