/*
 * Holds typed references to the views of activity_main, whose root is a DrawerLayout. The views
 * are a bottom navigation bar, a navigation drawer view, a toolbar, and a loading overlay made of
 * a progress bar, a percentage text and their holder. inflate passes the new layout to bind. bind
 * looks the seven views up in field order and throws, naming the first one that is missing.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ConstraintLayout clPbHolder;

  /**
   * drawer is found by id beneath rootView. findViewById also matches the view itself, so if the
   * root carries this id, drawer and getRoot() are the same object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvPercLoaded;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout clPbHolder,
      @NonNull DrawerLayout drawer, @NonNull NavigationView navView,
      @NonNull ProgressBar pbLoading, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvPercLoaded) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.clPbHolder = clPbHolder;
    this.drawer = drawer;
    this.navView = navView;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvPercLoaded = tvPercLoaded;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params. The root is attached only when asked,
    // so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the exception names exactly the view that was not
    // found.
    missingId: {
      missingId = "bottomNav";
      // The field is bottomNav but the resource id is bottom_nav. The error message reports the
      // field name, not the resource id.
      BottomNavigationView bottomNav = rootView.findViewById(R.id.bottom_nav);
      if (bottomNav == null) {
        break missingId;
      }

      missingId = "clPbHolder";
      ConstraintLayout clPbHolder = rootView.findViewById(R.id.clPbHolder);
      if (clPbHolder == null) {
        break missingId;
      }

      missingId = "drawer";
      DrawerLayout drawer = rootView.findViewById(R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      missingId = "navView";
      // The same name mapping applies here: the resource id nav_view appears as "navView" in the
      // error message.
      NavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "toolbar";
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvPercLoaded";
      // This is the last check. If tvPercLoaded is absent, every earlier lookup has succeeded and
      // the message ends with "tvPercLoaded".
      MaterialTextView tvPercLoaded = rootView.findViewById(R.id.tvPercLoaded);
      if (tvPercLoaded == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a DrawerLayout; any other root type throws a
      // ClassCastException.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNav, clPbHolder, drawer,
          navView, pbLoading, toolbar, tvPercLoaded);
    }
    // Every break leads here. A NullPointerException carrying the field name is thrown in place of
    // a binding that would have null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
