/*
 * Supplies the two pages of a ViewPager2 hosted in a fragment: the usage dashboard at position 0
 * and the app list at position 1.
 */
package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvofen.takecontrol_appusage_analysis_control.fragments.OtherAppsDashboardFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.OtherAppsListFragment;

public class OtherAppsPagerAdapter extends FragmentStateAdapter {

    public OtherAppsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // default shares the case 0 branch, so any position other than 1 gets the dashboard; with
        // getItemCount at 2 only 0 and 1 are requested.
        switch (position) {
            case 0:
            default:
                return new OtherAppsDashboardFragment();
            case 1:
                return new OtherAppsListFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
