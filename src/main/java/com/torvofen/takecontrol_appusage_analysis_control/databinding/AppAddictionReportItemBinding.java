/*
 * Holds typed references to the views of one app_addiction_report_item card. They cover a week
 * label, a date range, usage and average usage texts, a percentage difference, a trending image,
 * an indicator view and three layout guidelines. inflate creates the card, optionally adds it to a
 * parent, and calls bind. bind checks all eleven ids in field order and stops at the first missing
 * one.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class AppAddictionReportItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The guidelines only position other views, yet they are required bindings: removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivTrending;

  @NonNull
  public final MaterialTextView tvAverageUsage;

  @NonNull
  public final MaterialTextView tvDateFrom;

  @NonNull
  public final MaterialTextView tvDateTo;

  @NonNull
  public final MaterialTextView tvPercDiff;

  @NonNull
  public final MaterialTextView tvUsage;

  @NonNull
  public final MaterialTextView tvWeek;

  /**
   * The indicator is typed as a plain View, so any view class with this id in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View viewAddictionIndicator;

  private AppAddictionReportItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView ivTrending, @NonNull MaterialTextView tvAverageUsage,
      @NonNull MaterialTextView tvDateFrom, @NonNull MaterialTextView tvDateTo,
      @NonNull MaterialTextView tvPercDiff, @NonNull MaterialTextView tvUsage,
      @NonNull MaterialTextView tvWeek, @NonNull View viewAddictionIndicator) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivTrending = ivTrending;
    this.tvAverageUsage = tvAverageUsage;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
    this.tvPercDiff = tvPercDiff;
    this.tvUsage = tvUsage;
    this.tvWeek = tvWeek;
    this.viewAddictionIndicator = viewAddictionIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAddictionReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root card, so its XML
    // layout_width and layout_height are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAddictionReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card receive layout params from it, while false keeps inflate from
    // attaching the card. Attachment happens only below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_addiction_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAddictionReportItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first sets missingId to its field name. A null result breaks out of the block,
    // skipping the constructor call.
    missingId: {
      missingId = "guideline3";
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      missingId = "guideline4";
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      missingId = "guideline5";
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      missingId = "ivTrending";
      // A view with this id but a different class does not return null here. It fails later at the
      // assignment cast, not with the missing-id message.
      ImageView ivTrending = rootView.findViewById(R.id.ivTrending);
      if (ivTrending == null) {
        break missingId;
      }

      missingId = "tvAverageUsage";
      MaterialTextView tvAverageUsage = rootView.findViewById(R.id.tvAverageUsage);
      if (tvAverageUsage == null) {
        break missingId;
      }

      missingId = "tvDateFrom";
      MaterialTextView tvDateFrom = rootView.findViewById(R.id.tvDateFrom);
      if (tvDateFrom == null) {
        break missingId;
      }

      missingId = "tvDateTo";
      MaterialTextView tvDateTo = rootView.findViewById(R.id.tvDateTo);
      if (tvDateTo == null) {
        break missingId;
      }

      missingId = "tvPercDiff";
      MaterialTextView tvPercDiff = rootView.findViewById(R.id.tvPercDiff);
      if (tvPercDiff == null) {
        break missingId;
      }

      missingId = "tvUsage";
      MaterialTextView tvUsage = rootView.findViewById(R.id.tvUsage);
      if (tvUsage == null) {
        break missingId;
      }

      missingId = "tvWeek";
      MaterialTextView tvWeek = rootView.findViewById(R.id.tvWeek);
      if (tvWeek == null) {
        break missingId;
      }

      missingId = "viewAddictionIndicator";
      View viewAddictionIndicator = rootView.findViewById(R.id.viewAddictionIndicator);
      if (viewAddictionIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView. All eleven lookups have
      // returned non-null views by this point.
      return new AppAddictionReportItemBinding((MaterialCardView) rootView, guideline3, guideline4,
          guideline5, ivTrending, tvAverageUsage, tvDateFrom, tvDateTo, tvPercDiff, tvUsage, tvWeek,
          viewAddictionIndicator);
    }
    // This is reached only through a break. For example, if tvWeek is absent, the message reads
    // "Missing required view with ID: tvWeek".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
