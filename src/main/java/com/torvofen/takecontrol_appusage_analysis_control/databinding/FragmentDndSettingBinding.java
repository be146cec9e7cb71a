/*
 * Binds the views of the fragment_dnd_setting layout, whose root is a ConstraintLayout, to typed
 * final fields: a switch, a selection card, a progress bar and a RecyclerView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks each of the seven required
 * ids and throws naming the first one missing. An instance is built only when every lookup
 * succeeded.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentDndSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialTextView materialTextView52;

  @NonNull
  public final MaterialCardView mcvSelection;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvInstalledApps;

  @NonNull
  public final SwitchMaterial smDNDMode;

  /**
   * Private and reached only from bind, so each stored reference has already been checked for
   * null.
   */
  private FragmentDndSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull MaterialCardView materialCardView5,
      @NonNull MaterialTextView materialTextView52, @NonNull MaterialCardView mcvSelection,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvInstalledApps,
      @NonNull SwitchMaterial smDNDMode) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.materialCardView5 = materialCardView5;
    this.materialTextView52 = materialTextView52;
    this.mcvSelection = mcvSelection;
    this.pbLoading = pbLoading;
    this.rvInstalledApps = rvInstalledApps;
    this.smDNDMode = smDNDMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDndSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentDndSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dnd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDndSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    // A null lookup breaks to the error path below with id holding the missing view's id.
    missingId: {
      id = R.id.frameLayout10;
      ConstraintLayout frameLayout10 = rootView.findViewById(id);
      if (frameLayout10 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = rootView.findViewById(id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.materialTextView52;
      MaterialTextView materialTextView52 = rootView.findViewById(id);
      if (materialTextView52 == null) {
        break missingId;
      }

      id = R.id.mcvSelection;
      MaterialCardView mcvSelection = rootView.findViewById(id);
      if (mcvSelection == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvInstalledApps;
      RecyclerView rvInstalledApps = rootView.findViewById(id);
      if (rvInstalledApps == null) {
        break missingId;
      }

      id = R.id.smDNDMode;
      SwitchMaterial smDNDMode = rootView.findViewById(id);
      if (smDNDMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentDndSettingBinding((ConstraintLayout) rootView, frameLayout10,
          materialCardView5, materialTextView52, mcvSelection, pbLoading, rvInstalledApps,
          smDNDMode);
    }
    // A missing pbLoading, for example, gives "Missing required view with ID: pbLoading".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
