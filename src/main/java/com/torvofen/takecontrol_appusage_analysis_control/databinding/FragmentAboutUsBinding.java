/*
 * Binds the fragment_about_us layout, which has a RelativeLayout root and one required
 * LottieAnimationView child. inflate passes the inflated tree to bind, which looks up the child
 * and throws a NullPointerException if it is absent.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // With only one view to check there is no labeled block; a failed lookup throws immediately.
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    if (animationView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("animationView"));
    }
    // The cast requires the root to be a RelativeLayout, otherwise a ClassCastException is thrown.
    return new FragmentAboutUsBinding((RelativeLayout) rootView, animationView);
  }
}
