/*
 * Wraps the intro_screen_4 layout, whose root must be a LinearLayout and which exposes no child
 * views: inflate builds the tree, and bind only checks and casts the root.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class IntroScreen4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntroScreen4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_screen_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen4Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only guard before the cast, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IntroScreen4Binding((LinearLayout) rootView);
  }
}
