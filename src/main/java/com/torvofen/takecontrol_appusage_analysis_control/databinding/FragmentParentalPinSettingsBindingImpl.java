/*
 * Implements the PIN settings binding by locating every view, handing the views to the base
 * constructor, and pushing ParentalCheck values into them. The constructor maps the view tree into
 * a 42-slot array, passes the slots on, and calls invalidateAll so the first rebind fills the
 * views. setCheck2 and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them, then derives visibility,
 * enabled state, texts and switch states from the model. The constructor, setCheck2, invalidateAll
 * and hasPendingBindings touch mDirtyFlags only inside synchronized(this), and executeBindings
 * reads and clears it there as well.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class FragmentParentalPinSettingsBindingImpl extends FragmentParentalPinSettingsBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12–41 of the bindings array, for views that have an id but receive no
     * bound value. Slots 0–11 are filled by mapBindings from the bound views themselves, so a new
     * id-only view needs a new slot here, and the array size passed in the constructor must cover
     * the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcvSetNewPIN, 12);
        sViewsWithIds.put(R.id.materialTextView27, 13);
        sViewsWithIds.put(R.id.edtNewPin, 14);
        sViewsWithIds.put(R.id.materialTextView28, 15);
        sViewsWithIds.put(R.id.edtConfirmNewPIN, 16);
        sViewsWithIds.put(R.id.btnSaveNewPIN, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        sViewsWithIds.put(R.id.cvPinSection, 19);
        sViewsWithIds.put(R.id.materialTextView24, 20);
        sViewsWithIds.put(R.id.materialCardView7, 21);
        sViewsWithIds.put(R.id.materialTextView31, 22);
        sViewsWithIds.put(R.id.tvAppLockLabel2, 23);
        sViewsWithIds.put(R.id.tvAppLockLabe14, 24);
        sViewsWithIds.put(R.id.tvAppLockLabel, 25);
        sViewsWithIds.put(R.id.clGetPremium, 26);
        sViewsWithIds.put(R.id.view18, 27);
        sViewsWithIds.put(R.id.view20, 28);
        sViewsWithIds.put(R.id.view21, 29);
        sViewsWithIds.put(R.id.view17, 30);
        sViewsWithIds.put(R.id.materialTextView39, 31);
        sViewsWithIds.put(R.id.btnPurchase, 32);
        sViewsWithIds.put(R.id.materialTextView44, 33);
        sViewsWithIds.put(R.id.materialTextView45, 34);
        sViewsWithIds.put(R.id.view19, 35);
        sViewsWithIds.put(R.id.materialTextView46, 36);
        sViewsWithIds.put(R.id.materialTextView47, 37);
        sViewsWithIds.put(R.id.materialTextView48, 38);
        sViewsWithIds.put(R.id.materialTextView49, 39);
        sViewsWithIds.put(R.id.view22, 40);
        sViewsWithIds.put(R.id.materialTextView50, 41);
    }

    public FragmentParentalPinSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 is one more than the highest slot index, 41, used in sViewsWithIds and the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentParentalPinSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects for that position. For example,
        // slot 18 becomes btnCancel and slot 0 becomes the root ConstraintLayout. A local field
        // count of 0 means no observable model fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            );
        // The twelve views whose tags are reset here are exactly slots 0–11, the ones
        // executeBindings writes to.
        this.btnChangePin.setTag(null);
        this.btnSave2.setTag(null);
        this.btnUpdateScope.setTag(null);
        this.clRootParentalPinSettings.setTag(null);
        this.edtConfirmPIN.setTag(null);
        this.edtRecoveryEmail.setTag(null);
        this.edtSetPin.setTag(null);
        this.materialTextView25.setTag(null);
        this.materialTextView29.setTag(null);
        this.smChildMode.setTag(null);
        this.smFocusedAppSettings.setTag(null);
        this.smParentalCheck.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil lookups on the
        // same root find it.
        setRootTag(root);
        // Marks everything dirty so the views get the null-model defaults even if setCheck2 is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCheck2((com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind. executeBindings reads mCheck2 only when it runs, so
     * after several calls before a rebind the last model set wins.
     */
    public void setCheck2(@Nullable com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck check2) {
        this.mCheck2 = check2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setCheck2 that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkPinRecoveryEmail = null;
        boolean checkPinEnabledForAppSettings = false;
        com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck check2 = mCheck2;
        java.lang.String checkPasswordPinString = null;
        java.lang.String pinLabelText = null;
        int pinSecurityOnVisibility = 0;
        boolean checkPinEnabledForParentalCheck = false;
        boolean checkPinEnabledForChildMode = false;
        int pinSecurityOffVisibility = 0;
        int checkPasswordPin = 0;
        boolean checkPinSecurityEnabled = false;
        boolean passwordPinSet = false;
        boolean notCheckPinSecurityEnabled = false;

        // Either bit, a new model (0x1) or a full rebind (0x2), triggers recomputing every derived
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null check2 the defaults apply: PIN 0, null email, all switches off and
                // PIN security off. btnSave2, edtConfirmPIN and materialTextView29 are then shown,
                // btnChangePin and btnUpdateScope are gone, both edit fields are enabled and the
                // label reads "Set PIN".
                if (check2 != null) {
                    // read Check.isPinEnabledForAppSettings()
                    checkPinEnabledForAppSettings = check2.isPinEnabledForAppSettings();
                    // read Check.passwordPin
                    checkPasswordPin = check2.getPasswordPin();
                    // read Check.isPinSecurityEnabled()
                    checkPinSecurityEnabled = check2.isPinSecurityEnabled();
                    // read Check.isPinEnabledForChildMode()
                    checkPinEnabledForChildMode = check2.isPinEnabledForChildMode();
                    // read Check.pinRecoveryEmail
                    checkPinRecoveryEmail = check2.getPinRecoveryEmail();
                    // read Check.isPinEnabledForParentalCheck()
                    checkPinEnabledForParentalCheck = check2.isPinEnabledForParentalCheck();
                }
            // The bits set here go only into the local copy of the flags, which is discarded when
            // the method returns; mDirtyFlags is left unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkPinSecurityEnabled) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read Check.passwordPin != 0
                passwordPinSet = (checkPasswordPin) != (0);
            // A PIN of 0 counts as unset. For example, passwordPin 0 sets 0x10 and any other
            // value, even a negative one, sets 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(passwordPinSet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Check.passwordPin.toString()
                checkPasswordPinString = java.lang.Integer.toString(checkPasswordPin);
            // read (Check.isPinSecurityEnabled()) ? (View.VISIBLE) : (View.GONE)
            pinSecurityOnVisibility = ((checkPinSecurityEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (Check.isPinSecurityEnabled()) ? ("PIN") : ("Set PIN")
            pinLabelText = ((checkPinSecurityEnabled) ? ("PIN") : ("Set PIN"));
            // read (Check.isPinSecurityEnabled()) ? (View.GONE) : (View.VISIBLE)
            pinSecurityOffVisibility = ((checkPinSecurityEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !(Check.isPinSecurityEnabled())
            notCheckPinSecurityEnabled = !(checkPinSecurityEnabled);
        }

        // pinText stays null when neither 0x1 nor 0x2 was dirty, but no view is written in that
        // case.
        String pinText = null;

        if ((dirtyFlags & 0x20L) != 0) {

            pinText = checkPasswordPinString;
        }
        // Overrides the branch above whenever the model or a full rebind is dirty. Traced:
        // passwordPin 1234 gives "1234", passwordPin 0 gives "", so an unset PIN shows an empty
        // field rather than "0".
        if ((dirtyFlags & 0x3L) != 0) {

            if (passwordPinSet) {
                pinText = checkPasswordPinString;
            } else {
                pinText = "";
            }
        }
        // View writes happen only when the model or a full rebind is dirty, and each write uses
        // the values computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With PIN security on, btnChangePin and btnUpdateScope appear while btnSave2,
            // edtConfirmPIN and materialTextView29 are gone. With security off, the reverse holds.
            this.btnChangePin.setVisibility(pinSecurityOnVisibility);
            this.btnSave2.setVisibility(pinSecurityOffVisibility);
            this.btnUpdateScope.setVisibility(pinSecurityOnVisibility);
            // The same pinText goes into both edtConfirmPIN and edtSetPin, so with a saved PIN the
            // confirm field already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPIN, pinText);
            this.edtConfirmPIN.setVisibility(pinSecurityOffVisibility);
            // With PIN security on, the recovery email and PIN fields are shown but disabled, so
            // the saved values cannot be edited here.
            this.edtRecoveryEmail.setEnabled(notCheckPinSecurityEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRecoveryEmail, checkPinRecoveryEmail);
            this.edtSetPin.setEnabled(notCheckPinSecurityEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSetPin, pinText);
            // The label reads "PIN" when security is on and "Set PIN" when it is off.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView25, pinLabelText);
            this.materialTextView29.setVisibility(pinSecurityOffVisibility);
            // Each switch mirrors one ParentalCheck flag: smChildMode the child-mode flag,
            // smFocusedAppSettings the app-settings flag, and smParentalCheck the parental-check
            // flag. All three are off for a null model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smChildMode, checkPinEnabledForChildMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smFocusedAppSettings, checkPinEnabledForAppSettings);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smParentalCheck, checkPinEnabledForParentalCheck);
        }
    }
    // dirty flag: bit 0x1 marks a changed check2, bit 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
