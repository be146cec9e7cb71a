/*
 * Holds references to the six child views of a take_control_list_item layout whose root is a
 * MaterialCardView. Either inflate overload creates the layout and passes its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind resolves each child by ID
 * and only then builds the instance. The fields are final, so a binding matches one inflated row
 * for its whole life.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Take control list item binding.
 */
public final class TakeControlListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final MaterialTextView textViewAppLimit;

  @NonNull
  public final MaterialTextView textViewAppName;

  @NonNull
  public final MaterialTextView textViewAppStatus;

  @NonNull
  public final View view10;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private TakeControlListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView imageViewAppIcon,
      @NonNull MaterialTextView textViewAppLimit, @NonNull MaterialTextView textViewAppName,
      @NonNull MaterialTextView textViewAppStatus, @NonNull View view10) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageViewAppIcon = imageViewAppIcon;
    this.textViewAppLimit = textViewAppLimit;
    this.textViewAppName = textViewAppName;
    this.textViewAppStatus = textViewAppStatus;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate take control list item binding.
   *
   * @param inflater the inflater
   * @return the take control list item binding
   */
  @NonNull
  public static TakeControlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate take control list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the take control list item binding
   */
  @NonNull
  public static TakeControlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires. When
    // attachToParent is true, the root is added to parent afterwards, giving the same end state as
    // attaching during inflation.
    View root = inflater.inflate(R.layout.take_control_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind take control list item binding.
   *
   * @param rootView the root view
   * @return the take control list item binding
   */
  @NonNull
  public static TakeControlListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Several resource IDs here use underscores (image_view_app_icon, text_view_app_limit and
    // others), while the recorded names use the camel-case field names. An error message therefore
    // names the field, not the resource ID.
    missingId: {
      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        missingId = "imageButton";
        break missingId;
      }

      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = rootView.findViewById(id);
      if (imageViewAppIcon == null) {
        missingId = "imageViewAppIcon";
        break missingId;
      }

      id = R.id.text_view_app_limit;
      MaterialTextView textViewAppLimit = rootView.findViewById(id);
      if (textViewAppLimit == null) {
        missingId = "textViewAppLimit";
        break missingId;
      }

      id = R.id.text_view_app_name;
      MaterialTextView textViewAppName = rootView.findViewById(id);
      if (textViewAppName == null) {
        missingId = "textViewAppName";
        break missingId;
      }

      id = R.id.text_view_app_status;
      MaterialTextView textViewAppStatus = rootView.findViewById(id);
      if (textViewAppStatus == null) {
        missingId = "textViewAppStatus";
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        missingId = "view10";
        break missingId;
      }

      // Casting the root to MaterialCardView means bind throws ClassCastException for a root of
      // another type, and it does so only after all six child lookups have run.
      return new TakeControlListItemBinding((MaterialCardView) rootView, imageButton, imageViewAppIcon,
          textViewAppLimit, textViewAppName, textViewAppStatus, view10);
    }
    // Reached only by a break, with missingId naming the first absent view in lookup order; if
    // imageButton is absent, it is reported no matter which others are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
