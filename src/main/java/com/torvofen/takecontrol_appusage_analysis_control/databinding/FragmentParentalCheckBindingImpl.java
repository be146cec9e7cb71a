/*
 * Implements the parental check binding: it finds every view of the layout once, then keeps those
 * views in step with a ParentalCheck through dirty flags. The constructor runs mapBindings over
 * the root to fill a 55-slot array, passes the slots to the parent constructor, clears the tags on
 * the views that carry expressions, and calls invalidateAll. setCheck and invalidateAll set a bit
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears the flags, derives visibility, enabled state and text from the check, and pushes them to
 * the views. Bit 0x1 means the check changed and bit 0x2 means a full refresh was requested.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class FragmentParentalCheckBindingImpl extends FragmentParentalCheckBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its slot in the bindings array, for views that are reached by
     * ID.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 54 come from this table. Slots 0 to 9 are filled by mapBindings from the
        // views' binding tags; these are the ten views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextView13, 10);
        sViewsWithIds.put(R.id.scrollView2, 11);
        sViewsWithIds.put(R.id.clQ1, 12);
        sViewsWithIds.put(R.id.ivQ1, 13);
        sViewsWithIds.put(R.id.clAns1, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.clQ2, 16);
        sViewsWithIds.put(R.id.ivQ2, 17);
        sViewsWithIds.put(R.id.clAns2, 18);
        sViewsWithIds.put(R.id.clQ3, 19);
        sViewsWithIds.put(R.id.ivQ3, 20);
        sViewsWithIds.put(R.id.clAns3, 21);
        sViewsWithIds.put(R.id.clQ4, 22);
        sViewsWithIds.put(R.id.ivQ4, 23);
        sViewsWithIds.put(R.id.clAns4, 24);
        sViewsWithIds.put(R.id.cbAgree, 25);
        sViewsWithIds.put(R.id.btnAgree, 26);
        sViewsWithIds.put(R.id.materialTextView30, 27);
        sViewsWithIds.put(R.id.materialTextView20, 28);
        sViewsWithIds.put(R.id.edtChildEmail, 29);
        sViewsWithIds.put(R.id.clPinHolder, 30);
        sViewsWithIds.put(R.id.materialTextView21, 31);
        sViewsWithIds.put(R.id.edtChildPin, 32);
        sViewsWithIds.put(R.id.btnSendCodeChild, 33);
        sViewsWithIds.put(R.id.materialTextView17, 34);
        sViewsWithIds.put(R.id.materialTextView18, 35);
        sViewsWithIds.put(R.id.clPinHolder2, 36);
        sViewsWithIds.put(R.id.materialTextView22, 37);
        sViewsWithIds.put(R.id.edtChildPin2, 38);
        sViewsWithIds.put(R.id.materialTextView23, 39);
        sViewsWithIds.put(R.id.edtParentPin, 40);
        sViewsWithIds.put(R.id.cbAgree2, 41);
        sViewsWithIds.put(R.id.clFinalMultipleHolder, 42);
        sViewsWithIds.put(R.id.clDisplayOk, 43);
        sViewsWithIds.put(R.id.ivParentalCheck, 44);
        sViewsWithIds.put(R.id.clStopServiceVerification, 45);
        sViewsWithIds.put(R.id.materialTextView27, 46);
        sViewsWithIds.put(R.id.edtChildPin3, 47);
        sViewsWithIds.put(R.id.materialTextView28, 48);
        sViewsWithIds.put(R.id.edtParentPin2, 49);
        sViewsWithIds.put(R.id.btnStop, 50);
        sViewsWithIds.put(R.id.clGetPremium, 51);
        sViewsWithIds.put(R.id.materialTextView39, 52);
        sViewsWithIds.put(R.id.btnPurchase, 53);
        sViewsWithIds.put(R.id.btnHowWorks, 54);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView7;

    /**
     * 55 is one more than the highest slot (54) in sViewsWithIds, so every index read in the
     * private constructor is in range.
     */
    public FragmentParentalCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parent's parameter type in field order. For example, slot 26 (from
     * R.id.btnAgree) becomes btnAgree and slot 0 becomes frameLayout7. A view of a different type
     * at that position would throw ClassCastException here.
     */
    private FragmentParentalCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[52]
            , (android.widget.ScrollView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        // Clears the tags that mapBindings used to place slots 0 to 9, once per tagged view, now
        // that mapping is done.
        this.btnSendCodeAll.setTag(null);
        this.clChildVerification.setTag(null);
        this.clFinalScreen.setTag(null);
        this.clTermsAndCond.setTag(null);
        this.edtChildEmail2.setTag(null);
        this.edtParentEmail.setTag(null);
        this.frameLayout7.setTag(null);
        this.ibReset.setTag(null);
        this.materialTextView19.setTag(null);
        // Slot 7 has no field in the parent class; it is kept here only so executeBindings can set
        // its visibility.
        this.mboundView7 = (com.google.android.material.card.MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding in the root view's tag so the binding can be found from the view
        // later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the views reflect mCheck
        // (still null at this point) even before setCheck is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; bit 0x2 alone is enough because
        // executeBindings treats 0x1 and 0x2 alike.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away, so several changes can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setCheck or invalidateAll until executeBindings takes its snapshot
        // and zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ID 1 is the check, the same ID used in notifyPropertyChanged. Any other ID
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setCheck((com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheck(@Nullable com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck check) {
        this.mCheck = check;
        synchronized(this) {
            // ORing the bit keeps an already pending full refresh (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 1, the check, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered (the count passed up is 0), so no field
        // change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setCheck that arrives during
        // this pass sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkParentEmail = null;
        boolean checkIsTermsAgreed = false;
        boolean checkIsParentEmailVerified = false;
        boolean checkIsChildEmailVerified = false;
        java.lang.String checkChildEmail = null;
        // mCheck is read once, so every value derived in this pass comes from the same check even
        // if setCheck runs at the same time.
        com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck check = mCheck;
        java.lang.String sharedToText = null;
        boolean checkIsEnabled = false;
        int clFinalScreenVisibility = 0;
        boolean notCheckIsChildEmailVerified = false;
        boolean notCheckIsParentEmailVerified = false;
        int clTermsAndCondVisibility = 0;
        boolean termsAgreedAndChildEmailNotVerified = false;
        int clChildVerificationVisibility = 0;
        int btnSendCodeAllVisibility = 0;
        int ibResetVisibility = 0;
        int mboundView7Visibility = 0;

        // Either bit 0x1 or 0x2 triggers a full recompute; with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null check, every boolean stays false and both emails stay null. Java
                // string concatenation then turns the null parent email into the word null inside
                // the status sentence.
                if (check != null) {
                    // read check.parentEmail
                    checkParentEmail = check.getParentEmail();
                    // read check.childEmail
                    checkChildEmail = check.getChildEmail();
                    // read check.isChildEmailVerified
                    checkIsChildEmailVerified = check.isChildEmailVerified();
                    // read check.isEnabled
                    checkIsEnabled = check.isEnabled();
                    // read check.isTermsAgreed
                    checkIsTermsAgreed = check.isTermsAgreed();
                    // read check.isParentEmailVerified
                    checkIsParentEmailVerified = check.isParentEmailVerified();
                }

                // read ("Your Daily App usage is being shared to ") + (check.parentEmail)
                sharedToText = ("Your Daily App usage is being shared to ") + (checkParentEmail);
            // This block and the next three record in the local flags which way each condition
            // went, for example 0x20 for a verified child email and 0x10 for an unverified one;
            // the views are updated from the computed values directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkIsChildEmailVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(checkIsEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(checkIsTermsAgreed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(checkIsParentEmailVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (("Your Daily App usage is being shared to ") + (check.parentEmail)) + (" as parental check feature upon your request")
                sharedToText = sharedToText + (" as parental check feature upon your request");

            // read check.isChildEmailVerified ? android.view.View.VISIBLE : android.view.View.GONE
            clFinalScreenVisibility = ((checkIsChildEmailVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !check.isChildEmailVerified
            notCheckIsChildEmailVerified = !checkIsChildEmailVerified;
            // read check.isEnabled ? android.view.View.VISIBLE : android.view.View.GONE
            mboundView7Visibility = ((checkIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read check.isTermsAgreed ? android.view.View.GONE : android.view.View.VISIBLE
            clTermsAndCondVisibility = ((checkIsTermsAgreed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !check.isParentEmailVerified
            notCheckIsParentEmailVerified = !checkIsParentEmailVerified;
            // read check.isParentEmailVerified ? android.view.View.GONE : android.view.View.VISIBLE
            btnSendCodeAllVisibility = ((checkIsParentEmailVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The same record for the negated parent condition: 0x2000 when the parent email is
            // unverified, 0x1000 when it is verified.
            if((dirtyFlags & 0x3L) != 0) {
                if(notCheckIsParentEmailVerified) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read !check.isParentEmailVerified ? android.view.View.VISIBLE : android.view.View.GONE
            ibResetVisibility = ((notCheckIsParentEmailVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The conditional yields !isChildEmailVerified when the terms are agreed and false
        // otherwise. Agreed and unverified gives true; not agreed gives false whatever the email
        // state.
        if ((dirtyFlags & 0x3L) != 0) {

                // read check.isTermsAgreed && !check.isChildEmailVerified
                termsAgreedAndChildEmailNotVerified = ((checkIsTermsAgreed) ? (notCheckIsChildEmailVerified) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(termsAgreedAndChildEmailNotVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (check.isTermsAgreed && !check.isChildEmailVerified) ? android.view.View.VISIBLE : android.view.View.GONE
                clChildVerificationVisibility = ((termsAgreedAndChildEmailNotVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is updated together from one snapshot. For example, terms agreed with both
        // emails unverified gives the terms panel GONE, child verification VISIBLE, final screen
        // GONE, and the send-all button and reset button VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // GONE once the parent email is verified; VISIBLE otherwise, including when check
                // is null.
                this.btnSendCodeAll.setVisibility(btnSendCodeAllVisibility);
                // VISIBLE only for the agreed-but-unverified case computed above.
                this.clChildVerification.setVisibility(clChildVerificationVisibility);
                // VISIBLE once the child email is verified, so with both verified the final screen
                // replaces the child verification panel.
                this.clFinalScreen.setVisibility(clFinalScreenVisibility);
                // Inverted logic: GONE when the terms are agreed, VISIBLE while they are not.
                this.clTermsAndCond.setVisibility(clTermsAndCondVisibility);
                // The child email field is editable only until that email is verified.
                this.edtChildEmail2.setEnabled(notCheckIsChildEmailVerified);
                // Shows childEmail, which stays null when check is null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtChildEmail2, checkChildEmail);
                // The parent email field is locked once that email is verified.
                this.edtParentEmail.setEnabled(notCheckIsParentEmailVerified);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtParentEmail, checkParentEmail);
                // Uses the same condition as btnSendCodeAll, so the two always show and hide
                // together.
                this.ibReset.setVisibility(ibResetVisibility);
                // The text is the fixed prefix, then parentEmail, then " as parental check feature
                // upon your request".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialTextView19, sharedToText);
                // The slot-7 card is VISIBLE only while the check is enabled, and GONE when check
                // is null.
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
