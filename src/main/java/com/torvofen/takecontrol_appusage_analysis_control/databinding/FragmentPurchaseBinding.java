/*
 * Wraps the views of the fragment_purchase layout in one object, so callers reach twenty-seven
 * child views through final fields instead of repeated lookups. Control runs from either inflate
 * overload, which inflates the layout detached and adds it to a parent only when asked, into bind.
 * bind looks up every child id under the given root and hands the results, with the root, to the
 * private constructor. Once an instance exists every field is non-null, because bind throws as
 * soon as any listed id is absent.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root through
 * getRoot; the public child fields are final, set once by the constructor and never reassigned.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout; bind casts the view it receives to
   * this type, so a root of any other class fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHalfYear;

  @NonNull
  public final MaterialButton btnMonthly;

  @NonNull
  public final MaterialButton btnYearly;

  @NonNull
  public final ConstraintLayout clNonPremium;

  @NonNull
  public final ConstraintLayout clPremium;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Declared as ConstraintLayout, so the view carrying this id must be a ConstraintLayout or
   * subclass; findViewById casts its result to the assigned type, and a mismatch throws
   * ClassCastException in bind instead of breaking to the missing-view error.
   */
  @NonNull
  public final ConstraintLayout frameLayout12;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final MaterialTextView materialTextView40;

  @NonNull
  public final MaterialTextView materialTextView41;

  @NonNull
  public final MaterialTextView materialTextView43;

  @NonNull
  public final MaterialTextView materialTextView9;

  @NonNull
  public final MaterialCardView mcvHalfYear;

  @NonNull
  public final MaterialCardView mcvMonth;

  @NonNull
  public final MaterialCardView mcvYear;

  @NonNull
  public final MaterialTextView tvBeAPro;

  @NonNull
  public final MaterialTextView tvHalfYear;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvYear;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final ViewPager vpBenefits;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. Many parameters share a type, so the argument order at that call must match this
   * parameter order exactly, since a swap still compiles.
   */
  private FragmentPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHalfYear, @NonNull MaterialButton btnMonthly,
      @NonNull MaterialButton btnYearly, @NonNull ConstraintLayout clNonPremium,
      @NonNull ConstraintLayout clPremium, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayout9, @NonNull ConstraintLayout frameLayout12,
      @NonNull LinearLayout llDots, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MaterialTextView materialTextView40, @NonNull MaterialTextView materialTextView41,
      @NonNull MaterialTextView materialTextView43, @NonNull MaterialTextView materialTextView9,
      @NonNull MaterialCardView mcvHalfYear, @NonNull MaterialCardView mcvMonth,
      @NonNull MaterialCardView mcvYear, @NonNull MaterialTextView tvBeAPro,
      @NonNull MaterialTextView tvHalfYear, @NonNull MaterialTextView tvMonth,
      @NonNull MaterialTextView tvYear, @NonNull View view14, @NonNull ViewPager vpBenefits) {
    this.rootView = rootView;
    this.btnHalfYear = btnHalfYear;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.clNonPremium = clNonPremium;
    this.clPremium = clPremium;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.frameLayout12 = frameLayout12;
    this.llDots = llDots;
    this.lottieAnimationView = lottieAnimationView;
    this.materialTextView40 = materialTextView40;
    this.materialTextView41 = materialTextView41;
    this.materialTextView43 = materialTextView43;
    this.materialTextView9 = materialTextView9;
    this.mcvHalfYear = mcvHalfYear;
    this.mcvMonth = mcvMonth;
    this.mcvYear = mcvYear;
    this.tvBeAPro = tvBeAPro;
    this.tvHalfYear = tvHalfYear;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.view14 = view14;
    this.vpBenefits = vpBenefits;
  }

  /**
   * Returns the same root object that bind received, so adding it to a container attaches the
   * whole bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so parent only supplies layout params. When
   * attachToParent is true the root is added afterwards with addView, which needs a non-null
   * parent. bind runs after that add, so a missing child id throws while the root already sits in
   * the parent.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // id and missingId are overwritten right before each lookup, so at any break they hold the
    // view that came back null; e.g. if btnHalfYear and btnMonthly resolve but btnYearly does not,
    // missingId is "btnYearly" when control reaches the throw.
    String missingId;
    // The labeled block ends either in the return at its bottom or in a break, so reaching the
    // throw after it always means a lookup failed.
    missingId: {
      id = R.id.btnHalfYear;
      missingId = "btnHalfYear";
      // findViewById searches rootView and all its descendants, so a view may sit at any depth in
      // the layout.
      MaterialButton btnHalfYear = rootView.findViewById(id);
      if (btnHalfYear == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      missingId = "btnMonthly";
      MaterialButton btnMonthly = rootView.findViewById(id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      missingId = "btnYearly";
      MaterialButton btnYearly = rootView.findViewById(id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.clNonPremium;
      missingId = "clNonPremium";
      ConstraintLayout clNonPremium = rootView.findViewById(id);
      if (clNonPremium == null) {
        break missingId;
      }

      id = R.id.clPremium;
      missingId = "clPremium";
      ConstraintLayout clPremium = rootView.findViewById(id);
      if (clPremium == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      missingId = "constraintLayout10";
      ConstraintLayout constraintLayout10 = rootView.findViewById(id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      missingId = "constraintLayout11";
      ConstraintLayout constraintLayout11 = rootView.findViewById(id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      missingId = "constraintLayout12";
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      missingId = "constraintLayout13";
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      missingId = "constraintLayout8";
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      missingId = "constraintLayout9";
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.frameLayout12;
      missingId = "frameLayout12";
      ConstraintLayout frameLayout12 = rootView.findViewById(id);
      if (frameLayout12 == null) {
        break missingId;
      }

      id = R.id.llDots;
      missingId = "llDots";
      LinearLayout llDots = rootView.findViewById(id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.materialTextView40;
      missingId = "materialTextView40";
      MaterialTextView materialTextView40 = rootView.findViewById(id);
      if (materialTextView40 == null) {
        break missingId;
      }

      id = R.id.materialTextView41;
      missingId = "materialTextView41";
      MaterialTextView materialTextView41 = rootView.findViewById(id);
      if (materialTextView41 == null) {
        break missingId;
      }

      id = R.id.materialTextView43;
      missingId = "materialTextView43";
      MaterialTextView materialTextView43 = rootView.findViewById(id);
      if (materialTextView43 == null) {
        break missingId;
      }

      id = R.id.materialTextView9;
      missingId = "materialTextView9";
      MaterialTextView materialTextView9 = rootView.findViewById(id);
      if (materialTextView9 == null) {
        break missingId;
      }

      // Lookup order decides which name is reported when several views are missing; e.g. with both
      // mcvMonth and tvYear absent, the message names mcvMonth because it is checked first.
      id = R.id.mcvHalfYear;
      missingId = "mcvHalfYear";
      MaterialCardView mcvHalfYear = rootView.findViewById(id);
      if (mcvHalfYear == null) {
        break missingId;
      }

      id = R.id.mcvMonth;
      missingId = "mcvMonth";
      MaterialCardView mcvMonth = rootView.findViewById(id);
      if (mcvMonth == null) {
        break missingId;
      }

      id = R.id.mcvYear;
      missingId = "mcvYear";
      MaterialCardView mcvYear = rootView.findViewById(id);
      if (mcvYear == null) {
        break missingId;
      }

      id = R.id.tvBeAPro;
      missingId = "tvBeAPro";
      MaterialTextView tvBeAPro = rootView.findViewById(id);
      if (tvBeAPro == null) {
        break missingId;
      }

      id = R.id.tvHalfYear;
      missingId = "tvHalfYear";
      MaterialTextView tvHalfYear = rootView.findViewById(id);
      if (tvHalfYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      missingId = "tvMonth";
      MaterialTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      missingId = "tvYear";
      MaterialTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view14;
      missingId = "view14";
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.vpBenefits;
      missingId = "vpBenefits";
      ViewPager vpBenefits = rootView.findViewById(id);
      if (vpBenefits == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root cast happens here, after the
      // children are found.
      return new FragmentPurchaseBinding((ConstraintLayout) rootView, btnHalfYear, btnMonthly,
          btnYearly, clNonPremium, clPremium, constraintLayout10, constraintLayout11,
          constraintLayout12, constraintLayout13, constraintLayout8, constraintLayout9,
          frameLayout12, llDots, lottieAnimationView, materialTextView40, materialTextView41,
          materialTextView43, materialTextView9, mcvHalfYear, mcvMonth, mcvYear, tvBeAPro,
          tvHalfYear, tvMonth, tvYear, view14, vpBenefits);
    }
    // The message is the fixed prefix plus the stored name, e.g. "Missing required view with ID:
    // vpBenefits", and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
