/*
 * Gives typed access to the installed_app_header_item layout, whose root is itself a TextView:
 * inflate builds the tree and hands it to bind, which requires one view with id tvHeader and
 * otherwise throws.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class InstalledAppHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private InstalledAppHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstalledAppHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstalledAppHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.installed_app_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstalledAppHeaderItemBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so this finds tvHeader whether it is the root or a
    // descendant; the root must still be a TextView for the cast below.
    TextView tvHeader = rootView.findViewById(R.id.tvHeader);
    if (tvHeader == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvHeader"));
    }

    return new InstalledAppHeaderItemBinding((TextView) rootView, tvHeader);
  }
}
