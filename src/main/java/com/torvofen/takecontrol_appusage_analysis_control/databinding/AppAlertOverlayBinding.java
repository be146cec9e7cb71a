/*
 * Holds direct references to the root ConstraintLayout and eleven child views of the
 * app_alert_overlay layout. Either inflate method inflates that layout and then calls bind; a
 * caller that already has the inflated tree can call bind directly. bind resolves every child by
 * resource id before the private constructor runs, so a finished instance never holds a null
 * field. If any id is absent, bind throws a NullPointerException instead. The fields are final, so
 * one instance stays tied to the tree it was bound to.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class AppAlertOverlayBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns the ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDntRemind;

  @NonNull
  public final Button btnRemindLater;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView materialTextView38;

  @NonNull
  public final Spinner spinnerRemindValue;

  @NonNull
  public final MaterialTextView tvRemainingUnlockTime;

  @NonNull
  public final MaterialTextView tvRemainingUnlockTime2;

  @NonNull
  public final View view13;

  /**
   * Private, so in this class only bind creates instances; it passes references it has already
   * checked for null, and the constructor only stores them.
   */
  private AppAlertOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDntRemind,
      @NonNull Button btnRemindLater, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageView ivFlash,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialTextView materialTextView38, @NonNull Spinner spinnerRemindValue,
      @NonNull MaterialTextView tvRemainingUnlockTime,
      @NonNull MaterialTextView tvRemainingUnlockTime2, @NonNull View view13) {
    this.rootView = rootView;
    this.btnDntRemind = btnDntRemind;
    this.btnRemindLater = btnRemindLater;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.ivFlash = ivFlash;
    this.lottieAnimationView = lottieAnimationView;
    this.materialTextView38 = materialTextView38;
    this.spinnerRemindValue = spinnerRemindValue;
    this.tvRemainingUnlockTime = tvRemainingUnlockTime;
    this.tvRemainingUnlockTime2 = tvRemainingUnlockTime2;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAlertOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied; callers that need them pass a parent to the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAlertOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent then only supplies layout
    // params, and the call returns the inflated root itself rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.app_alert_overlay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAlertOverlayBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that
    // failed. For example, if btnDntRemind and btnRemindLater resolve but constraintLayout6 does
    // not, control jumps to the throw with missingId equal to constraintLayout6.
    missingId: {
      missingId = "btnDntRemind";
      // findViewById checks rootView and all of its descendants, so the ids can sit at any depth
      // of the tree.
      Button btnDntRemind = rootView.findViewById(R.id.btnDntRemind);
      if (btnDntRemind == null) {
        break missingId;
      }

      missingId = "btnRemindLater";
      Button btnRemindLater = rootView.findViewById(R.id.btnRemindLater);
      if (btnRemindLater == null) {
        break missingId;
      }

      missingId = "constraintLayout6";
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      missingId = "constraintLayout7";
      ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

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

      missingId = "materialTextView38";
      MaterialTextView materialTextView38 = rootView.findViewById(R.id.materialTextView38);
      if (materialTextView38 == null) {
        break missingId;
      }

      missingId = "spinnerRemindValue";
      Spinner spinnerRemindValue = rootView.findViewById(R.id.spinnerRemindValue);
      if (spinnerRemindValue == null) {
        break missingId;
      }

      missingId = "tvRemainingUnlockTime";
      MaterialTextView tvRemainingUnlockTime = rootView.findViewById(R.id.tvRemainingUnlockTime);
      if (tvRemainingUnlockTime == null) {
        break missingId;
      }

      missingId = "tvRemainingUnlockTime2";
      MaterialTextView tvRemainingUnlockTime2 = rootView.findViewById(R.id.tvRemainingUnlockTime2);
      if (tvRemainingUnlockTime2 == null) {
        break missingId;
      }

      missingId = "view13";
      View view13 = rootView.findViewById(R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout; any other root type fails with ClassCastException.
      return new AppAlertOverlayBinding((ConstraintLayout) rootView, btnDntRemind, btnRemindLater,
          constraintLayout6, constraintLayout7, ivFlash, lottieAnimationView, materialTextView38,
          spinnerRemindValue, tvRemainingUnlockTime, tvRemainingUnlockTime2, view13);
    }
    // Reached only through a break, so missingId holds the field name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
