/*
 * Binds the views of the fragment_display_app_data layout to typed final fields, so callers reach
 * the bar chart, toggle groups, cards, text views and view pager without their own lookups. A
 * caller either passes a LayoutInflater to one of the inflate overloads, which inflate the layout
 * and hand its root to bind, or calls bind on a root that is already inflated. bind resolves each
 * required id under that root and throws before the constructor runs if any is absent, so a
 * constructed instance never holds a null view. The object keeps only these view references and no
 * other state.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.utils.WrapHeightViewPager;

/**
 * Each public field is final and set once in the private constructor, so it stays the view found
 * at bind time for the life of this object.
 */
public final class FragmentDisplayAppDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final MaterialButton btnDay;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final MaterialButton btnMonth;

  @NonNull
  public final MaterialButton btnPast;

  @NonNull
  public final MaterialButtonToggleGroup btnPastPresentGroup;

  @NonNull
  public final MaterialButton btnPresent;

  @NonNull
  public final MaterialButton btnWeek;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialTextView tvAppVisits;

  @NonNull
  public final MaterialTextView tvAppVisitsLabel;

  @NonNull
  public final MaterialTextView tvTimeSpent;

  @NonNull
  public final MaterialTextView tvTimeSpentLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view4;

  @NonNull
  public final WrapHeightViewPager vpCompareData;

  /**
   * Private, so bind is the only way to build an instance; it stores the references bind has
   * already checked for null.
   */
  private FragmentDisplayAppDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart barChart, @NonNull MaterialButton btnDay,
      @NonNull MaterialButtonToggleGroup btnGroup, @NonNull MaterialButton btnMonth,
      @NonNull MaterialButton btnPast, @NonNull MaterialButtonToggleGroup btnPastPresentGroup,
      @NonNull MaterialButton btnPresent, @NonNull MaterialButton btnWeek,
      @NonNull Guideline guideline2, @NonNull ImageView ivAppIcon,
      @NonNull MaterialCardView materialCardView, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialTextView tvAppVisits, @NonNull MaterialTextView tvAppVisitsLabel,
      @NonNull MaterialTextView tvTimeSpent, @NonNull MaterialTextView tvTimeSpentLabel,
      @NonNull View view, @NonNull View view4, @NonNull WrapHeightViewPager vpCompareData) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDay = btnDay;
    this.btnGroup = btnGroup;
    this.btnMonth = btnMonth;
    this.btnPast = btnPast;
    this.btnPastPresentGroup = btnPastPresentGroup;
    this.btnPresent = btnPresent;
    this.btnWeek = btnWeek;
    this.guideline2 = guideline2;
    this.ivAppIcon = ivAppIcon;
    this.materialCardView = materialCardView;
    this.materialCardView2 = materialCardView2;
    this.tvAppVisits = tvAppVisits;
    this.tvAppVisitsLabel = tvAppVisitsLabel;
    this.tvTimeSpent = tvTimeSpent;
    this.tvTimeSpentLabel = tvTimeSpentLabel;
    this.view = view;
    this.view4 = view4;
    this.vpCompareData = vpCompareData;
  }

  /**
   * Returns the root given to bind, so a caller displays or attaches this view rather than any of
   * the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params built from a parent.
   */
  @NonNull
  public static FragmentDisplayAppDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly;
   * when attachToParent is false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentDisplayAppDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // instead of the inflated root when told to attach, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_display_app_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayAppDataBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, leaving id
    // set to the id that was not found for the error path below.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btnDay;
      MaterialButton btnDay = rootView.findViewById(id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnGroup;
      MaterialButtonToggleGroup btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      MaterialButton btnMonth = rootView.findViewById(id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnPast;
      MaterialButton btnPast = rootView.findViewById(id);
      if (btnPast == null) {
        break missingId;
      }

      id = R.id.btnPastPresentGroup;
      MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(id);
      if (btnPastPresentGroup == null) {
        break missingId;
      }

      id = R.id.btnPresent;
      MaterialButton btnPresent = rootView.findViewById(id);
      if (btnPresent == null) {
        break missingId;
      }

      id = R.id.btnWeek;
      MaterialButton btnWeek = rootView.findViewById(id);
      if (btnWeek == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.tvAppVisits;
      MaterialTextView tvAppVisits = rootView.findViewById(id);
      if (tvAppVisits == null) {
        break missingId;
      }

      id = R.id.tvAppVisitsLabel;
      MaterialTextView tvAppVisitsLabel = rootView.findViewById(id);
      if (tvAppVisitsLabel == null) {
        break missingId;
      }

      id = R.id.tvTimeSpent;
      MaterialTextView tvTimeSpent = rootView.findViewById(id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      id = R.id.tvTimeSpentLabel;
      MaterialTextView tvTimeSpentLabel = rootView.findViewById(id);
      if (tvTimeSpentLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.vpCompareData;
      WrapHeightViewPager vpCompareData = rootView.findViewById(id);
      if (vpCompareData == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDisplayAppDataBinding((ConstraintLayout) rootView, barChart, btnDay,
          btnGroup, btnMonth, btnPast, btnPastPresentGroup, btnPresent, btnWeek, guideline2,
          ivAppIcon, materialCardView, materialCardView2, tvAppVisits, tvAppVisitsLabel, tvTimeSpent,
          tvTimeSpentLabel, view, view4, vpCompareData);
    }
    // Turns the failed id back into its resource entry name. For example, a layout without btnDay
    // fails at the second lookup and gives "Missing required view with ID: btnDay".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
