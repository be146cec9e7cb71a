/*
 * Inflates the fragment_child_mode layout and holds its ConstraintLayout root together with six
 * required child views. The views are a card, a text view, a progress bar, a RecyclerView and a
 * material switch. The inflate overloads create the tree and delegate to bind, which locates each
 * child by ID and fails at the first one it cannot find. The resulting object keeps only
 * references and adds no behaviour beyond getRoot.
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

public final class FragmentChildModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialTextView materialTextView51;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvInstalledApps;

  @NonNull
  public final SwitchMaterial smChildMode;

  /**
   * Reachable only from bind, which checks every argument for null before calling.
   */
  private FragmentChildModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout14, @NonNull MaterialCardView materialCardView5,
      @NonNull MaterialTextView materialTextView51, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvInstalledApps, @NonNull SwitchMaterial smChildMode) {
    this.rootView = rootView;
    this.frameLayout14 = frameLayout14;
    this.materialCardView5 = materialCardView5;
    this.materialTextView51 = materialTextView51;
    this.pbLoading = pbLoading;
    this.rvInstalledApps = rvInstalledApps;
    this.smChildMode = smChildMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. This keeps the inflater's
    // return value equal to the layout root that bind expects, while the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_child_mode, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent is not a valid combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildModeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its name.
    String missingId;
    // The label lets each failed check leave with break, so a single throw at the end covers all
    // six views.
    missingId: {
      missingId = "frameLayout14";
      ConstraintLayout frameLayout14 = rootView.findViewById(R.id.frameLayout14);
      if (frameLayout14 == null) {
        break missingId;
      }

      missingId = "materialCardView5";
      MaterialCardView materialCardView5 = rootView.findViewById(R.id.materialCardView5);
      if (materialCardView5 == null) {
        break missingId;
      }

      missingId = "materialTextView51";
      MaterialTextView materialTextView51 = rootView.findViewById(R.id.materialTextView51);
      if (materialTextView51 == null) {
        break missingId;
      }

      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "rvInstalledApps";
      RecyclerView rvInstalledApps = rootView.findViewById(R.id.rvInstalledApps);
      if (rvInstalledApps == null) {
        break missingId;
      }

      missingId = "smChildMode";
      SwitchMaterial smChildMode = rootView.findViewById(R.id.smChildMode);
      if (smChildMode == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new FragmentChildModeBinding((ConstraintLayout) rootView, frameLayout14,
          materialCardView5, materialTextView51, pbLoading, rvInstalledApps, smChildMode);
    }
    // Example: if the smChildMode view is missing, the previous five checks have passed, missingId
    // is smChildMode, and a NullPointerException is thrown with that name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
