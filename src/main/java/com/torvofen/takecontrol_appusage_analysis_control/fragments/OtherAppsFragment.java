/*
 * Hosts a two-page tabbed pager, labelled Dashboard and List, whose pages come from
 * OtherAppsPagerAdapter. onViewCreated builds the pager, and a TabLayoutMediator keeps the tab
 * strip and the current page in step.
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

import com.google.android.material.tabs.TabLayoutMediator;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.CompareDataPagerAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.OtherAppsPagerAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentOtherAppsBinding;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.OtherAppsViewModel;

public class OtherAppsFragment extends Fragment {
    private FragmentOtherAppsBinding binding;
    private OtherAppsViewModel viewModel;
    private CompareDataPagerAdapter mCompareDataAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOtherAppsBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(OtherAppsFragment.this).get(OtherAppsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMainViewPager();
    }


    private void initMainViewPager() {
        OtherAppsPagerAdapter adapter = new OtherAppsPagerAdapter(OtherAppsFragment.this);
        binding.vp2.setAdapter(adapter);

        // The mediator names tabs by position: 0 is Dashboard and 1 is List, and any other
        // position would get no text. attach() needs the adapter already set on the pager, which
        // the line above ensures. It then links tab taps and swipes both ways.
        new TabLayoutMediator(binding.tlOtherApps, binding.vp2, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("Dashboard");
                    break;
                case 1:
                    tab.setText("List");
                    break;
            }

        }).attach();
    }
}
