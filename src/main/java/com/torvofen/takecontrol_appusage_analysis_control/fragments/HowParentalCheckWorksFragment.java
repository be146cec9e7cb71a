package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentHowParentalCheckWorksBinding;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.HowParentalCheckWorks.SlideFragment;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

/**
 * Walkthrough of how the parental check works: slides with page dots, Previous / Next buttons;
 * Next on the last slide goes back.
 */
public class HowParentalCheckWorksFragment extends Fragment {
    private FragmentHowParentalCheckWorksBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHowParentalCheckWorksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final int pages = Constants.PARENTAL_CHECK_WORK_PAGES;
        binding.vpSlider.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putInt(SlideFragment.EXTRA_POSITION, position + 1);
                Fragment fragment = new SlideFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return pages;
            }
        });
        binding.vpSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.btnPrevious.setOnClickListener(v -> binding.vpSlider.setCurrentItem(binding.vpSlider.getCurrentItem() - 1));
        binding.btnNext.setOnClickListener(v -> {
            int current = binding.vpSlider.getCurrentItem();
            if (current < pages - 1) {
                binding.vpSlider.setCurrentItem(current + 1);
            } else {
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
            }
        });
        showPage(0);
    }

    private void showPage(int position) {
        PurchaseFragment.showDots(binding.llDots, Constants.PARENTAL_CHECK_WORK_PAGES, position);
        binding.btnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.btnNext.setText(position == Constants.PARENTAL_CHECK_WORK_PAGES - 1 ? "Done" : "Next");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
