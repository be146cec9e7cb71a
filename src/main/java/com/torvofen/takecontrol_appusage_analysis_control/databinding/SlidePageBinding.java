package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Slide page binding.
 */
public final class SlidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avImage;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialCardView tvTitle;

  private SlidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avImage, @NonNull MaterialTextView tvHeader,
      @NonNull MaterialCardView tvTitle) {
    this.rootView = rootView;
    this.avImage = avImage;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate slide page binding.
   *
   * @param inflater the inflater
   * @return the slide page binding
   */
  @NonNull
  public static SlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate slide page binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the slide page binding
   */
  @NonNull
  public static SlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind slide page binding.
   *
   * @param rootView the root view
   * @return the slide page binding
   */
  @NonNull
  public static SlidePageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are checked in field order, and the first absent one is the only one named in the
    // exception.
    missingId: {
      id = R.id.avImage;
      // The assignment casts to LottieAnimationView. A plain ImageView under this id throws
      // ClassCastException rather than being treated as missing.
      LottieAnimationView avImage = rootView.findViewById(id);
      if (avImage == null) {
        missingId = "avImage";
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        missingId = "tvHeader";
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialCardView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SlidePageBinding((ConstraintLayout) rootView, avImage, tvHeader, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
