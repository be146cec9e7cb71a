/*
 * Gives typed, direct access to the MaterialCardView root and seven child views of the
 * focused_app_item layout. inflate inflates the layout and passes the result to bind, which can
 * also be called on its own for an existing tree. bind resolves the children in a fixed order and
 * then calls the private constructor. If a child is absent, bind throws a NullPointerException
 * naming it, so every field of a built instance is non-null.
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

public final class FocusedAppItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView textViewAppName;

  @NonNull
  public final MaterialTextView textViewAppVisit;

  @NonNull
  public final MaterialTextView textViewTimeUsed;

  @NonNull
  public final View view10;

  /**
   * Private and called only from bind, after each argument has been checked for null.
   */
  private FocusedAppItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView imageViewAppIcon,
      @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView textViewAppName,
      @NonNull MaterialTextView textViewAppVisit, @NonNull MaterialTextView textViewTimeUsed,
      @NonNull View view10) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageViewAppIcon = imageViewAppIcon;
    this.materialTextView3 = materialTextView3;
    this.textViewAppName = textViewAppName;
    this.textViewAppVisit = textViewAppVisit;
    this.textViewTimeUsed = textViewTimeUsed;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusedAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusedAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the card itself is returned for bind to cast. Attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.focused_app_item, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusedAppItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Each lookup writes its field name to missingId before running, so the break after a null
    // result leaves that name for the throw.
    missingId: {
      missingId = "imageButton";
      ImageButton imageButton = rootView.findViewById(R.id.imageButton);
      if (imageButton == null) {
        break missingId;
      }

      missingId = "imageViewAppIcon";
      // The ids mix styles: imageButton uses a camelCase id, while this one is
      // image_view_app_icon. The error text always uses the field name, so a failure here reports
      // imageViewAppIcon.
      ImageView imageViewAppIcon = rootView.findViewById(R.id.image_view_app_icon);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      missingId = "materialTextView3";
      MaterialTextView materialTextView3 = rootView.findViewById(R.id.materialTextView3);
      if (materialTextView3 == null) {
        break missingId;
      }

      missingId = "textViewAppName";
      MaterialTextView textViewAppName = rootView.findViewById(R.id.text_view_app_name);
      if (textViewAppName == null) {
        break missingId;
      }

      missingId = "textViewAppVisit";
      MaterialTextView textViewAppVisit = rootView.findViewById(R.id.text_view_app_visit);
      if (textViewAppVisit == null) {
        break missingId;
      }

      missingId = "textViewTimeUsed";
      MaterialTextView textViewTimeUsed = rootView.findViewById(R.id.text_view_time_used);
      if (textViewTimeUsed == null) {
        break missingId;
      }

      missingId = "view10";
      View view10 = rootView.findViewById(R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      // Reached when all seven lookups succeed. The cast requires the root to be a
      // MaterialCardView; any other root type throws ClassCastException.
      return new FocusedAppItemBinding((MaterialCardView) rootView, imageButton, imageViewAppIcon,
          materialTextView3, textViewAppName, textViewAppVisit, textViewTimeUsed, view10);
    }
    // Only a break leads here, so missingId names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
