/*
 * Gives typed access to the nav_header layout, whose root is a FrameLayout. inflate creates the
 * tree, and bind resolves tvHeaderTitle and then tvThankYou. bind returns a holder with both views
 * or throws a NullPointerException naming the first one it could not find.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView tvHeaderTitle;

  @NonNull
  public final MaterialTextView tvThankYou;

  /**
   * Private; its only caller is bind, after both text views have been found.
   */
  private NavHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView tvHeaderTitle, @NonNull MaterialTextView tvThankYou) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvThankYou = tvThankYou;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters; attaching is handled by the next
    // check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Both lookups share one throw through the labelled break, and missingId tracks which lookup
    // is running.
    missingId: {
      id = R.id.tvHeaderTitle;
      missingId = "tvHeaderTitle";
      MaterialTextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      missingId = "tvThankYou";
      MaterialTextView tvThankYou = rootView.findViewById(id);
      if (tvThankYou == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new NavHeaderBinding((FrameLayout) rootView, tvHeaderTitle, tvThankYou);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
