/*
 * Collects the three child views of the fragment_select_apps layout, a MaterialTextView, a
 * ProgressBar and a RecyclerView, into final fields on one object. Either inflate overload builds
 * the layout and passes its root to bind, which looks each id up under that root and constructs
 * the binding only when all three are found. The root must be a ConstraintLayout, because bind
 * casts it to that type for getRoot.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentSelectAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView materialTextView12;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvInstalledApps;

  private FragmentSelectAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView12, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvInstalledApps) {
    this.rootView = rootView;
    this.materialTextView12 = materialTextView12;
    this.pbLoading = pbLoading;
    this.rvInstalledApps = rvInstalledApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached, with parent used only for layout params; attaching is a
   * separate addView, so attachToParent set to true with a null parent fails there before bind is
   * reached.
   */
  @NonNull
  public static FragmentSelectAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAppsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.materialTextView12;
      missingId = "materialTextView12";
      MaterialTextView materialTextView12 = rootView.findViewById(id);
      if (materialTextView12 == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      missingId = "pbLoading";
      // findViewById casts its result to ProgressBar, so a view of another class under this id
      // throws ClassCastException instead of breaking to the missing-view error.
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvInstalledApps;
      missingId = "rvInstalledApps";
      RecyclerView rvInstalledApps = rootView.findViewById(id);
      if (rvInstalledApps == null) {
        break missingId;
      }

      return new FragmentSelectAppsBinding((ConstraintLayout) rootView, materialTextView12,
          pbLoading, rvInstalledApps);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
