/*
 * Wraps one inflated other_apps_list_item layout, whose root must be a MaterialCardView, and holds
 * direct references to eight child views found by ID. Callers either inflate a new layout through
 * one of the inflate overloads or hand an already inflated root to bind. Both routes end in bind,
 * which looks up every child once and then calls the private constructor. After that, the public
 * final fields give repeated access to the children without further ID searches.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Other apps list item binding.
 */
public final class OtherAppsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers add or return the card itself rather
   * than one of its children.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvLast7DaysUsage;

  @NonNull
  public final MaterialTextView tvTodayUsage;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so every field is set
   * once and is never null afterwards.
   */
  private OtherAppsListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivAppIcon, @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView tvAppName,
      @NonNull MaterialTextView tvLast7DaysUsage, @NonNull MaterialTextView tvTodayUsage,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.materialTextView2 = materialTextView2;
    this.materialTextView3 = materialTextView3;
    this.tvAppName = tvAppName;
    this.tvLast7DaysUsage = tvLast7DaysUsage;
    this.tvTodayUsage = tvTodayUsage;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflate other apps list item binding.
   *
   * @param inflater the inflater
   * @return the other apps list item binding
   */
  @NonNull
  public static OtherAppsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate other apps list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the other apps list item binding
   */
  @NonNull
  public static OtherAppsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and attachToRoot is fixed at false
    // here. Attaching happens on the next lines instead, so inflate returns the layout root itself
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.other_apps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind other apps list item binding.
   *
   * @param rootView the root view
   * @return the other apps list item binding
   */
  @NonNull
  public static OtherAppsListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup below records its field name before breaking out of this labeled block, so
    // control reaches the throw only with missingId set, and reaching the return means all eight
    // views were found. The lookup order decides which name is reported when several views are
    // absent: with both tvAppName and view6 missing, the message names tvAppName.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        missingId = "ivAppIcon";
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = rootView.findViewById(id);
      if (materialTextView2 == null) {
        missingId = "materialTextView2";
        break missingId;
      }

      id = R.id.materialTextView3;
      MaterialTextView materialTextView3 = rootView.findViewById(id);
      if (materialTextView3 == null) {
        missingId = "materialTextView3";
        break missingId;
      }

      id = R.id.tvAppName;
      MaterialTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        missingId = "tvAppName";
        break missingId;
      }

      id = R.id.tvLast7DaysUsage;
      MaterialTextView tvLast7DaysUsage = rootView.findViewById(id);
      if (tvLast7DaysUsage == null) {
        missingId = "tvLast7DaysUsage";
        break missingId;
      }

      id = R.id.tvTodayUsage;
      MaterialTextView tvTodayUsage = rootView.findViewById(id);
      if (tvTodayUsage == null) {
        missingId = "tvTodayUsage";
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        missingId = "view5";
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        missingId = "view6";
        break missingId;
      }

      // The cast requires the passed root to be a MaterialCardView; any other root type throws
      // ClassCastException even when every child was found.
      return new OtherAppsListItemBinding((MaterialCardView) rootView, ivAppIcon,
          materialTextView2, materialTextView3, tvAppName, tvLast7DaysUsage, tvTodayUsage, view5,
          view6);
    }
    // A missing child fails fast with the field name appended, for example "Missing required view
    // with ID: ivAppIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
