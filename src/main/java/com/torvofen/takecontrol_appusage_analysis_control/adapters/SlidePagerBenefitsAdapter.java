/*
 * Feeds purchase-benefit slides to a ViewPager, creating a new SlidePurchaseBenefitsFragment for
 * each page and passing its page number in the arguments. The page count comes from
 * Constants.PURCHASE_BENEFIT_PAGES.
 */
package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvofen.takecontrol_appusage_analysis_control.fragments.PurhcaseScreen.SlidePurchaseBenefitsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

public class SlidePagerBenefitsAdapter extends FragmentStatePagerAdapter {

    public SlidePagerBenefitsAdapter(FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state, and pages beside
        // it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Pass the 1-based page position to the benefits fragment
        Bundle args = new Bundle();
        // Position 0 becomes EXTRA_POSITION 1, and the last position, PURCHASE_BENEFIT_PAGES minus
        // 1, becomes PURCHASE_BENEFIT_PAGES.
        args.putInt("EXTRA_POSITION", position + 1);
        Fragment fragment = new SlidePurchaseBenefitsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return Constants.PURCHASE_BENEFIT_PAGES;
    }
}
