/*
 * Inflates the fragment_other_apps_dashboard layout, or wraps a view tree already inflated from
 * it, and exposes its root ConstraintLayout with twenty-one child views. These are buttons and a
 * toggle group, card and text views, a line chart and a pie chart from the charting library, plain
 * View instances, and a WrapHeightViewPager from the app's own utils package. Both inflate
 * overloads pass the inflated root to bind, which looks up all twenty-one by resource ID, in
 * alphabetical order of field names, and calls the private constructor only when none is missing.
 * The first absent view is reported in a NullPointerException; a view of the wrong class raises
 * ClassCastException instead.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.utils.WrapHeightViewPager;

/**
 * Every field is final and set once in the private constructor, so the references stay tied to the
 * tree that bind received.
 */
public final class FragmentOtherAppsDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnLineChart;

    @NonNull
    public final MaterialButtonToggleGroup btnPastPresentGroup;

    @NonNull
    public final MaterialButton btnPieChart;

    @NonNull
    public final ConstraintLayout clScrollViewHolder;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MaterialCardView cvPhoneVisits;

    @NonNull
    public final MaterialCardView cvTotalUsage;

    @NonNull
    public final ConstraintLayout flChartHolder;

    @NonNull
    public final ConstraintLayout frameLayout3;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout mainAdView;

    @NonNull
    public final MaterialCardView materialCardView3;

    @NonNull
    public final MaterialTextView materialTextView5;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final MaterialTextView tvAppVisits;

    @NonNull
    public final MaterialTextView tvAppVisitsLabel;

    @NonNull
    public final MaterialTextView tvDateRange;

    @NonNull
    public final MaterialTextView tvTotalUsage;

    /**
     * view2 and view3 are declared as plain View, so bind accepts any view class under their IDs
     * and checks only that they are present.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * WrapHeightViewPager is the app's own class; bind requires the view under R.id.vpCompareData
     * to be an instance of it.
     */
    @NonNull
    public final WrapHeightViewPager vpCompareData;

    /**
     * Private, so bind is the only way to create an instance; its twenty-two parameters are stored
     * as given, in the same order bind passes them.
     */
    private FragmentOtherAppsDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnLineChart,
            @NonNull MaterialButtonToggleGroup btnPastPresentGroup,
            @NonNull MaterialButton btnPieChart, @NonNull ConstraintLayout clScrollViewHolder,
            @NonNull ConstraintLayout constraintLayout, @NonNull MaterialCardView cvPhoneVisits,
            @NonNull MaterialCardView cvTotalUsage,
            @NonNull ConstraintLayout flChartHolder, @NonNull ConstraintLayout frameLayout3,
            @NonNull LineChart lineChart, @NonNull LinearLayout mainAdView,
            @NonNull MaterialCardView materialCardView3,
            @NonNull MaterialTextView materialTextView5, @NonNull PieChart pieChart,
            @NonNull MaterialTextView tvAppVisits,
            @NonNull MaterialTextView tvAppVisitsLabel,
            @NonNull MaterialTextView tvDateRange,
            @NonNull MaterialTextView tvTotalUsage, @NonNull View view2,
            @NonNull View view3, @NonNull WrapHeightViewPager vpCompareData) {
        this.rootView = rootView;
        this.btnLineChart = btnLineChart;
        this.btnPastPresentGroup = btnPastPresentGroup;
        this.btnPieChart = btnPieChart;
        this.clScrollViewHolder = clScrollViewHolder;
        this.constraintLayout = constraintLayout;
        this.cvPhoneVisits = cvPhoneVisits;
        this.cvTotalUsage = cvTotalUsage;
        this.flChartHolder = flChartHolder;
        this.frameLayout3 = frameLayout3;
        this.lineChart = lineChart;
        this.mainAdView = mainAdView;
        this.materialCardView3 = materialCardView3;
        this.materialTextView5 = materialTextView5;
        this.pieChart = pieChart;
        this.tvAppVisits = tvAppVisits;
        this.tvAppVisitsLabel = tvAppVisitsLabel;
        this.tvDateRange = tvDateRange;
        this.tvTotalUsage = tvTotalUsage;
        this.view2 = view2;
        this.view3 = view3;
        this.vpCompareData = vpCompareData;
    }

    /**
     * Returns the root passed to bind; from the inflate overloads this is the inflated layout
     * root, not the parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is left detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentOtherAppsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherAppsDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false is required so the inflater returns this layout's root, which bind
        // searches; with true it would return parent. A non-null parent still shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_other_apps_dashboard, parent, false);
        // This is the manual attach step; a true flag with a null parent throws
        // NullPointerException at addView, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from fragment_other_apps_dashboard, not only one produced by
     * inflate, for example an existing view.
     */
    @NonNull
    public static FragmentOtherAppsDashboardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its field name.
        String missingId;
        // The labeled block turns each failed lookup into a jump past the return: break leaves
        // missingId naming that lookup's view, and only the throw below remains.
        missingId: {
            missingId = "btnLineChart";
            // findViewById searches rootView and all its descendants; the generic result is cast
            // to MaterialButton on assignment, so a view of another class with this ID throws
            // ClassCastException before the null check.
            MaterialButton btnLineChart = rootView.findViewById(R.id.btnLineChart);
            if (btnLineChart == null) {
                break missingId;
            }

            missingId = "btnPastPresentGroup";
            MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(R.id.btnPastPresentGroup);
            if (btnPastPresentGroup == null) {
                break missingId;
            }

            missingId = "btnPieChart";
            MaterialButton btnPieChart = rootView.findViewById(R.id.btnPieChart);
            if (btnPieChart == null) {
                break missingId;
            }

            missingId = "clScrollViewHolder";
            ConstraintLayout clScrollViewHolder = rootView.findViewById(R.id.clScrollViewHolder);
            if (clScrollViewHolder == null) {
                break missingId;
            }

            missingId = "constraintLayout";
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingId;
            }

            missingId = "cvPhoneVisits";
            MaterialCardView cvPhoneVisits = rootView.findViewById(R.id.cvPhoneVisits);
            if (cvPhoneVisits == null) {
                break missingId;
            }

            missingId = "cvTotalUsage";
            MaterialCardView cvTotalUsage = rootView.findViewById(R.id.cvTotalUsage);
            if (cvTotalUsage == null) {
                break missingId;
            }

            missingId = "flChartHolder";
            ConstraintLayout flChartHolder = rootView.findViewById(R.id.flChartHolder);
            if (flChartHolder == null) {
                break missingId;
            }

            missingId = "frameLayout3";
            ConstraintLayout frameLayout3 = rootView.findViewById(R.id.frameLayout3);
            if (frameLayout3 == null) {
                break missingId;
            }

            // Order matters when several views are missing: with lineChart and pieChart both
            // absent, the break here means only lineChart is reported.
            missingId = "lineChart";
            LineChart lineChart = rootView.findViewById(R.id.lineChart);
            if (lineChart == null) {
                break missingId;
            }

            // The message uses the field name: a missing R.id.main_ad_view yields "Missing
            // required view with ID: mainAdView", not the resource name.
            missingId = "mainAdView";
            LinearLayout mainAdView = rootView.findViewById(R.id.main_ad_view);
            if (mainAdView == null) {
                break missingId;
            }

            missingId = "materialCardView3";
            MaterialCardView materialCardView3 = rootView.findViewById(R.id.materialCardView3);
            if (materialCardView3 == null) {
                break missingId;
            }

            missingId = "materialTextView5";
            MaterialTextView materialTextView5 = rootView.findViewById(R.id.materialTextView5);
            if (materialTextView5 == null) {
                break missingId;
            }

            missingId = "pieChart";
            PieChart pieChart = rootView.findViewById(R.id.pieChart);
            if (pieChart == null) {
                break missingId;
            }

            missingId = "tvAppVisits";
            MaterialTextView tvAppVisits = rootView.findViewById(R.id.tvAppVisits);
            if (tvAppVisits == null) {
                break missingId;
            }

            missingId = "tvAppVisitsLabel";
            MaterialTextView tvAppVisitsLabel = rootView.findViewById(R.id.tvAppVisitsLabel);
            if (tvAppVisitsLabel == null) {
                break missingId;
            }

            missingId = "tvDateRange";
            MaterialTextView tvDateRange = rootView.findViewById(R.id.tvDateRange);
            if (tvDateRange == null) {
                break missingId;
            }

            missingId = "tvTotalUsage";
            MaterialTextView tvTotalUsage = rootView.findViewById(R.id.tvTotalUsage);
            if (tvTotalUsage == null) {
                break missingId;
            }

            missingId = "view2";
            View view2 = rootView.findViewById(R.id.view2);
            if (view2 == null) {
                break missingId;
            }

            missingId = "view3";
            View view3 = rootView.findViewById(R.id.view3);
            if (view3 == null) {
                break missingId;
            }

            missingId = "vpCompareData";
            WrapHeightViewPager vpCompareData = rootView.findViewById(R.id.vpCompareData);
            if (vpCompareData == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups; the cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout, which no earlier
            // check catches.
            return new FragmentOtherAppsDashboardBinding((ConstraintLayout) rootView, btnLineChart,
                    btnPastPresentGroup, btnPieChart, clScrollViewHolder, constraintLayout,
                    cvPhoneVisits, cvTotalUsage, flChartHolder, frameLayout3, lineChart, mainAdView,
                    materialCardView3, materialTextView5, pieChart, tvAppVisits, tvAppVisitsLabel,
                    tvDateRange, tvTotalUsage, view2, view3, vpCompareData);
        }
        // Reached only by a break; concat joins the fixed prefix with the failing field name,
        // giving "Missing required view with ID: vpCompareData" when the last lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
