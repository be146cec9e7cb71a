/*
 * Binds the views of the fragment_dnd_selection layout, whose root is a CoordinatorLayout, to
 * typed final fields: a save button, cards, two switches, a row of weekday text views and several
 * labels. The inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called on a root that is already inflated. bind looks up each required id in a fixed order and
 * either builds the object with every view found or throws naming the first id it could not find.
 * Once built, the object only holds these references and does not change them.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * All view fields are final and assigned only in the private constructor, which only bind calls,
 * so none of them is ever null after construction.
 */
public final class FragmentDndSelectionBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Held apart from rootView although it has the same type; findViewById also matches the view it
   * is called on, so this field is the root itself only if the root carries the frameLayout15 id.
   */
  @NonNull
  public final CoordinatorLayout frameLayout15;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final MaterialCardView materialCardView8;

  @NonNull
  public final MaterialTextView materialTextView11;

  @NonNull
  public final MaterialTextView materialTextView53;

  @NonNull
  public final MaterialTextView materialTextView54;

  @NonNull
  public final MaterialTextView materialTextView55;

  @NonNull
  public final MaterialCardView mcvSetSchedule;

  @NonNull
  public final SwitchMaterial smBlockNotif;

  @NonNull
  public final SwitchMaterial smLockApp;

  @NonNull
  public final MaterialTextView tvAllowedUsageDisp;

  /**
   * The seven weekday text views are bound separately, and a layout lacking any one of them fails
   * the whole bind.
   */
  @NonNull
  public final MaterialTextView tvFriday;

  @NonNull
  public final MaterialTextView tvMonday;

  @NonNull
  public final MaterialTextView tvSaturday;

  @NonNull
  public final MaterialTextView tvSunday;

  @NonNull
  public final MaterialTextView tvThursday;

  @NonNull
  public final MaterialTextView tvTuesday;

  @NonNull
  public final MaterialTextView tvWednesday;

  @NonNull
  public final View view10;

  /**
   * Only stores what bind found; it does no checks of its own, so building an instance any other
   * way could leave fields null.
   */
  private FragmentDndSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CoordinatorLayout frameLayout15,
      @NonNull ImageView imageView5, @NonNull MaterialCardView materialCardView5,
      @NonNull MaterialCardView materialCardView8, @NonNull MaterialTextView materialTextView11,
      @NonNull MaterialTextView materialTextView53, @NonNull MaterialTextView materialTextView54,
      @NonNull MaterialTextView materialTextView55, @NonNull MaterialCardView mcvSetSchedule,
      @NonNull SwitchMaterial smBlockNotif, @NonNull SwitchMaterial smLockApp,
      @NonNull MaterialTextView tvAllowedUsageDisp, @NonNull MaterialTextView tvFriday,
      @NonNull MaterialTextView tvMonday, @NonNull MaterialTextView tvSaturday,
      @NonNull MaterialTextView tvSunday, @NonNull MaterialTextView tvThursday,
      @NonNull MaterialTextView tvTuesday, @NonNull MaterialTextView tvWednesday,
      @NonNull View view10) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.frameLayout15 = frameLayout15;
    this.imageView5 = imageView5;
    this.materialCardView5 = materialCardView5;
    this.materialCardView8 = materialCardView8;
    this.materialTextView11 = materialTextView11;
    this.materialTextView53 = materialTextView53;
    this.materialTextView54 = materialTextView54;
    this.materialTextView55 = materialTextView55;
    this.mcvSetSchedule = mcvSetSchedule;
    this.smBlockNotif = smBlockNotif;
    this.smLockApp = smLockApp;
    this.tvAllowedUsageDisp = tvAllowedUsageDisp;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.view10 = view10;
  }

  /**
   * Returns the CoordinatorLayout root passed to bind, which is the view a caller displays or
   * attaches.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout params
   * from a parent.
   */
  @NonNull
  public static FragmentDndSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentDndSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_dnd_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDndSelectionBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by name.
    int id;
    // Each null lookup breaks out of this block past the return, with id still naming the view
    // that failed.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.frameLayout15;
      CoordinatorLayout frameLayout15 = rootView.findViewById(id);
      if (frameLayout15 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView5;
      MaterialCardView materialCardView5 = rootView.findViewById(id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView8;
      MaterialCardView materialCardView8 = rootView.findViewById(id);
      if (materialCardView8 == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      MaterialTextView materialTextView11 = rootView.findViewById(id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = R.id.materialTextView53;
      MaterialTextView materialTextView53 = rootView.findViewById(id);
      if (materialTextView53 == null) {
        break missingId;
      }

      id = R.id.materialTextView54;
      MaterialTextView materialTextView54 = rootView.findViewById(id);
      if (materialTextView54 == null) {
        break missingId;
      }

      id = R.id.materialTextView55;
      MaterialTextView materialTextView55 = rootView.findViewById(id);
      if (materialTextView55 == null) {
        break missingId;
      }

      id = R.id.mcvSetSchedule;
      MaterialCardView mcvSetSchedule = rootView.findViewById(id);
      if (mcvSetSchedule == null) {
        break missingId;
      }

      id = R.id.smBlockNotif;
      SwitchMaterial smBlockNotif = rootView.findViewById(id);
      if (smBlockNotif == null) {
        break missingId;
      }

      id = R.id.smLockApp;
      SwitchMaterial smLockApp = rootView.findViewById(id);
      if (smLockApp == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsageDisp;
      MaterialTextView tvAllowedUsageDisp = rootView.findViewById(id);
      if (tvAllowedUsageDisp == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, not weekday order. If both tvMonday and
      // tvSunday are missing, tvMonday is checked first and is the one reported.
      id = R.id.tvFriday;
      MaterialTextView tvFriday = rootView.findViewById(id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tvMonday;
      MaterialTextView tvMonday = rootView.findViewById(id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvSaturday;
      MaterialTextView tvSaturday = rootView.findViewById(id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tvSunday;
      MaterialTextView tvSunday = rootView.findViewById(id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tvThursday;
      MaterialTextView tvThursday = rootView.findViewById(id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      MaterialTextView tvTuesday = rootView.findViewById(id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWednesday;
      MaterialTextView tvWednesday = rootView.findViewById(id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentDndSelectionBinding((CoordinatorLayout) rootView, btnSave, frameLayout15,
          imageView5, materialCardView5, materialCardView8, materialTextView11, materialTextView53,
          materialTextView54, materialTextView55, mcvSetSchedule, smBlockNotif, smLockApp,
          tvAllowedUsageDisp, tvFriday, tvMonday, tvSaturday, tvSunday, tvThursday, tvTuesday,
          tvWednesday, view10);
    }
    // Maps the failed id back to its resource entry name, so a missing btnSave gives "Missing
    // required view with ID: btnSave".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
