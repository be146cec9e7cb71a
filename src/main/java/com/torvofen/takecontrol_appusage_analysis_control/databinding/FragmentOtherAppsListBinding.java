/*
 * Wraps the inflated other-apps list layout so callers get typed references to its root
 * ConstraintLayout, an inner ConstraintLayout and the RecyclerView. Both inflate overloads inflate
 * the layout without attaching it, optionally add it to the parent, and pass it to bind. bind
 * looks up each child by ID and throws if one is absent, so a returned object always holds all
 * three views.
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

public final class FragmentOtherAppsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final RecyclerView rvOtherAppsUsage;

  private FragmentOtherAppsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout4, @NonNull RecyclerView rvOtherAppsUsage) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.rvOtherAppsUsage = rvOtherAppsUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherAppsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated on its own and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherAppsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout's own root rather than
    // the parent, so bind always receives the view it expects. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_other_apps_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherAppsListBinding bind(@NonNull View rootView) {
    // Holds the name of the view looked up last, reported if it is missing.
    String missingId;
    // Lookups run in order, and a break jumps straight to the throw with missingId naming the
    // first view not found, so frameLayout4 is reported before rvOtherAppsUsage.
    missingId: {
      missingId = "frameLayout4";
      ConstraintLayout frameLayout4 = rootView.findViewById(R.id.frameLayout4);
      if (frameLayout4 == null) {
        break missingId;
      }

      missingId = "rvOtherAppsUsage";
      RecyclerView rvOtherAppsUsage = rootView.findViewById(R.id.rvOtherAppsUsage);
      if (rvOtherAppsUsage == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root ConstraintLayout; any other view type
      // throws ClassCastException.
      return new FragmentOtherAppsListBinding((ConstraintLayout) rootView, frameLayout4,
          rvOtherAppsUsage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
