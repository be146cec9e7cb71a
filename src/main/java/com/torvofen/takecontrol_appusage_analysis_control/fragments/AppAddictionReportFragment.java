/*
 * Shows a usage report for one app picked from a list of focused apps, with a dismissible
 * instructions card and a premium upsell panel. onCreateView inflates the binding and gets two
 * fragment-scoped view models. onViewCreated then builds both lists, subscribes to the view
 * models' LiveData, requests the focused-app list and wires the buttons. Data flows from the view
 * models through the observers into the adapters. Picking an app in the focused list sends a new
 * report request, and its result comes back through the same observer path.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.AppReportListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.FocusedAppsSourceBinder;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentAppAddictionReportBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.utils.EqualSpacingItemDecoration;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.AppAddictionReportViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.transitionseverywhere.extra.Scale;

import mva2.adapter.ListSection;
import mva2.adapter.MultiViewAdapter;
import mva2.adapter.util.Mode;

public class AppAddictionReportFragment extends Fragment {

    private FragmentAppAddictionReportBinding binding;
    private AppAddictionReportViewModel viewModel;
    private BillingViewModel billingViewModel;
    /**
     * Shows the report rows and is refilled each time the report LiveData emits.
     */
    private AppReportListAdapter adapter;
    /**
     * Holds the focused apps shown in rvFocusedAppList. The focused-app observer fills it, and its
     * selection events start report requests.
     */
    private ListSection<AppSetting> mFocusedAppSources;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppAddictionReportBinding.inflate(inflater, container, false);
        // Passing this scopes both view models to the fragment, so they outlive configuration
        // changes but are not shared with other screens.
        viewModel = new ViewModelProvider(this).get(AppAddictionReportViewModel.class);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView must run first, because the observers registered next write into
        // adapter and mFocusedAppSources, which it creates.
        initRecyclerView();
        addObservers();
        // Requests the focused-app list, which the focused-app observer then pushes into the
        // section.
        viewModel.refreshFocusAppList();
        addListeners();
    }

    private void addListeners() {

        binding.btnHide.setOnClickListener(view -> {

            TransitionSet set = new TransitionSet()
                    .addTransition(new Scale(0.7f))
                    .addTransition(new Fade())
                    .setInterpolator(new FastOutLinearInInterpolator());

            // Start the delayed transition before changing visibility. It records the visible
            // state, so the card animates out with a 0.7 scale and a fade instead of vanishing at
            // once.
            TransitionManager.beginDelayedTransition(binding.getRoot(), set);
            binding.mcvInstructions.setVisibility(View.GONE);
        });

        binding.btnPurchase.setOnClickListener(view -> {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_appAddictionReportFragment_to_purchaseFragment);
        });

    }

    private void initRecyclerView() {
        PrefManager prefManager = new PrefManager(requireContext());


        // The report adapter gets the first-day value from preferences, read once when the list is
        // built.
        adapter = new AppReportListAdapter(requireContext(), prefManager.getFirstDayOfApp());
        binding.rvData.setHasFixedSize(true);
        binding.rvData.setAdapter(adapter);

        MultiViewAdapter focusedAppsAdapter = new MultiViewAdapter();
        // Single selection is set on both the adapter and the section, so only one focused app can
        // be chosen at a time.
        focusedAppsAdapter.setSelectionMode(Mode.SINGLE);
        binding.rvFocusedAppList.setAdapter(focusedAppsAdapter);
        binding.rvFocusedAppList.setHasFixedSize(true);
        binding.rvFocusedAppList.addItemDecoration(new EqualSpacingItemDecoration(16, 0));
        focusedAppsAdapter.registerItemBinders(new FocusedAppsSourceBinder(requireContext()));
        mFocusedAppSources = new ListSection<>();

        mFocusedAppSources.setOnSelectionChangedListener((item, selected, selectedItems) -> {
            // Only selection events act, so deselecting an app leaves the current report in place.
            // The request passes the first-week value from preferences, the current time in
            // milliseconds and the chosen package name.
            if (selected) {
                viewModel.refreshReportList(new PrefManager(requireContext()).getFirstWeekOfApp(), System.currentTimeMillis(), item.getPackageName());
                // The placeholder is hidden on the first selection, and nothing in this fragment
                // shows it again.
                if (binding.tvNoAppSelectedText.getVisibility() == View.VISIBLE) {
                    binding.tvNoAppSelectedText.setVisibility(View.GONE);
                }
            }
        });

        mFocusedAppSources.setSelectionMode(Mode.SINGLE);
        focusedAppsAdapter.addSection(mFocusedAppSources);
    }

    private void addObservers() {

        // Each observer is bound to the view lifecycle, so its callbacks stop once the view is
        // destroyed.
        viewModel.getReportListLive().observe(getViewLifecycleOwner(), appReportList -> {
            adapter.updateList(appReportList);
        });

        viewModel.getFocusedAppListLive().observe(getViewLifecycleOwner(), appSettings -> {
            mFocusedAppSources.set(appSettings);
        });

        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp -> {
            // A null premium value shows the get-premium panel, and any non-null value hides it.
            binding.clGetPremium.setVisibility(premiumApp == null ? View.VISIBLE : View.GONE);
        });
    }
}
