/*
 * Declares the binding for the parental PIN settings screen. It holds one final field per view in
 * R.layout.fragment_parental_pin_settings and the bound ParentalCheck in mCheck2. Static inflate
 * and bind factories all route through ViewDataBinding with that one layout id. A subclass fills
 * the view fields through the protected constructor and implements setCheck2. Callers inflate or
 * bind first, then call setCheck2; a later rebind copies the model's values into the views.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

public abstract class FragmentParentalPinSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnChangePin;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final MaterialButton btnSave2;

  @NonNull
  public final MaterialButton btnSaveNewPIN;

  @NonNull
  public final MaterialButton btnUpdateScope;

  @NonNull
  public final ConstraintLayout clGetPremium;

  @NonNull
  public final ConstraintLayout clRootParentalPinSettings;

  @NonNull
  public final MaterialCardView cvPinSection;

  @NonNull
  public final TextInputEditText edtConfirmNewPIN;

  @NonNull
  public final TextInputEditText edtConfirmPIN;

  @NonNull
  public final TextInputEditText edtNewPin;

  @NonNull
  public final TextInputEditText edtRecoveryEmail;

  @NonNull
  public final TextInputEditText edtSetPin;

  @NonNull
  public final MaterialCardView materialCardView7;

  @NonNull
  public final MaterialTextView materialTextView24;

  @NonNull
  public final MaterialTextView materialTextView25;

  @NonNull
  public final MaterialTextView materialTextView27;

  @NonNull
  public final MaterialTextView materialTextView28;

  @NonNull
  public final MaterialTextView materialTextView29;

  @NonNull
  public final MaterialTextView materialTextView31;

  @NonNull
  public final MaterialTextView materialTextView39;

  @NonNull
  public final MaterialTextView materialTextView44;

  @NonNull
  public final MaterialTextView materialTextView45;

  @NonNull
  public final MaterialTextView materialTextView46;

  @NonNull
  public final MaterialTextView materialTextView47;

  @NonNull
  public final MaterialTextView materialTextView48;

  @NonNull
  public final MaterialTextView materialTextView49;

  @NonNull
  public final MaterialTextView materialTextView50;

  @NonNull
  public final MaterialCardView mcvSetNewPIN;

  @NonNull
  public final SwitchMaterial smChildMode;

  @NonNull
  public final SwitchMaterial smFocusedAppSettings;

  @NonNull
  public final SwitchMaterial smParentalCheck;

  @NonNull
  public final MaterialTextView tvAppLockLabe14;

  @NonNull
  public final MaterialTextView tvAppLockLabel;

  @NonNull
  public final MaterialTextView tvAppLockLabel2;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  /**
   * The bound model, read through getCheck2 and written only by the subclass's setCheck2. It stays
   * null until a model is set, and the views then show the null-model defaults.
   */
  @Bindable
  protected ParentalCheck mCheck2;

  /**
   * Assigns each view argument to the field of the same name. The subclass passes the views in
   * exactly this parameter order, so swapping two arguments of the same type would compile but
   * attach the wrong view to a field. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected FragmentParentalPinSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnChangePin,
      MaterialButton btnPurchase, MaterialButton btnSave2, MaterialButton btnSaveNewPIN,
      MaterialButton btnUpdateScope, ConstraintLayout clGetPremium,
      ConstraintLayout clRootParentalPinSettings, MaterialCardView cvPinSection,
      TextInputEditText edtConfirmNewPIN, TextInputEditText edtConfirmPIN,
      TextInputEditText edtNewPin, TextInputEditText edtRecoveryEmail, TextInputEditText edtSetPin,
      MaterialCardView materialCardView7, MaterialTextView materialTextView24,
      MaterialTextView materialTextView25, MaterialTextView materialTextView27,
      MaterialTextView materialTextView28, MaterialTextView materialTextView29,
      MaterialTextView materialTextView31, MaterialTextView materialTextView39,
      MaterialTextView materialTextView44, MaterialTextView materialTextView45,
      MaterialTextView materialTextView46, MaterialTextView materialTextView47,
      MaterialTextView materialTextView48, MaterialTextView materialTextView49,
      MaterialTextView materialTextView50, MaterialCardView mcvSetNewPIN,
      SwitchMaterial smChildMode, SwitchMaterial smFocusedAppSettings, SwitchMaterial smParentalCheck,
      MaterialTextView tvAppLockLabe14, MaterialTextView tvAppLockLabel,
      MaterialTextView tvAppLockLabel2, View view17, View view18, View view19, View view20,
      View view21, View view22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangePin = btnChangePin;
    this.btnPurchase = btnPurchase;
    this.btnSave2 = btnSave2;
    this.btnSaveNewPIN = btnSaveNewPIN;
    this.btnUpdateScope = btnUpdateScope;
    this.clGetPremium = clGetPremium;
    this.clRootParentalPinSettings = clRootParentalPinSettings;
    this.cvPinSection = cvPinSection;
    this.edtConfirmNewPIN = edtConfirmNewPIN;
    this.edtConfirmPIN = edtConfirmPIN;
    this.edtNewPin = edtNewPin;
    this.edtRecoveryEmail = edtRecoveryEmail;
    this.edtSetPin = edtSetPin;
    this.materialCardView7 = materialCardView7;
    this.materialTextView24 = materialTextView24;
    this.materialTextView25 = materialTextView25;
    this.materialTextView27 = materialTextView27;
    this.materialTextView28 = materialTextView28;
    this.materialTextView29 = materialTextView29;
    this.materialTextView31 = materialTextView31;
    this.materialTextView39 = materialTextView39;
    this.materialTextView44 = materialTextView44;
    this.materialTextView45 = materialTextView45;
    this.materialTextView46 = materialTextView46;
    this.materialTextView47 = materialTextView47;
    this.materialTextView48 = materialTextView48;
    this.materialTextView49 = materialTextView49;
    this.materialTextView50 = materialTextView50;
    this.mcvSetNewPIN = mcvSetNewPIN;
    this.smChildMode = smChildMode;
    this.smFocusedAppSettings = smFocusedAppSettings;
    this.smParentalCheck = smParentalCheck;
    this.tvAppLockLabe14 = tvAppLockLabe14;
    this.tvAppLockLabel = tvAppLockLabel;
    this.tvAppLockLabel2 = tvAppLockLabel2;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
  }

  /**
   * Implementations must store the value in mCheck2 and schedule a rebind; setting it alone does
   * not update any view.
   */
  public abstract void setCheck2(@Nullable ParentalCheck check2);

  /**
   * Returns whatever setCheck2 last stored, or null if it was never called.
   */
  @Nullable
  public ParentalCheck getCheck2() {
    return mCheck2;
  }

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the
   * inflated tree is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentParentalPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, with an explicit binding component passed to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentParentalPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentalPinSettingsBinding>inflateInternal(inflater, R.layout.fragment_parental_pin_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentParentalPinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return ViewDataBinding.<FragmentParentalPinSettingsBinding>inflateInternal(inflater, R.layout.fragment_parental_pin_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentParentalPinSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalPinSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by the layout id; the cast assumes the view was inflated from
    // fragment_parental_pin_settings.
    return (FragmentParentalPinSettingsBinding)bind(component, view, R.layout.fragment_parental_pin_settings);
  }
}
