/*
 * Binds the fragment_time_line layout to an object exposing seven child views: a
 * MaterialButtonToggleGroup, two MaterialButtons, a LinearLayout, a RecyclerView, a
 * MaterialTextView and a plain View. Either inflate overload inflates the layout without attaching
 * it, adds it to the parent only when asked, and passes the root to bind. bind looks up all seven
 * ids under that root in a fixed order and builds the binding only when each is found; otherwise
 * it throws, naming the first missing one.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held apart from btnToday and btnYesterday, which bind finds by their own ids; findViewById
   * searches the whole subtree, so those buttons are located wherever they sit under the root.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnPastPresentGroup;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final MaterialButton btnYesterday;

  @NonNull
  public final LinearLayout mainAdView;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final MaterialTextView tvDateRange2;

  @NonNull
  public final View view12;

  private FragmentTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup btnPastPresentGroup, @NonNull MaterialButton btnToday,
      @NonNull MaterialButton btnYesterday, @NonNull LinearLayout mainAdView,
      @NonNull RecyclerView rvTimeLine, @NonNull MaterialTextView tvDateRange2,
      @NonNull View view12) {
    this.rootView = rootView;
    this.btnPastPresentGroup = btnPastPresentGroup;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.mainAdView = mainAdView;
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
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent before bind runs, so a missing child
   * id throws after the view is already in the parent, and a null parent with true fails at
   * addView.
   */
  @NonNull
  public static FragmentTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnPastPresentGroup;
      missingId = "btnPastPresentGroup";
      MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(id);
      if (btnPastPresentGroup == null) {
        break missingId;
      }

      id = R.id.btnToday;
      missingId = "btnToday";
      MaterialButton btnToday = rootView.findViewById(id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnYesterday;
      missingId = "btnYesterday";
      MaterialButton btnYesterday = rootView.findViewById(id);
      if (btnYesterday == null) {
        break missingId;
      }

      // The resource id is main_ad_view while the error names mainAdView, so a failure message
      // uses the field name, not the id as written in the layout.
      id = R.id.main_ad_view;
      missingId = "mainAdView";
      LinearLayout mainAdView = rootView.findViewById(id);
      if (mainAdView == null) {
        break missingId;
      }

      id = R.id.rvTimeLine;
      missingId = "rvTimeLine";
      RecyclerView rvTimeLine = rootView.findViewById(id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.tvDateRange2;
      missingId = "tvDateRange2";
      MaterialTextView tvDateRange2 = rootView.findViewById(id);
      if (tvDateRange2 == null) {
        break missingId;
      }

      id = R.id.view12;
      missingId = "view12";
      // Typed as plain View, so any widget carrying this id passes; only its absence breaks to the
      // error.
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      return new FragmentTimeLineBinding((ConstraintLayout) rootView, btnPastPresentGroup,
          btnToday, btnYesterday, mainAdView, rvTimeLine, tvDateRange2, view12);
    }
    // Reached only through a break, so missingId always names a view whose lookup returned null,
    // e.g. "Missing required view with ID: rvTimeLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
