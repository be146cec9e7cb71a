/*
 * Gives typed access to the intro_screen_3 layout, the largest of these holders: a guideline, two
 * LinearLayouts, an animation view, two switches and four text views. inflate creates the tree,
 * and bind resolves all ten ids in field order. The holder is built only once every id is found;
 * the first missing id stops the lookups and is named in the thrown NullPointerException. Callers
 * reach the switches and containers through public final fields that stay fixed for the life of
 * the holder.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class IntroScreen3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llAccessibility;

  @NonNull
  public final LinearLayout llDrawOverOtherApps;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Exposed without any listener attached here, so any checked-state handling is set up by the
   * caller.
   */
  @NonNull
  public final SwitchMaterial smCheckAppUsagePerm;

  @NonNull
  public final SwitchMaterial smDrawOverOtherApps;

  /**
   * Declared as a plain TextView, while textView2 and textView3 are MaterialTextView, so only the
   * TextView API is available through this field.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  /**
   * Argument order must match the order in which bind passes its lookups; several parameters share
   * a type, so swapping two of them would compile but put views in the wrong fields.
   */
  private IntroScreen3Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout llAccessibility, @NonNull LinearLayout llDrawOverOtherApps,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialTextView materialTextView,
      @NonNull SwitchMaterial smCheckAppUsagePerm, @NonNull SwitchMaterial smDrawOverOtherApps,
      @NonNull TextView textView, @NonNull MaterialTextView textView2,
      @NonNull MaterialTextView textView3) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llAccessibility = llAccessibility;
    this.llDrawOverOtherApps = llDrawOverOtherApps;
    this.lottieAnimationView = lottieAnimationView;
    this.materialTextView = materialTextView;
    this.smCheckAppUsagePerm = smCheckAppUsagePerm;
    this.smDrawOverOtherApps = smDrawOverOtherApps;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, leaving attachment to the check below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.intro_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen3Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The ten lookups run in sequence, and each sets id and missingId first, so an early break
    // reports the right name and no later lookup runs.
    missingId: {
      id = R.id.guideline;
      missingId = "guideline";
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llAccessibility;
      missingId = "llAccessibility";
      LinearLayout llAccessibility = rootView.findViewById(id);
      if (llAccessibility == null) {
        break missingId;
      }

      id = R.id.llDrawOverOtherApps;
      missingId = "llDrawOverOtherApps";
      LinearLayout llDrawOverOtherApps = rootView.findViewById(id);
      if (llDrawOverOtherApps == null) {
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

      id = R.id.smCheckAppUsagePerm;
      missingId = "smCheckAppUsagePerm";
      SwitchMaterial smCheckAppUsagePerm = rootView.findViewById(id);
      if (smCheckAppUsagePerm == null) {
        break missingId;
      }

      id = R.id.smDrawOverOtherApps;
      missingId = "smDrawOverOtherApps";
      SwitchMaterial smDrawOverOtherApps = rootView.findViewById(id);
      if (smDrawOverOtherApps == null) {
        break missingId;
      }

      // Looked up as a plain TextView; a MaterialTextView under this id also satisfies it, since
      // MaterialTextView extends TextView.
      id = R.id.textView;
      missingId = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      missingId = "textView2";
      MaterialTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      missingId = "textView3";
      MaterialTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new IntroScreen3Binding((ConstraintLayout) rootView, guideline, llAccessibility,
          llDrawOverOtherApps, lottieAnimationView, materialTextView, smCheckAppUsagePerm,
          smDrawOverOtherApps, textView, textView2, textView3);
    }
    // For example, a layout lacking smDrawOverOtherApps passes the first six checks and throws
    // with a message ending in "smDrawOverOtherApps".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
