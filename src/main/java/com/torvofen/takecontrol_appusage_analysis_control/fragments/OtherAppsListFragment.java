/*
 * Shows per-app usage from OtherAppsViewModel in a two-column grid and inserts native ads between
 * items for users without a premium record. onViewCreated registers two observers. The premium
 * LiveData sets up the RecyclerView and its adapter, and the usage-list LiveData pushes each
 * non-null list into that adapter. Every onResume asks the view model to reload, and new data
 * arrives through the list observer.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.FBNativeAdAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.OtherAppsListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentOtherAppsListBinding;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.EqualSpacingItemDecoration;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.OtherAppsViewModel;

public class OtherAppsListFragment extends Fragment {
    private FragmentOtherAppsListBinding binding;
    private OtherAppsViewModel viewModel;
    /**
     * Inner list adapter. When ads are shown it is wrapped, but list updates still go straight to
     * it.
     */
    OtherAppsListAdapter adapter;
    private BillingViewModel billingViewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherAppsListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(OtherAppsListFragment.this).get(OtherAppsViewModel.class);
        billingViewModel = new ViewModelProvider(OtherAppsListFragment.this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addObservers();
    }

    /**
     * Passes the seven-day start, today's start and the current time, read at call time, so each
     * resume extends the window to now.
     */
    private void refreshData() {
        viewModel.refreshUsageListData(
                DateUtils.getLast7thDay(),
                DateUtils.todayStartInLong(),
                System.currentTimeMillis());
    }

    private void addObservers() {
        viewModel.getOtherAppUsageList().observe(getViewLifecycleOwner(), otherAppUsageUIModels -> {

            // Null emissions are skipped, so the grid keeps its current items.
            if (otherAppUsageUIModels != null) {
                adapter.updateList(otherAppUsageUIModels);
            }
        });
        // A non-null premium record counts as premium.
        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp -> initRecyclerView(premiumApp != null));
    }

    private void initRecyclerView(boolean isPremium) {
        // Only the first premium emission for this view sets up the list. Later changes neither swap
        // the adapter nor add more spacing decorations.
        if(binding.rvOtherAppsUsage.getAdapter()!=null)
            return;
        adapter = new OtherAppsListAdapter(requireContext());
        binding.rvOtherAppsUsage.addItemDecoration(new EqualSpacingItemDecoration(16, 2));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2);
        binding.rvOtherAppsUsage.setLayoutManager(gridLayoutManager);
        // Item changes do not resize the RecyclerView itself, which lets it skip a full relayout
        // on updates.
        binding.rvOtherAppsUsage.setHasFixedSize(true);
        if(!isPremium){
            // Built from the grid layout manager set above, so it must be created after that
            // manager exists.
            FBNativeAdAdapter fbNativeAdAdapter = FBNativeAdAdapter.Builder.with(
                    getResources().getString(R.string.other_apps_list_native_id), adapter)
                    .adItemIterval(10) // number of list items between two native ads
                    .enableSpanRow(gridLayoutManager) // let the ad span a full grid row
                    .forceReloadAdOnBind(false) // don't reload the ad on every bind
                    .build();
            binding.rvOtherAppsUsage.setAdapter(fbNativeAdAdapter);
        }else {
            // Premium users get the list adapter directly, with no ad rows.
            binding.rvOtherAppsUsage.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. The first resume comes after onViewCreated, so the observers
        // are already registered.
        refreshData();
    }
}
