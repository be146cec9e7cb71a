/*
 * Lists the apps marked focused from the usage list held by an activity-scoped
 * FocusedAppsViewModel. Tapping an app stores it in that view model, shows an interstitial ad if
 * one is loaded, and navigates to the detail screen, which reads the same selection. The parental
 * check decides the mode the list adapter is built in, and the billing state decides whether an ad
 * is loaded. The floating button opens the app selection screen.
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

import com.facebook.ads.InterstitialAd;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.FocusedAppListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentFocusedAppsBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.FocusedAppsViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;

import java.util.ArrayList;
import java.util.List;

public class FocusedAppsFragment extends Fragment implements FocusedAppListAdapter.ClickListener {
    private FocusedAppsViewModel viewModel;
    private BillingViewModel billingViewModel;
    /**
     * Replaced by initRecyclerView each time the parental check delivers, so position lookups
     * always use the adapter currently on screen.
     */
    private FocusedAppListAdapter adapter;
    private FragmentFocusedAppsBinding binding;
    private ParentalCheckViewModel parentalCheckViewModel;
    private InterstitialAd mInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFocusedAppsBinding.inflate(inflater,container,false);
        viewModel = new ViewModelProvider(requireActivity()).get(FocusedAppsViewModel.class);
        billingViewModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
        // Scoped to this fragment, unlike the other two view models, so it is not shared with
        // other screens.
        parentalCheckViewModel = new ViewModelProvider(this).get(ParentalCheckViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the list observer an adapter before the parental check arrives.
        initRecyclerView(false);
        viewModel.focusedAppUsageListLiveData().observe(this.getViewLifecycleOwner(), appUsageListModals -> {
            // A null list is ignored and the previous rows stay on screen. An empty list, or one
            // with no focused apps, clears them.
            if (appUsageListModals != null) {
                List<AppUsageListModal> list = new ArrayList<>(0);
                for(AppUsageListModal modal : appUsageListModals){
                    if(modal.isFocused()){
                        list.add(modal);
                    }
                }
                adapter.updateList(list);
            }
        });
        parentalCheckViewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
            // A null parental check is handled as child mode being off.
            if(parentalCheck != null && parentalCheck.isChildModeEnabled()){
                initRecyclerView(true);
            } else{
                initRecyclerView(false);
            }
            // The new adapter starts empty, so the list is fetched again for it.
            viewModel.refreshAppUsageList(DateUtils.todayStartInLong(), System.currentTimeMillis());
        });

        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), this::initInterstitialAd);

        // Loads usage from the start of today to now.
        viewModel.refreshAppUsageList(DateUtils.todayStartInLong(), System.currentTimeMillis());

        binding.fabFocusedAppSelection.setOnClickListener(v -> Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(R.id.action_focusedAppsFragment_to_selectAppsFragment));
    }

    /**
     * Builds a new adapter and layout manager each call, so any rows in the previous adapter are
     * dropped.
     */
    private void initRecyclerView(boolean isChildModeEnabled) {
        adapter = new FocusedAppListAdapter(requireContext(),this,isChildModeEnabled);
        binding.rvFocusedApps.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFocusedApps.setHasFixedSize(true);
        binding.rvFocusedApps.setAdapter(adapter);
    }

    @Override
    public void onAppSelected(int position) {
        // The selection is stored before navigating, so the detail screen's observer finds it on
        // the shared view model.
        viewModel.selectApp(adapter.getAppAt(position));
        FocusedAppsFragmentDirections.ActionFocusedAppsFragmentToDisplayAppDataFragment action = FocusedAppsFragmentDirections.actionFocusedAppsFragmentToDisplayAppDataFragment(adapter.getAppAt(position).getAppName());
        // Navigation does not wait for the ad; when no ad has loaded, the app opens without one.
        if(mInterstitialAd != null && mInterstitialAd.isAdLoaded()){
            mInterstitialAd.show();
        }
        Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(action);
    }

    // Ads are only loaded when no premium purchase exists
    private void initInterstitialAd(PremiumApp premiumApp) {
        if(premiumApp == null){
            // Any earlier ad is destroyed before it is replaced, so a repeated null delivery does
            // not leave the old one alive.
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
            // The placement id comes from a string resource.
            mInterstitialAd = new InterstitialAd(requireContext(),getResources().getString(R.string.display_app_data_ad_int_id));
            mInterstitialAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released in onDestroy rather than onDestroyView because the field lives for
        // the whole fragment instance.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
