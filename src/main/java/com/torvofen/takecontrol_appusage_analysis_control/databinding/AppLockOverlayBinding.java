/*
 * Binds the app_lock_overlay layout to an object with final references to its root
 * ConstraintLayout and ten child views. Both inflate methods end in bind, which resolves each
 * child by id in a fixed order before the private constructor stores them. If a child is missing,
 * bind throws a NullPointerException naming it, so no instance is ever built with a null field.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class AppLockOverlayBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvCombackAfter;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvQuote;

  @NonNull
  public final MaterialTextView tvRemainingUnlockTime;

  @NonNull
  public final MaterialTextView tvRemainingUnlockTime3;

  @NonNull
  public final View view;

  @NonNull
  public final View view15;

  /**
   * Only bind calls this private constructor, and it passes only references it has already checked
   * for null.
   */
  private AppLockOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlash,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull MaterialTextView tvAppName,
      @NonNull MaterialTextView tvCombackAfter, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvQuote, @NonNull MaterialTextView tvRemainingUnlockTime,
      @NonNull MaterialTextView tvRemainingUnlockTime3, @NonNull View view, @NonNull View view15) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.lottieAnimationView = lottieAnimationView;
    this.tvAppName = tvAppName;
    this.tvCombackAfter = tvCombackAfter;
    this.tvDesc = tvDesc;
    this.tvQuote = tvQuote;
    this.tvRemainingUnlockTime = tvRemainingUnlockTime;
    this.tvRemainingUnlockTime3 = tvRemainingUnlockTime3;
    this.view = view;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root, not the parent. The parent
    // still supplies layout params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.app_lock_overlay, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockOverlayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // A break jumps past the return to the throw below. Each lookup overwrites missingId first, so
    // its value at the break names the view whose lookup just failed.
    missingId: {
      missingId = "ivFlash";
      ImageView ivFlash = rootView.findViewById(R.id.ivFlash);
      if (ivFlash == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "tvAppName";
      MaterialTextView tvAppName = rootView.findViewById(R.id.tvAppName);
      if (tvAppName == null) {
        break missingId;
      }

      missingId = "tvCombackAfter";
      MaterialTextView tvCombackAfter = rootView.findViewById(R.id.tvCombackAfter);
      if (tvCombackAfter == null) {
        break missingId;
      }

      missingId = "tvDesc";
      MaterialTextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvQuote";
      MaterialTextView tvQuote = rootView.findViewById(R.id.tvQuote);
      if (tvQuote == null) {
        break missingId;
      }

      missingId = "tvRemainingUnlockTime";
      MaterialTextView tvRemainingUnlockTime = rootView.findViewById(R.id.tvRemainingUnlockTime);
      if (tvRemainingUnlockTime == null) {
        break missingId;
      }

      missingId = "tvRemainingUnlockTime3";
      MaterialTextView tvRemainingUnlockTime3 = rootView.findViewById(R.id.tvRemainingUnlockTime3);
      if (tvRemainingUnlockTime3 == null) {
        break missingId;
      }

      missingId = "view";
      // The field named view is looked up by R.id.view, so a failure here produces the message
      // ending in "view".
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "view15";
      View view15 = rootView.findViewById(R.id.view15);
      if (view15 == null) {
        break missingId;
      }

      // Runs only once all ten lookups are non-null. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new AppLockOverlayBinding((ConstraintLayout) rootView, ivFlash, lottieAnimationView,
          tvAppName, tvCombackAfter, tvDesc, tvQuote, tvRemainingUnlockTime,
          tvRemainingUnlockTime3, view, view15);
    }
    // The message uses the Java field name stored in missingId, not the resource entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
