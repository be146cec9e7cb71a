/*
 * Gives typed access to the intro_screen_2 layout through three public child references plus the
 * ConstraintLayout root. inflate produces the view tree, and bind resolves guideline,
 * lottieAnimationView and materialTextView one after another. If any of them is absent,
 * construction is abandoned and a NullPointerException names it.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class IntroScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * A view with this id but of another class causes a ClassCastException at the assignment in
   * bind, since findViewById returns whatever view carries the id.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView materialTextView;

  private IntroScreen2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialTextView materialTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lottieAnimationView = lottieAnimationView;
    this.materialTextView = materialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout parameters here; attachment happens below when
    // attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.intro_screen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null result breaks out to the single throw after this block; the return inside it is
    // reached only after all three lookups succeed.
    missingId: {
      id = R.id.guideline;
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      missingId = "materialTextView";
      MaterialTextView materialTextView = rootView.findViewById(id);
      if (materialTextView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new IntroScreen2Binding((ConstraintLayout) rootView, guideline, lottieAnimationView,
          materialTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
