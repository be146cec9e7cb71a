/*
 * Declares the typed view holder for the parental check layout: one final field per identified
 * view, plus a bindable ParentalCheck kept in mCheck. The static inflate overloads build
 * R.layout.fragment_parental_check through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an already inflated view through ViewDataBinding's bind helper. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * every instance is a subclass such as FragmentParentalCheckBindingImpl, which supplies setCheck
 * and turns the ParentalCheck state into view visibility, enabled state and text.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

public abstract class FragmentParentalCheckBinding extends ViewDataBinding {
  /**
   * Every view field is final and is set once by the constructor from the argument of the same
   * name, so its reference never changes for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialButton btnHowWorks;

  @NonNull
  public final MaterialButton btnPurchase;

  /**
   * FragmentParentalCheckBindingImpl shows this button while the parent email is unverified and
   * sets it GONE once it is verified.
   */
  @NonNull
  public final MaterialButton btnSendCodeAll;

  @NonNull
  public final MaterialButton btnSendCodeChild;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final MaterialCheckBox cbAgree;

  @NonNull
  public final MaterialCheckBox cbAgree2;

  @NonNull
  public final ConstraintLayout clAns1;

  @NonNull
  public final ConstraintLayout clAns2;

  @NonNull
  public final ConstraintLayout clAns3;

  @NonNull
  public final ConstraintLayout clAns4;

  /**
   * The subclass shows this panel only when the terms are agreed and the child email is still
   * unverified.
   */
  @NonNull
  public final ConstraintLayout clChildVerification;

  @NonNull
  public final ConstraintLayout clDisplayOk;

  @NonNull
  public final ConstraintLayout clFinalMultipleHolder;

  /**
   * The subclass makes this panel VISIBLE once the child email is verified and GONE otherwise.
   */
  @NonNull
  public final ConstraintLayout clFinalScreen;

  @NonNull
  public final ConstraintLayout clGetPremium;

  @NonNull
  public final ConstraintLayout clPinHolder;

  /**
   * Despite its prefix this is a MaterialCardView, not a ConstraintLayout, and the subclass casts
   * slot 36 to that type.
   */
  @NonNull
  public final MaterialCardView clPinHolder2;

  @NonNull
  public final ConstraintLayout clQ1;

  @NonNull
  public final ConstraintLayout clQ2;

  @NonNull
  public final ConstraintLayout clQ3;

  @NonNull
  public final ConstraintLayout clQ4;

  @NonNull
  public final ConstraintLayout clStopServiceVerification;

  /**
   * The subclass hides this panel once the terms are agreed and shows it while they are not,
   * including when no check is set.
   */
  @NonNull
  public final ConstraintLayout clTermsAndCond;

  @NonNull
  public final TextInputEditText edtChildEmail;

  /**
   * The subclass fills this field with the check's child email and keeps it enabled only while
   * that email is unverified.
   */
  @NonNull
  public final TextInputEditText edtChildEmail2;

  @NonNull
  public final TextInputEditText edtChildPin;

  @NonNull
  public final TextInputEditText edtChildPin2;

  @NonNull
  public final TextInputEditText edtChildPin3;

  /**
   * The subclass fills this field with the check's parent email and disables it once that email is
   * verified.
   */
  @NonNull
  public final TextInputEditText edtParentEmail;

  @NonNull
  public final TextInputEditText edtParentPin;

  @NonNull
  public final TextInputEditText edtParentPin2;

  /**
   * The subclass fills this from binding slot 0, the layout's root view.
   */
  @NonNull
  public final ConstraintLayout frameLayout7;

  /**
   * The subclass makes this visible exactly while the parent email is unverified, the same
   * condition that shows btnSendCodeAll.
   */
  @NonNull
  public final ImageButton ibReset;

  @NonNull
  public final ImageView ivParentalCheck;

  @NonNull
  public final ImageView ivQ1;

  @NonNull
  public final ImageView ivQ2;

  @NonNull
  public final ImageView ivQ3;

  @NonNull
  public final ImageView ivQ4;

  @NonNull
  public final MaterialTextView materialTextView13;

  @NonNull
  public final MaterialTextView materialTextView17;

  @NonNull
  public final MaterialTextView materialTextView18;

  /**
   * The subclass sets this to the sentence built from the parent email.
   */
  @NonNull
  public final MaterialTextView materialTextView19;

  @NonNull
  public final MaterialTextView materialTextView20;

  @NonNull
  public final MaterialTextView materialTextView21;

  @NonNull
  public final MaterialTextView materialTextView22;

  @NonNull
  public final MaterialTextView materialTextView23;

  @NonNull
  public final MaterialTextView materialTextView27;

  @NonNull
  public final MaterialTextView materialTextView28;

  @NonNull
  public final MaterialTextView materialTextView30;

  @NonNull
  public final MaterialTextView materialTextView39;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialTextView tv1;

  /**
   * Holds the current ParentalCheck and is null until setCheck runs; a null value makes the
   * subclass bind every flag as false. setCheck writes this field before it requests a rebind, so
   * getCheck returns the last value set even before the views are refreshed.
   */
  @Bindable
  protected ParentalCheck mCheck;

  /**
   * Arguments are positional, so swapping two arguments of the same type would bind the wrong view
   * with no error. _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields.
   */
  protected FragmentParentalCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree, MaterialButton btnHowWorks, MaterialButton btnPurchase,
      MaterialButton btnSendCodeAll, MaterialButton btnSendCodeChild, MaterialButton btnStop,
      MaterialCheckBox cbAgree, MaterialCheckBox cbAgree2, ConstraintLayout clAns1,
      ConstraintLayout clAns2, ConstraintLayout clAns3, ConstraintLayout clAns4,
      ConstraintLayout clChildVerification, ConstraintLayout clDisplayOk,
      ConstraintLayout clFinalMultipleHolder, ConstraintLayout clFinalScreen,
      ConstraintLayout clGetPremium, ConstraintLayout clPinHolder,
      MaterialCardView clPinHolder2, ConstraintLayout clQ1, ConstraintLayout clQ2,
      ConstraintLayout clQ3, ConstraintLayout clQ4, ConstraintLayout clStopServiceVerification,
      ConstraintLayout clTermsAndCond, TextInputEditText edtChildEmail,
      TextInputEditText edtChildEmail2, TextInputEditText edtChildPin,
      TextInputEditText edtChildPin2, TextInputEditText edtChildPin3,
      TextInputEditText edtParentEmail, TextInputEditText edtParentPin,
      TextInputEditText edtParentPin2, ConstraintLayout frameLayout7, ImageButton ibReset,
      ImageView ivParentalCheck, ImageView ivQ1, ImageView ivQ2, ImageView ivQ3, ImageView ivQ4,
      MaterialTextView materialTextView13, MaterialTextView materialTextView17,
      MaterialTextView materialTextView18, MaterialTextView materialTextView19,
      MaterialTextView materialTextView20, MaterialTextView materialTextView21,
      MaterialTextView materialTextView22, MaterialTextView materialTextView23,
      MaterialTextView materialTextView27, MaterialTextView materialTextView28,
      MaterialTextView materialTextView30, MaterialTextView materialTextView39,
      ScrollView scrollView2, MaterialTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnHowWorks = btnHowWorks;
    this.btnPurchase = btnPurchase;
    this.btnSendCodeAll = btnSendCodeAll;
    this.btnSendCodeChild = btnSendCodeChild;
    this.btnStop = btnStop;
    this.cbAgree = cbAgree;
    this.cbAgree2 = cbAgree2;
    this.clAns1 = clAns1;
    this.clAns2 = clAns2;
    this.clAns3 = clAns3;
    this.clAns4 = clAns4;
    this.clChildVerification = clChildVerification;
    this.clDisplayOk = clDisplayOk;
    this.clFinalMultipleHolder = clFinalMultipleHolder;
    this.clFinalScreen = clFinalScreen;
    this.clGetPremium = clGetPremium;
    this.clPinHolder = clPinHolder;
    this.clPinHolder2 = clPinHolder2;
    this.clQ1 = clQ1;
    this.clQ2 = clQ2;
    this.clQ3 = clQ3;
    this.clQ4 = clQ4;
    this.clStopServiceVerification = clStopServiceVerification;
    this.clTermsAndCond = clTermsAndCond;
    this.edtChildEmail = edtChildEmail;
    this.edtChildEmail2 = edtChildEmail2;
    this.edtChildPin = edtChildPin;
    this.edtChildPin2 = edtChildPin2;
    this.edtChildPin3 = edtChildPin3;
    this.edtParentEmail = edtParentEmail;
    this.edtParentPin = edtParentPin;
    this.edtParentPin2 = edtParentPin2;
    this.frameLayout7 = frameLayout7;
    this.ibReset = ibReset;
    this.ivParentalCheck = ivParentalCheck;
    this.ivQ1 = ivQ1;
    this.ivQ2 = ivQ2;
    this.ivQ3 = ivQ3;
    this.ivQ4 = ivQ4;
    this.materialTextView13 = materialTextView13;
    this.materialTextView17 = materialTextView17;
    this.materialTextView18 = materialTextView18;
    this.materialTextView19 = materialTextView19;
    this.materialTextView20 = materialTextView20;
    this.materialTextView21 = materialTextView21;
    this.materialTextView22 = materialTextView22;
    this.materialTextView23 = materialTextView23;
    this.materialTextView27 = materialTextView27;
    this.materialTextView28 = materialTextView28;
    this.materialTextView30 = materialTextView30;
    this.materialTextView39 = materialTextView39;
    this.scrollView2 = scrollView2;
    this.tv1 = tv1;
  }

  /**
   * Implementations store check in mCheck and schedule a rebind; FragmentParentalCheckBindingImpl
   * also marks a dirty bit and notifies property 1.
   */
  public abstract void setCheck(@Nullable ParentalCheck check);

  @Nullable
  public ParentalCheck getCheck() {
    // Returns the last value given to setCheck, or null if none was given.
    return mCheck;
  }

  @NonNull
  public static FragmentParentalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding attached to the new
    // root, typed as this class.
    return ViewDataBinding.<FragmentParentalCheckBinding>inflateInternal(inflater, R.layout.fragment_parental_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned layout is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so component is the only setting the caller controls.
    return ViewDataBinding.<FragmentParentalCheckBinding>inflateInternal(inflater, R.layout.fragment_parental_check, null, false, component);
  }

  public static FragmentParentalCheckBinding bind(@NonNull View view) {
    // Delegates with the default component; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentalCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_parental_check, whose layout ID is passed
    // so the matching binding class is created.
    return (FragmentParentalCheckBinding)bind(component, view, R.layout.fragment_parental_check);
  }
}
