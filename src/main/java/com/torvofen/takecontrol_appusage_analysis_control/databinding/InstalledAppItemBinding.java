/*
 * Gives typed access to the installed_app_item layout, whose root must be a MaterialCardView.
 * inflate builds the tree and passes it to bind. bind looks up four required children in order:
 * two image views, a name text view and a plain View. It builds the holder only if all four exist,
 * otherwise it throws with the first missing name.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class InstalledAppItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageViewInstalledApp;

  @NonNull
  public final AppCompatImageView imageViewSelectedOverlay;

  @NonNull
  public final MaterialTextView textViewInstalledAppName;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOverlay;

  private InstalledAppItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageViewInstalledApp,
      @NonNull AppCompatImageView imageViewSelectedOverlay,
      @NonNull MaterialTextView textViewInstalledAppName, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.imageViewInstalledApp = imageViewInstalledApp;
    this.imageViewSelectedOverlay = imageViewSelectedOverlay;
    this.textViewInstalledAppName = textViewInstalledAppName;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstalledAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the root is added separately when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.installed_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstalledAppItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On a failed lookup the break skips to the throw with missingId still holding the name set
    // just before that lookup.
    missingId: {
      id = R.id.image_view_installed_app;
      // The reported name is the field name, not the resource name image_view_installed_app, so a
      // missing view appears as "imageViewInstalledApp" in the message.
      missingId = "imageViewInstalledApp";
      AppCompatImageView imageViewInstalledApp = rootView.findViewById(id);
      if (imageViewInstalledApp == null) {
        break missingId;
      }

      id = R.id.image_view_selected_overlay;
      missingId = "imageViewSelectedOverlay";
      AppCompatImageView imageViewSelectedOverlay = rootView.findViewById(id);
      if (imageViewSelectedOverlay == null) {
        break missingId;
      }

      id = R.id.text_view_installed_app_name;
      missingId = "textViewInstalledAppName";
      MaterialTextView textViewInstalledAppName = rootView.findViewById(id);
      if (textViewInstalledAppName == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      missingId = "viewOverlay";
      View viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a MaterialCardView.
      return new InstalledAppItemBinding((MaterialCardView) rootView, imageViewInstalledApp,
          imageViewSelectedOverlay, textViewInstalledAppName, viewOverlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
