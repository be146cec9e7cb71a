package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Slide page purchase benefits binding.
 */
public final class SlidePagePurchaseBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avImage;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private SlidePagePurchaseBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avImage, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.avImage = avImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate slide page purchase benefits binding.
   *
   * @param inflater the inflater
   * @return the slide page purchase benefits binding
   */
  @NonNull
  public static SlidePagePurchaseBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate slide page purchase benefits binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the slide page purchase benefits binding
   */
  @NonNull
  public static SlidePagePurchaseBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root instead of the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slide_page_purchase_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind slide page purchase benefits binding.
   *
   * @param rootView the root view
   * @return the slide page purchase benefits binding
   */
  @NonNull
  public static SlidePagePurchaseBenefitsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in field order. The first missing view exits the block, and its field name goes
    // into the exception message.
    missingId: {
      id = R.id.avImage;
      // Any ImageView subclass under this id passes. A view outside ImageView throws
      // ClassCastException at this assignment.
      ImageView avImage = rootView.findViewById(id);
      if (avImage == null) {
        missingId = "avImage";
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        missingId = "tvDescription";
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new SlidePagePurchaseBenefitsBinding((ConstraintLayout) rootView, avImage,
          tvDescription, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
