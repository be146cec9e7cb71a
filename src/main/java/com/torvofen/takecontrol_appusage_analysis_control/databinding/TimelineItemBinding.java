/*
 * Binds a timeline_item layout that has a ConstraintLayout root to five typed child views: an
 * icon, three text views and view11. bind does the work for both inflate overloads, looking up
 * each child by ID and then either constructing the binding or throwing for the first child it
 * cannot find. A binding is fixed to one inflated layout, since every field is final.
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

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Timeline item binding.
 */
public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvAppStartTime;

  @NonNull
  public final MaterialTextView tvAppUsage;

  @NonNull
  public final View view11;

  /**
   * Private, so a binding can only be obtained through bind, which rules out null children.
   */
  private TimelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvAppStartTime,
      @NonNull MaterialTextView tvAppUsage, @NonNull View view11) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppStartTime = tvAppStartTime;
    this.tvAppUsage = tvAppUsage;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate timeline item binding.
   *
   * @param inflater the inflater
   * @return the timeline item binding
   */
  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate timeline item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the timeline item binding
   */
  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters shape the root, while attachToRoot false keeps the
    // return value as the root view itself, which bind needs to cast.
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind timeline item binding.
   *
   * @param rootView the root view
   * @return the timeline item binding
   */
  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups stop at the first absent view. If tvAppName and view11 were both absent, the
    // sequence breaks at tvAppName and view11 is never searched for.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        missingId = "ivAppIcon";
        break missingId;
      }

      id = R.id.tvAppName;
      MaterialTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        missingId = "tvAppName";
        break missingId;
      }

      id = R.id.tvAppStartTime;
      MaterialTextView tvAppStartTime = rootView.findViewById(id);
      if (tvAppStartTime == null) {
        missingId = "tvAppStartTime";
        break missingId;
      }

      id = R.id.tvAppUsage;
      MaterialTextView tvAppUsage = rootView.findViewById(id);
      if (tvAppUsage == null) {
        missingId = "tvAppUsage";
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        missingId = "view11";
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new TimelineItemBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName,
          tvAppStartTime, tvAppUsage, view11);
    }
    // Reports the field name rather than the resource ID, for example "Missing required view with
    // ID: tvAppUsage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
