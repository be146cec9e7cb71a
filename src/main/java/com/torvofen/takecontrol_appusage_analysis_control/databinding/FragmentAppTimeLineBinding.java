/*
 * Inflates the fragment_app_time_line layout and gives typed, non-null access to its root and
 * seven child views. Both inflate overloads produce the view tree and pass its root to bind, which
 * finds each view by ID and builds the instance through the private constructor. Code that already
 * holds a view inflated from this layout can call bind directly. bind requires the root to be a
 * ConstraintLayout and every listed ID to exist under it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentAppTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnPastPresentGroup;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final MaterialButton btnYesterday;

  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final MaterialTextView tvDateRange2;

  @NonNull
  public final View view12;

  /**
   * Private, so instances come only from bind, after every view passed here has been checked for
   * null.
   */
  private FragmentAppTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup btnPastPresentGroup, @NonNull MaterialButton btnToday,
      @NonNull MaterialButton btnYesterday, @NonNull ConstraintLayout frameLayout8,
      @NonNull RecyclerView rvTimeLine, @NonNull MaterialTextView tvDateRange2,
      @NonNull View view12) {
    this.rootView = rootView;
    this.btnPastPresentGroup = btnPastPresentGroup;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.frameLayout8 = frameLayout8;
    this.rvTimeLine = rvTimeLine;
    this.tvDateRange2 = tvDateRange2;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size the root from the
    // parent's LayoutParams. Attaching by hand afterwards means bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_app_time_line, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTimeLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its name.
    String missingId;
    // Labeled block: any break skips the return and lands on the throw, with missingId holding the
    // name set just before the failed lookup.
    missingId: {
      missingId = "btnPastPresentGroup";
      MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(R.id.btnPastPresentGroup);
      if (btnPastPresentGroup == null) {
        break missingId;
      }

      missingId = "btnToday";
      MaterialButton btnToday = rootView.findViewById(R.id.btnToday);
      if (btnToday == null) {
        break missingId;
      }

      missingId = "btnYesterday";
      MaterialButton btnYesterday = rootView.findViewById(R.id.btnYesterday);
      if (btnYesterday == null) {
        break missingId;
      }

      missingId = "frameLayout8";
      ConstraintLayout frameLayout8 = rootView.findViewById(R.id.frameLayout8);
      if (frameLayout8 == null) {
        break missingId;
      }

      missingId = "rvTimeLine";
      RecyclerView rvTimeLine = rootView.findViewById(R.id.rvTimeLine);
      if (rvTimeLine == null) {
        break missingId;
      }

      missingId = "tvDateRange2";
      MaterialTextView tvDateRange2 = rootView.findViewById(R.id.tvDateRange2);
      if (tvDateRange2 == null) {
        break missingId;
      }

      missingId = "view12";
      View view12 = rootView.findViewById(R.id.view12);
      if (view12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentAppTimeLineBinding((ConstraintLayout) rootView, btnPastPresentGroup,
          btnToday, btnYesterday, frameLayout8, rvTimeLine, tvDateRange2, view12);
    }
    // Example: if only rvTimeLine is absent, the first four lookups pass and the message ends in
    // rvTimeLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
