/*
 * Inflates the fragment_how_parental_check_works layout, or wraps a view tree already inflated
 * from it, and exposes its root ConstraintLayout with six child views: two MaterialButtons, two
 * ConstraintLayouts, a LinearLayout and a ViewPager. Both inflate overloads pass the inflated root
 * to bind, which constructs the instance only after every lookup succeeds. A child missing from
 * the tree makes bind throw a NullPointerException carrying that child's field name.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentHowParentalCheckWorksBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnPrevious;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout frameLayout11;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final ViewPager vpSlider;

    /**
     * Private, so instances come only from bind; the arguments are stored unchecked because bind
     * has already rejected nulls.
     */
    private FragmentHowParentalCheckWorksBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
            @NonNull ConstraintLayout constraintLayout5,
            @NonNull ConstraintLayout frameLayout11, @NonNull LinearLayout llDots,
            @NonNull ViewPager vpSlider) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.constraintLayout5 = constraintLayout5;
        this.frameLayout11 = frameLayout11;
        this.llDots = llDots;
        this.vpSlider = vpSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without container-derived layout parameters, since no parent is
     * given.
     */
    @NonNull
    public static FragmentHowParentalCheckWorksBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHowParentalCheckWorksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root, which bind needs; attaching, if
        // asked for, is done afterwards by addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.fragment_how_parental_check_works, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHowParentalCheckWorksBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // Six lookups run in field-name order, btnNext first and vpSlider last; each null result
        // breaks out with missingId naming it, so a missing llDots produces "Missing required view
        // with ID: llDots".
        missingId: {
            missingId = "btnNext";
            MaterialButton btnNext = rootView.findViewById(R.id.btnNext);
            if (btnNext == null) {
                break missingId;
            }

            missingId = "btnPrevious";
            MaterialButton btnPrevious = rootView.findViewById(R.id.btnPrevious);
            if (btnPrevious == null) {
                break missingId;
            }

            missingId = "constraintLayout5";
            ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
            if (constraintLayout5 == null) {
                break missingId;
            }

            missingId = "frameLayout11";
            ConstraintLayout frameLayout11 = rootView.findViewById(R.id.frameLayout11);
            if (frameLayout11 == null) {
                break missingId;
            }

            missingId = "llDots";
            LinearLayout llDots = rootView.findViewById(R.id.llDots);
            if (llDots == null) {
                break missingId;
            }

            missingId = "vpSlider";
            // vpSlider must be a ViewPager from androidx.viewpager; a view with this ID but a
            // different class fails with ClassCastException at this assignment rather than at the
            // null check.
            ViewPager vpSlider = rootView.findViewById(R.id.vpSlider);
            if (vpSlider == null) {
                break missingId;
            }

            return new FragmentHowParentalCheckWorksBinding((ConstraintLayout) rootView, btnNext,
                    btnPrevious, constraintLayout5, frameLayout11, llDots, vpSlider);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
