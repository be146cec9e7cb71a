/*
 * Binds the fragment_take_control layout to an object holding its ConstraintLayout root and two
 * children, a ConstraintLayout and a RecyclerView. Control runs from inflate to bind to the
 * private constructor, and getRoot then returns the same root view that bind received. Both
 * children are required: if either id is absent, bind throws and no instance is made.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentTakeControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final RecyclerView rvTakeControlFocusedApps;

  private FragmentTakeControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout5,
      @NonNull RecyclerView rvTakeControlFocusedApps) {
    this.rootView = rootView;
    this.frameLayout5 = frameLayout5;
    this.rvTakeControlFocusedApps = rvTakeControlFocusedApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_take_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeControlBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.frameLayout5;
      missingId = "frameLayout5";
      // The view carrying this id must be a ConstraintLayout or subclass, since the lookup result
      // is cast to the declared type.
      ConstraintLayout frameLayout5 = rootView.findViewById(id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.rvTakeControlFocusedApps;
      missingId = "rvTakeControlFocusedApps";
      RecyclerView rvTakeControlFocusedApps = rootView.findViewById(id);
      if (rvTakeControlFocusedApps == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; e.g. if frameLayout5 is found but
      // rvTakeControlFocusedApps is not, control breaks to the throw and the message ends with
      // "rvTakeControlFocusedApps".
      return new FragmentTakeControlBinding((ConstraintLayout) rootView, frameLayout5,
          rvTakeControlFocusedApps);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
