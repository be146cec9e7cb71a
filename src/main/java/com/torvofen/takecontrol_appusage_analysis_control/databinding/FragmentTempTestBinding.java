/*
 * Binds the fragment_temp_test layout, whose root is a RelativeLayout, to an object exposing an
 * ImageView, two TextViews and a LinearLayout. inflate builds the layout and passes it to bind,
 * which finds all four children and then calls the private constructor; getRoot returns the root
 * typed as RelativeLayout. Any missing child makes bind throw, so an instance always has all four
 * fields set.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentTempTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final LinearLayout notificationMain;

  private FragmentTempTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigIcon,
      @NonNull TextView contentText, @NonNull TextView contentTitle,
      @NonNull LinearLayout notificationMain) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.contentText = contentText;
    this.contentTitle = contentTitle;
    this.notificationMain = notificationMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView before bind runs, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_temp_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempTestBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The resource ids here use underscores while missingId holds the field name, so a failure
      // reports the camel-case name; e.g. a layout without big_icon yields "Missing required view
      // with ID: bigIcon".
      id = R.id.big_icon;
      missingId = "bigIcon";
      ImageView bigIcon = rootView.findViewById(id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.content_text;
      missingId = "contentText";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_title;
      missingId = "contentTitle";
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.notification_main;
      missingId = "notificationMain";
      LinearLayout notificationMain = rootView.findViewById(id);
      if (notificationMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another class throws
      // ClassCastException even when all four children are present.
      return new FragmentTempTestBinding((RelativeLayout) rootView, bigIcon, contentText,
          contentTitle, notificationMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
