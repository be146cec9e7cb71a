package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Notification track usage binding.
 */
public final class NotificationTrackUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTodayUsage;

  private NotificationTrackUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView tvDesc,
      @NonNull TextView tvTodayUsage) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.tvDesc = tvDesc;
    this.tvTodayUsage = tvTodayUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate notification track usage binding.
   *
   * @param inflater the inflater
   * @return the notification track usage binding
   */
  @NonNull
  public static NotificationTrackUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate notification track usage binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the notification track usage binding
   */
  @NonNull
  public static NotificationTrackUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout's own root is what bind receives.
    // Attaching would make inflate return the parent instead. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.notification_track_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind notification track usage binding.
   *
   * @param rootView the root view
   * @return the notification track usage binding
   */
  @NonNull
  public static NotificationTrackUsageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Views are looked up in field order. The first one that is absent leaves the block with its
    // field name, so only that one is reported.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        missingId = "imageView4";
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        missingId = "tvDesc";
        break missingId;
      }

      id = R.id.tvTodayUsage;
      TextView tvTodayUsage = rootView.findViewById(id);
      if (tvTodayUsage == null) {
        missingId = "tvTodayUsage";
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new NotificationTrackUsageBinding((ConstraintLayout) rootView, imageView4, tvDesc,
          tvTodayUsage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
