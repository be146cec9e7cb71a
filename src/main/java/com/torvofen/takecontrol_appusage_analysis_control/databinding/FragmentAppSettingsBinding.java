/*
 * Wraps an inflated settings layout and gives typed, non-null access to its root and fifty-five of
 * its child views. Callers either let inflate build the view tree from the layout resource, or
 * pass an existing tree to bind. Both paths end in bind, which looks up every required child by id
 * in a fixed order and then calls the private constructor. If any child is missing, bind throws
 * instead of returning, so a binding that exists always holds every view. The object keeps no
 * state beyond these final references.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Instances come only from bind, because the constructor is private. The ViewBinding interface
 * asks only for getRoot, so the public fields are this type's own contract with its callers.
 */
public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the view it was
   * given to CoordinatorLayout before storing it here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the child whose R.id entry has the same name, and is assigned once in
   * the constructor. bind checks each lookup for null before construction, so none of these fields
   * is null on a binding that exists.
   */
  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnUnlockApp;

  @NonNull
  public final ConstraintLayout clAlertTimeValueHolder;

  @NonNull
  public final ConstraintLayout clAppLockSubSection;

  @NonNull
  public final ConstraintLayout clAppLockValueHolder;

  @NonNull
  public final ConstraintLayout clSettingsViewHolder;

  @NonNull
  public final ConstraintLayout clUnlockTimeHolder;

  /**
   * Looked up by its own id like any other child and kept apart from rootView, although both share
   * the CoordinatorLayout type.
   */
  @NonNull
  public final CoordinatorLayout frameLayout6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final MaterialTextView materialTextView10;

  @NonNull
  public final MaterialTextView materialTextView11;

  @NonNull
  public final MaterialTextView materialTextView14;

  @NonNull
  public final MaterialTextView materialTextView15;

  @NonNull
  public final MaterialTextView materialTextView16;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final MaterialTextView materialTextView7;

  @NonNull
  public final MaterialTextView materialTextView8;

  @NonNull
  public final MaterialCardView mcvAlertTime;

  @NonNull
  public final MaterialCardView mcvAllowedUsageTime;

  @NonNull
  public final MaterialCardView mcvAppLock;

  @NonNull
  public final MaterialCardView mcvLockedScreen;

  @NonNull
  public final MaterialCardView mcvSetSchedule;

  /**
   * The three NumberPicker fields are bare references. Their ranges and values are whatever the
   * layout or the calling code sets, since nothing here configures them.
   */
  @NonNull
  public final NumberPicker npAlertTime;

  @NonNull
  public final NumberPicker npAppLockLimit;

  @NonNull
  public final NumberPicker npUnlockAfter;

  @NonNull
  public final SwitchMaterial smAlertTime;

  @NonNull
  public final SwitchMaterial smAllowedUsage;

  @NonNull
  public final SwitchMaterial smAppLock;

  @NonNull
  public final SwitchMaterial smForceUnlock;

  @NonNull
  public final MaterialTextView tvAlertTime;

  @NonNull
  public final MaterialTextView tvAllowedUsage;

  @NonNull
  public final MaterialTextView tvAllowedUsageDesc;

  @NonNull
  public final MaterialTextView tvAllowedUsageDisp;

  @NonNull
  public final MaterialTextView tvAllowedUsageLabel;

  @NonNull
  public final MaterialTextView tvAppLimit;

  @NonNull
  public final MaterialTextView tvAppLockDescLabel;

  @NonNull
  public final MaterialTextView tvAppLockDescLabel2;

  @NonNull
  public final MaterialTextView tvAppLockLabel;

  @NonNull
  public final MaterialTextView tvAppLockLabel4;

  @NonNull
  public final MaterialTextView tvAppLockMsg;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvCapPast2;

  @NonNull
  public final MaterialTextView tvCapPast3;

  @NonNull
  public final MaterialTextView tvForceUnlockEnabled;

  @NonNull
  public final MaterialTextView tvMaterialTextView9;

  @NonNull
  public final MaterialTextView tvTodayUsage;

  @NonNull
  public final MaterialTextView tvUnlockTime;

  /**
   * view5, view7 and view8 are typed as plain View, so bind accepts any kind of view under those
   * ids. Every other lookup also requires the matching subclass.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Takes every view already checked by bind, in the exact order of bind's final call. Arguments
   * are matched by position, and many share a type, so two swapped views would still compile but
   * bind the wrong widgets. A new view must be added to the fields, this parameter list, the
   * assignments and that call together.
   */
  private FragmentAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnUnlockApp, @NonNull ConstraintLayout clAlertTimeValueHolder,
      @NonNull ConstraintLayout clAppLockSubSection, @NonNull ConstraintLayout clAppLockValueHolder,
      @NonNull ConstraintLayout clSettingsViewHolder, @NonNull ConstraintLayout clUnlockTimeHolder,
      @NonNull CoordinatorLayout frameLayout6, @NonNull ImageView imageView,
      @NonNull ImageView ivAppIcon, @NonNull MaterialCardView materialCardView4,
      @NonNull MaterialTextView materialTextView10, @NonNull MaterialTextView materialTextView11,
      @NonNull MaterialTextView materialTextView14, @NonNull MaterialTextView materialTextView15,
      @NonNull MaterialTextView materialTextView16, @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView6,
      @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView8,
      @NonNull MaterialCardView mcvAlertTime, @NonNull MaterialCardView mcvAllowedUsageTime,
      @NonNull MaterialCardView mcvAppLock, @NonNull MaterialCardView mcvLockedScreen,
      @NonNull MaterialCardView mcvSetSchedule, @NonNull NumberPicker npAlertTime,
      @NonNull NumberPicker npAppLockLimit, @NonNull NumberPicker npUnlockAfter,
      @NonNull SwitchMaterial smAlertTime, @NonNull SwitchMaterial smAllowedUsage,
      @NonNull SwitchMaterial smAppLock, @NonNull SwitchMaterial smForceUnlock,
      @NonNull MaterialTextView tvAlertTime, @NonNull MaterialTextView tvAllowedUsage,
      @NonNull MaterialTextView tvAllowedUsageDesc, @NonNull MaterialTextView tvAllowedUsageDisp,
      @NonNull MaterialTextView tvAllowedUsageLabel, @NonNull MaterialTextView tvAppLimit,
      @NonNull MaterialTextView tvAppLockDescLabel, @NonNull MaterialTextView tvAppLockDescLabel2,
      @NonNull MaterialTextView tvAppLockLabel, @NonNull MaterialTextView tvAppLockLabel4,
      @NonNull MaterialTextView tvAppLockMsg, @NonNull MaterialTextView tvAppName,
      @NonNull MaterialTextView tvCapPast2, @NonNull MaterialTextView tvCapPast3,
      @NonNull MaterialTextView tvForceUnlockEnabled,
      @NonNull MaterialTextView tvMaterialTextView9, @NonNull MaterialTextView tvTodayUsage,
      @NonNull MaterialTextView tvUnlockTime, @NonNull View view5, @NonNull View view7,
      @NonNull View view8) {
    // Plain copies with no checks of their own. The non-null guarantee comes entirely from bind,
    // the only caller.
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnUnlockApp = btnUnlockApp;
    this.clAlertTimeValueHolder = clAlertTimeValueHolder;
    this.clAppLockSubSection = clAppLockSubSection;
    this.clAppLockValueHolder = clAppLockValueHolder;
    this.clSettingsViewHolder = clSettingsViewHolder;
    this.clUnlockTimeHolder = clUnlockTimeHolder;
    this.frameLayout6 = frameLayout6;
    this.imageView = imageView;
    this.ivAppIcon = ivAppIcon;
    this.materialCardView4 = materialCardView4;
    this.materialTextView10 = materialTextView10;
    this.materialTextView11 = materialTextView11;
    this.materialTextView14 = materialTextView14;
    this.materialTextView15 = materialTextView15;
    this.materialTextView16 = materialTextView16;
    this.materialTextView2 = materialTextView2;
    this.materialTextView4 = materialTextView4;
    this.materialTextView6 = materialTextView6;
    this.materialTextView7 = materialTextView7;
    this.materialTextView8 = materialTextView8;
    this.mcvAlertTime = mcvAlertTime;
    this.mcvAllowedUsageTime = mcvAllowedUsageTime;
    this.mcvAppLock = mcvAppLock;
    this.mcvLockedScreen = mcvLockedScreen;
    this.mcvSetSchedule = mcvSetSchedule;
    this.npAlertTime = npAlertTime;
    this.npAppLockLimit = npAppLockLimit;
    this.npUnlockAfter = npUnlockAfter;
    this.smAlertTime = smAlertTime;
    this.smAllowedUsage = smAllowedUsage;
    this.smAppLock = smAppLock;
    this.smForceUnlock = smForceUnlock;
    this.tvAlertTime = tvAlertTime;
    this.tvAllowedUsage = tvAllowedUsage;
    this.tvAllowedUsageDesc = tvAllowedUsageDesc;
    this.tvAllowedUsageDisp = tvAllowedUsageDisp;
    this.tvAllowedUsageLabel = tvAllowedUsageLabel;
    this.tvAppLimit = tvAppLimit;
    this.tvAppLockDescLabel = tvAppLockDescLabel;
    this.tvAppLockDescLabel2 = tvAppLockDescLabel2;
    this.tvAppLockLabel = tvAppLockLabel;
    this.tvAppLockLabel4 = tvAppLockLabel4;
    this.tvAppLockMsg = tvAppLockMsg;
    this.tvAppName = tvAppName;
    this.tvCapPast2 = tvCapPast2;
    this.tvCapPast3 = tvCapPast3;
    this.tvForceUnlockEnabled = tvForceUnlockEnabled;
    this.tvMaterialTextView9 = tvMaterialTextView9;
    this.tvTodayUsage = tvTodayUsage;
    this.tvUnlockTime = tvUnlockTime;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very view handed to bind, already narrowed to CoordinatorLayout, so callers need
    // no cast to use it as a content view.
    return rootView;
  }

  /**
   * Shortcut for a detached tree: nothing is attached, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root. The root's own layout attributes in the resource are therefore not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null and serves only as a hint for
   * layout parameters.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches during inflation. The parent still lets the inflater
    // create fitting layout parameters for the root. The call then returns the inflated root
    // itself rather than the parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as the parent's last child, and keeps root
      // pointing at the layout's own top view rather than at the parent.
      parent.addView(root);
    }
    // Binding runs after any attach. If a required child is missing while attachToParent is true,
    // the exception is thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, whether inflated here or elsewhere.
   * The view itself must also be a CoordinatorLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labelled block lets each failed lookup jump past the constructor call to the error code
    // below. The block ends in a return, so the code after it runs only through a break.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds exactly the id of the view
      // that was just found missing.
      id = R.id.btnReset;
      // findViewById checks rootView and then its descendants and returns the first match, so
      // among duplicate ids the first one met in that search wins. Assigning to a typed local
      // casts the result, which throws ClassCastException if a view of another class carries this
      // id.
      MaterialButton btnReset = rootView.findViewById(id);
      // A null means no view in the tree has this id. Checks run in this fixed order, so if
      // btnReset and view8 were both absent, only btnReset would be reported.
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUnlockApp;
      MaterialButton btnUnlockApp = rootView.findViewById(id);
      if (btnUnlockApp == null) {
        break missingId;
      }

      id = R.id.clAlertTimeValueHolder;
      ConstraintLayout clAlertTimeValueHolder = rootView.findViewById(id);
      if (clAlertTimeValueHolder == null) {
        break missingId;
      }

      id = R.id.clAppLockSubSection;
      ConstraintLayout clAppLockSubSection = rootView.findViewById(id);
      if (clAppLockSubSection == null) {
        break missingId;
      }

      id = R.id.clAppLockValueHolder;
      ConstraintLayout clAppLockValueHolder = rootView.findViewById(id);
      if (clAppLockValueHolder == null) {
        break missingId;
      }

      id = R.id.clSettingsViewHolder;
      ConstraintLayout clSettingsViewHolder = rootView.findViewById(id);
      if (clSettingsViewHolder == null) {
        break missingId;
      }

      id = R.id.clUnlockTimeHolder;
      ConstraintLayout clUnlockTimeHolder = rootView.findViewById(id);
      if (clUnlockTimeHolder == null) {
        break missingId;
      }

      // If the root itself carried this id, findViewById would return the root, since the search
      // starts with the view it is called on.
      id = R.id.frameLayout6;
      CoordinatorLayout frameLayout6 = rootView.findViewById(id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = rootView.findViewById(id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView10;
      MaterialTextView materialTextView10 = rootView.findViewById(id);
      if (materialTextView10 == null) {
        break missingId;
      }

      id = R.id.materialTextView11;
      MaterialTextView materialTextView11 = rootView.findViewById(id);
      if (materialTextView11 == null) {
        break missingId;
      }

      id = R.id.materialTextView14;
      MaterialTextView materialTextView14 = rootView.findViewById(id);
      if (materialTextView14 == null) {
        break missingId;
      }

      id = R.id.materialTextView15;
      MaterialTextView materialTextView15 = rootView.findViewById(id);
      if (materialTextView15 == null) {
        break missingId;
      }

      id = R.id.materialTextView16;
      MaterialTextView materialTextView16 = rootView.findViewById(id);
      if (materialTextView16 == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = rootView.findViewById(id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = rootView.findViewById(id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView6;
      MaterialTextView materialTextView6 = rootView.findViewById(id);
      if (materialTextView6 == null) {
        break missingId;
      }

      id = R.id.materialTextView7;
      MaterialTextView materialTextView7 = rootView.findViewById(id);
      if (materialTextView7 == null) {
        break missingId;
      }

      id = R.id.materialTextView8;
      MaterialTextView materialTextView8 = rootView.findViewById(id);
      if (materialTextView8 == null) {
        break missingId;
      }

      // The five mcv cards are checked one after another. Reordering any of these blocks changes
      // which id is reported when several views are missing, but not the binding that results when
      // none are.
      id = R.id.mcvAlertTime;
      MaterialCardView mcvAlertTime = rootView.findViewById(id);
      if (mcvAlertTime == null) {
        break missingId;
      }

      id = R.id.mcvAllowedUsageTime;
      MaterialCardView mcvAllowedUsageTime = rootView.findViewById(id);
      if (mcvAllowedUsageTime == null) {
        break missingId;
      }

      id = R.id.mcvAppLock;
      MaterialCardView mcvAppLock = rootView.findViewById(id);
      if (mcvAppLock == null) {
        break missingId;
      }

      id = R.id.mcvLockedScreen;
      MaterialCardView mcvLockedScreen = rootView.findViewById(id);
      if (mcvLockedScreen == null) {
        break missingId;
      }

      id = R.id.mcvSetSchedule;
      MaterialCardView mcvSetSchedule = rootView.findViewById(id);
      if (mcvSetSchedule == null) {
        break missingId;
      }

      id = R.id.npAlertTime;
      NumberPicker npAlertTime = rootView.findViewById(id);
      if (npAlertTime == null) {
        break missingId;
      }

      id = R.id.npAppLockLimit;
      NumberPicker npAppLockLimit = rootView.findViewById(id);
      if (npAppLockLimit == null) {
        break missingId;
      }

      id = R.id.npUnlockAfter;
      NumberPicker npUnlockAfter = rootView.findViewById(id);
      if (npUnlockAfter == null) {
        break missingId;
      }

      // These lookups need SwitchMaterial specifically. Another kind of switch under these ids
      // fails the cast and throws, rather than taking the missing-view path.
      id = R.id.smAlertTime;
      SwitchMaterial smAlertTime = rootView.findViewById(id);
      if (smAlertTime == null) {
        break missingId;
      }

      id = R.id.smAllowedUsage;
      SwitchMaterial smAllowedUsage = rootView.findViewById(id);
      if (smAllowedUsage == null) {
        break missingId;
      }

      id = R.id.smAppLock;
      SwitchMaterial smAppLock = rootView.findViewById(id);
      if (smAppLock == null) {
        break missingId;
      }

      id = R.id.smForceUnlock;
      SwitchMaterial smForceUnlock = rootView.findViewById(id);
      if (smForceUnlock == null) {
        break missingId;
      }

      id = R.id.tvAlertTime;
      MaterialTextView tvAlertTime = rootView.findViewById(id);
      if (tvAlertTime == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsage;
      MaterialTextView tvAllowedUsage = rootView.findViewById(id);
      if (tvAllowedUsage == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsageDesc;
      MaterialTextView tvAllowedUsageDesc = rootView.findViewById(id);
      if (tvAllowedUsageDesc == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsageDisp;
      MaterialTextView tvAllowedUsageDisp = rootView.findViewById(id);
      if (tvAllowedUsageDisp == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsageLabel;
      MaterialTextView tvAllowedUsageLabel = rootView.findViewById(id);
      if (tvAllowedUsageLabel == null) {
        break missingId;
      }

      // Like every lookup here, this one tests only presence and type. Text, visibility and
      // enabled state are left exactly as the layout defines them.
      id = R.id.tvAppLimit;
      MaterialTextView tvAppLimit = rootView.findViewById(id);
      if (tvAppLimit == null) {
        break missingId;
      }

      id = R.id.tvAppLockDescLabel;
      MaterialTextView tvAppLockDescLabel = rootView.findViewById(id);
      if (tvAppLockDescLabel == null) {
        break missingId;
      }

      id = R.id.tvAppLockDescLabel2;
      MaterialTextView tvAppLockDescLabel2 = rootView.findViewById(id);
      if (tvAppLockDescLabel2 == null) {
        break missingId;
      }

      id = R.id.tvAppLockLabel;
      MaterialTextView tvAppLockLabel = rootView.findViewById(id);
      if (tvAppLockLabel == null) {
        break missingId;
      }

      id = R.id.tvAppLockLabel4;
      MaterialTextView tvAppLockLabel4 = rootView.findViewById(id);
      if (tvAppLockLabel4 == null) {
        break missingId;
      }

      id = R.id.tvAppLockMsg;
      MaterialTextView tvAppLockMsg = rootView.findViewById(id);
      if (tvAppLockMsg == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      MaterialTextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCapPast2;
      MaterialTextView tvCapPast2 = rootView.findViewById(id);
      if (tvCapPast2 == null) {
        break missingId;
      }

      id = R.id.tvCapPast3;
      MaterialTextView tvCapPast3 = rootView.findViewById(id);
      if (tvCapPast3 == null) {
        break missingId;
      }

      id = R.id.tvForceUnlockEnabled;
      MaterialTextView tvForceUnlockEnabled = rootView.findViewById(id);
      if (tvForceUnlockEnabled == null) {
        break missingId;
      }

      id = R.id.tvMaterialTextView9;
      MaterialTextView tvMaterialTextView9 = rootView.findViewById(id);
      if (tvMaterialTextView9 == null) {
        break missingId;
      }

      id = R.id.tvTodayUsage;
      MaterialTextView tvTodayUsage = rootView.findViewById(id);
      if (tvTodayUsage == null) {
        break missingId;
      }

      id = R.id.tvUnlockTime;
      MaterialTextView tvUnlockTime = rootView.findViewById(id);
      if (tvUnlockTime == null) {
        break missingId;
      }

      // From here on the checks require only a View, so for these three ids the only possible
      // failure is absence.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // The last required lookup. Once it passes, every local is non-null and the constructor can
      // run.
      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A tree that lacks a required child
      // therefore reports the missing id even when its root is not a CoordinatorLayout.
      return new FragmentAppSettingsBinding((CoordinatorLayout) rootView, btnReset, btnSave,
          btnUnlockApp, clAlertTimeValueHolder, clAppLockSubSection, clAppLockValueHolder,
          clSettingsViewHolder, clUnlockTimeHolder, frameLayout6, imageView, ivAppIcon,
          materialCardView4, materialTextView10, materialTextView11, materialTextView14,
          materialTextView15, materialTextView16, materialTextView2, materialTextView4,
          materialTextView6, materialTextView7, materialTextView8, mcvAlertTime,
          mcvAllowedUsageTime, mcvAppLock, mcvLockedScreen, mcvSetSchedule, npAlertTime,
          npAppLockLimit, npUnlockAfter, smAlertTime, smAllowedUsage, smAppLock, smForceUnlock,
          tvAlertTime, tvAllowedUsage, tvAllowedUsageDesc, tvAllowedUsageDisp, tvAllowedUsageLabel,
          tvAppLimit, tvAppLockDescLabel, tvAppLockDescLabel2, tvAppLockLabel, tvAppLockLabel4,
          tvAppLockMsg, tvAppName, tvCapPast2, tvCapPast3, tvForceUnlockEnabled, tvMaterialTextView9,
          tvTodayUsage, tvUnlockTime, view5, view7, view8);
    }
    // Reached only through a break. The resource entry name of the failed id, such as btnReset for
    // R.id.btnReset, makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throwing keeps bind's non-null return contract, so callers never receive null and must catch
    // this exception to handle a layout that lacks a view. For a missing btnReset the message
    // reads "Missing required view with ID: btnReset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
