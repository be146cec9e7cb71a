/*
 * Inflates the fragment_other_apps layout, or wraps a view tree already inflated from it, and
 * exposes its root ConstraintLayout with a nested ConstraintLayout, a TabLayout and a ViewPager2.
 * Both inflate overloads route through bind, which creates the instance only when all three
 * children are present and otherwise throws a NullPointerException naming the first one missing.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentOtherAppsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout frameLayout2;

    @NonNull
    public final TabLayout tlOtherApps;

    @NonNull
    public final ViewPager2 vp2;

    private FragmentOtherAppsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout frameLayout2, @NonNull TabLayout tlOtherApps,
            @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.frameLayout2 = frameLayout2;
        this.tlOtherApps = tlOtherApps;
        this.vp2 = vp2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root for bind; parent, if any,
        // only supplies layout parameters, and attaching happens in the addView below.
        View root = inflater.inflate(R.layout.fragment_other_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherAppsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Lookups run frameLayout2, tlOtherApps, vp2 in that order; a break skips the return and
        // lands on the throw with missingId set to the view that came back null.
        missingId: {
            missingId = "frameLayout2";
            ConstraintLayout frameLayout2 = rootView.findViewById(R.id.frameLayout2);
            if (frameLayout2 == null) {
                break missingId;
            }

            missingId = "tlOtherApps";
            TabLayout tlOtherApps = rootView.findViewById(R.id.tlOtherApps);
            if (tlOtherApps == null) {
                break missingId;
            }

            missingId = "vp2";
            ViewPager2 vp2 = rootView.findViewById(R.id.vp2);
            if (vp2 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentOtherAppsBinding((ConstraintLayout) rootView, frameLayout2,
                    tlOtherApps, vp2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
