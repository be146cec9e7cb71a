/*
 * Inflates the fragment_dashboard layout and exposes its ConstraintLayout root plus 25 required
 * child views. These include toggle-button groups with their buttons, a check box, cards, a line
 * chart, a pie chart, text views and a WrapHeightViewPager. Both inflate overloads build the tree
 * and hand the root to bind. bind resolves each child by ID and either builds the instance or
 * throws naming the first view it could not find. Callers must treat the fields as views owned by
 * this single tree; the binding stores references and no state of its own.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.utils.WrapHeightViewPager;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDay;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final MaterialButton btnLineChart;

  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButtonToggleGroup btnPastPresentGroup;

  @NonNull
  public final MaterialButton btnPieChart;

  @NonNull
  public final MaterialButton btnWeek;

  @NonNull
  public final MaterialCheckBox cbIncludeNonFocus;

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

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final WrapHeightViewPager vpCompareData;

  /**
   * Takes the root plus 25 views in the same order bind resolves them. The constructor is private,
   * so bind is its only caller and no argument can be null.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDay, @NonNull MaterialButtonToggleGroup btnGroup,
      @NonNull MaterialButton btnLineChart, @NonNull MaterialButton btnMonth,
      @NonNull MaterialButtonToggleGroup btnPastPresentGroup, @NonNull MaterialButton btnPieChart,
      @NonNull MaterialButton btnWeek, @NonNull MaterialCheckBox cbIncludeNonFocus,
      @NonNull ConstraintLayout clScrollViewHolder, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialCardView cvPhoneVisits, @NonNull MaterialCardView cvTotalUsage,
      @NonNull ConstraintLayout flChartHolder, @NonNull LineChart lineChart,
      @NonNull LinearLayout mainAdView, @NonNull MaterialCardView materialCardView3,
      @NonNull MaterialTextView materialTextView5, @NonNull PieChart pieChart,
      @NonNull MaterialTextView tvAppVisits, @NonNull MaterialTextView tvAppVisitsLabel,
      @NonNull MaterialTextView tvDateRange, @NonNull MaterialTextView tvTotalUsage,
      @NonNull View view2, @NonNull View view3, @NonNull WrapHeightViewPager vpCompareData) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnGroup = btnGroup;
    this.btnLineChart = btnLineChart;
    this.btnMonth = btnMonth;
    this.btnPastPresentGroup = btnPastPresentGroup;
    this.btnPieChart = btnPieChart;
    this.btnWeek = btnWeek;
    this.cbIncludeNonFocus = cbIncludeNonFocus;
    this.clScrollViewHolder = clScrollViewHolder;
    this.constraintLayout = constraintLayout;
    this.cvPhoneVisits = cvPhoneVisits;
    this.cvTotalUsage = cvTotalUsage;
    this.flChartHolder = flChartHolder;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment. Layout attributes on the root element
    // then have no container to produce LayoutParams, and the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's root. If true, it would return
    // the parent, and bind would look for the views and cast the wrong object.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Only this branch touches parent, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its name.
    String missingId;
    // Leaving the block with break goes straight to the throw below, skipping construction.
    // missingId always names the lookup that just returned null.
    missingId: {
      missingId = "btnDay";
      // findViewById searches the root and its descendants. Assigning its result to a typed local
      // throws ClassCastException if the view with that ID has a different class.
      MaterialButton btnDay = rootView.findViewById(R.id.btnDay);
      if (btnDay == null) {
        break missingId;
      }

      missingId = "btnGroup";
      MaterialButtonToggleGroup btnGroup = rootView.findViewById(R.id.btnGroup);
      if (btnGroup == null) {
        break missingId;
      }

      missingId = "btnLineChart";
      MaterialButton btnLineChart = rootView.findViewById(R.id.btnLineChart);
      if (btnLineChart == null) {
        break missingId;
      }

      missingId = "btnMonth";
      MaterialButton btnMonth = rootView.findViewById(R.id.btnMonth);
      if (btnMonth == null) {
        break missingId;
      }

      missingId = "btnPastPresentGroup";
      // The lookups run in alphabetical order of field name. When several views are missing, the
      // one reported is the earliest in that order, not the first in the layout.
      MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(R.id.btnPastPresentGroup);
      if (btnPastPresentGroup == null) {
        break missingId;
      }

      missingId = "btnPieChart";
      MaterialButton btnPieChart = rootView.findViewById(R.id.btnPieChart);
      if (btnPieChart == null) {
        break missingId;
      }

      missingId = "btnWeek";
      MaterialButton btnWeek = rootView.findViewById(R.id.btnWeek);
      if (btnWeek == null) {
        break missingId;
      }

      missingId = "cbIncludeNonFocus";
      MaterialCheckBox cbIncludeNonFocus = rootView.findViewById(R.id.cbIncludeNonFocus);
      if (cbIncludeNonFocus == null) {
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

      missingId = "lineChart";
      LineChart lineChart = rootView.findViewById(R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "mainAdView";
      // The field and the reported name are mainAdView, but the resource ID is main_ad_view. A
      // failure here therefore names mainAdView even though the layout spells the ID differently.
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
      // Same rule for the chart types: the element with this ID must be a PieChart or a subclass,
      // or the assignment fails before the null check.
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
      // Last lookup. If it passes, every one of the 25 checks has succeeded and construction
      // follows.
      WrapHeightViewPager vpCompareData = rootView.findViewById(R.id.vpCompareData);
      if (vpCompareData == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other class throws
      // ClassCastException here instead of the NullPointerException below.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnDay, btnGroup,
          btnLineChart, btnMonth, btnPastPresentGroup, btnPieChart, btnWeek, cbIncludeNonFocus,
          clScrollViewHolder, constraintLayout, cvPhoneVisits, cvTotalUsage, flChartHolder,
          lineChart, mainAdView, materialCardView3, materialTextView5, pieChart, tvAppVisits,
          tvAppVisitsLabel, tvDateRange, tvTotalUsage, view2, view3, vpCompareData);
    }
    // Example: with btnDay present and btnGroup absent, only the second check fails, missingId is
    // btnGroup, and the message is Missing required view with ID: btnGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
