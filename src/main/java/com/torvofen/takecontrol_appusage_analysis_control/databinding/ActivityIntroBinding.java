/*
 * Holds typed references to the views of activity_intro: a ViewPager, a dots LinearLayout, and a
 * next button inside its holder, all under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind. bind looks up each required view by id and throws, naming the first one it
 * cannot find.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clBtnHolder;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ConstraintLayout clBtnHolder, @NonNull LinearLayout llDots,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBtnHolder = clBtnHolder;
    this.llDots = llDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand. If attachToParent is
    // true, parent must therefore be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    String missingId;
    // This is a labeled block. Each failed lookup breaks out with missingId naming that view and
    // skips straight to the throw. Finding every view returns from inside the block.
    missingId: {
      missingId = "btnNext";
      MaterialButton btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "clBtnHolder";
      ConstraintLayout clBtnHolder = rootView.findViewById(R.id.clBtnHolder);
      if (clBtnHolder == null) {
        break missingId;
      }

      missingId = "llDots";
      LinearLayout llDots = rootView.findViewById(R.id.llDots);
      if (llDots == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, clBtnHolder, llDots,
          viewPager);
    }
    // This is reached only through a break, so the message names the first view whose lookup
    // returned null, for example "Missing required view with ID: llDots".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
