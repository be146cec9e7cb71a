/*
 * Wraps the compare_data_item layout, whose root is a MaterialCardView, and gives direct access to
 * its eight child views. inflate creates the tree and delegates to bind; bind can also be called
 * alone on a tree that already exists. bind finds every child by id, in declaration order, before
 * constructing the instance. A missing id stops it with a NullPointerException, so every public
 * field of a built instance is non-null.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class CompareDataItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a MaterialCardView, the type the root is cast to in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvCapPast;

  @NonNull
  public final MaterialTextView tvCapPresent;

  @NonNull
  public final MaterialTextView tvPercDiff;

  @NonNull
  public final MaterialTextView tvTimeSpentLabel2;

  @NonNull
  public final MaterialTextView tvUsagePast;

  @NonNull
  public final MaterialTextView tvUsagePresent;

  @NonNull
  public final MaterialTextView tvVSLabel;

  @NonNull
  public final View view9;

  /**
   * Private and reached only from bind, after every argument has passed its null check.
   */
  private CompareDataItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvCapPast, @NonNull MaterialTextView tvCapPresent,
      @NonNull MaterialTextView tvPercDiff, @NonNull MaterialTextView tvTimeSpentLabel2,
      @NonNull MaterialTextView tvUsagePast, @NonNull MaterialTextView tvUsagePresent,
      @NonNull MaterialTextView tvVSLabel, @NonNull View view9) {
    this.rootView = rootView;
    this.tvCapPast = tvCapPast;
    this.tvCapPresent = tvCapPresent;
    this.tvPercDiff = tvPercDiff;
    this.tvTimeSpentLabel2 = tvTimeSpentLabel2;
    this.tvUsagePast = tvUsagePast;
    this.tvUsagePresent = tvUsagePresent;
    this.tvVSLabel = tvVSLabel;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes have no container type to be turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself. bind casts that return value to
    // MaterialCardView, so it must be the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.compare_data_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareDataItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // For example, if the first three lookups resolve but tvTimeSpentLabel2 returns null,
    // missingId already holds "tvTimeSpentLabel2" when control breaks to the throw.
    missingId: {
      missingId = "tvCapPast";
      MaterialTextView tvCapPast = rootView.findViewById(R.id.tvCapPast);
      if (tvCapPast == null) {
        break missingId;
      }

      missingId = "tvCapPresent";
      MaterialTextView tvCapPresent = rootView.findViewById(R.id.tvCapPresent);
      if (tvCapPresent == null) {
        break missingId;
      }

      missingId = "tvPercDiff";
      MaterialTextView tvPercDiff = rootView.findViewById(R.id.tvPercDiff);
      if (tvPercDiff == null) {
        break missingId;
      }

      missingId = "tvTimeSpentLabel2";
      MaterialTextView tvTimeSpentLabel2 = rootView.findViewById(R.id.tvTimeSpentLabel2);
      if (tvTimeSpentLabel2 == null) {
        break missingId;
      }

      missingId = "tvUsagePast";
      MaterialTextView tvUsagePast = rootView.findViewById(R.id.tvUsagePast);
      if (tvUsagePast == null) {
        break missingId;
      }

      missingId = "tvUsagePresent";
      MaterialTextView tvUsagePresent = rootView.findViewById(R.id.tvUsagePresent);
      if (tvUsagePresent == null) {
        break missingId;
      }

      missingId = "tvVSLabel";
      MaterialTextView tvVSLabel = rootView.findViewById(R.id.tvVSLabel);
      if (tvVSLabel == null) {
        break missingId;
      }

      missingId = "view9";
      View view9 = rootView.findViewById(R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a MaterialCardView; any other root type
      // throws ClassCastException.
      return new CompareDataItemBinding((MaterialCardView) rootView, tvCapPast, tvCapPresent,
          tvPercDiff, tvTimeSpentLabel2, tvUsagePast, tvUsagePresent, tvVSLabel, view9);
    }
    // Only a break reaches this line, and each break happens right after missingId was set for the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
