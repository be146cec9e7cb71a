/*
 * Shows a timeline of app usage for either today or yesterday, chosen with a two-button toggle
 * group. The view model loads the timeline for a time range, and an observer puts the result into
 * the list adapter. The data is reloaded on every resume and every time a toggle button becomes
 * checked. A banner ad is added under the list unless the billing view model reports a premium
 * purchase, in which case the ad area is hidden.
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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.TimeLineListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentTimeLineBinding;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.TimeLineViewModel;

public class TimeLineFragment extends Fragment {

    private FragmentTimeLineBinding binding;
    private TimeLineListAdapter adapter;
    private TimeLineViewModel viewModel;

    private BillingViewModel billingViewModel;
    /**
     * Current banner. It is destroyed before being replaced and when the fragment is destroyed.
     */
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTimeLineBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(TimeLineViewModel.class);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        registerObservers();
        binding.btnPastPresentGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The group reports both the button being unchecked and the one being checked.
            // Reacting only to the checked one avoids loading the data twice.
            if (isChecked) refreshData();
        });
    }

    private void refreshData() {
        // If neither button is checked, nothing is reloaded and the previous date and list remain.
        if (binding.btnToday.isChecked()) {
            binding.tvDateRange2.setText(
                    DateUtils.getFormattedDate(System.currentTimeMillis())
            );
            // Today runs from the start of today to the current time.
            viewModel.refreshTimeLine(DateUtils.todayStartInLong(), System.currentTimeMillis());
        } else if (binding.btnYesterday.isChecked()) {
            binding.tvDateRange2.setText(
                    DateUtils.getFormattedDate(DateUtils.yesterdayStartInLong())
            );
            // Yesterday runs from its start up to the start of today, so the end is fixed and does
            // not move with the clock.
            viewModel.refreshTimeLine(DateUtils.yesterdayStartInLong(), DateUtils.todayStartInLong());
        }
    }

    private void registerObservers() {
        viewModel.getTimeLineListLive().observe(getViewLifecycleOwner(), timeLineModels -> adapter.updateList(timeLineModels));
        // Any non-null premium value counts as premium, whatever it contains.
        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp -> initAdView(premiumApp != null));
    }

    private void initRecyclerView() {
        adapter = new TimeLineListAdapter(requireContext());
        binding.rvTimeLine.setHasFixedSize(true);
        binding.rvTimeLine.setAdapter(adapter);
    }

    private void initAdView(Boolean isPremium) {
        if (!isPremium) {
            // A later non-premium emission replaces the banner, so the previous one is destroyed
            // first.
            if (mAdView != null) mAdView.destroy();
            mAdView =
                    new AdView(requireContext(),
                            getResources().getString(R.string.time_line_ad_banner_id),
                            AdSize.BANNER_HEIGHT_50);
            binding.mainAdView.addView(mAdView);
            mAdView.loadAd();
        }else binding.mainAdView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here keeps the data current when the user returns to the screen, for example
        // at the start of today's range.
        refreshData();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }
}
