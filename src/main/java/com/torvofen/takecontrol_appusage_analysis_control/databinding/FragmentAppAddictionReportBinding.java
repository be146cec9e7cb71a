/*
 * Binds the views of the fragment_app_addiction_report layout to typed final fields so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order, stops at the first one that is absent, and
 * throws with that view's name. Only when every lookup succeeds does it build the object through
 * the private constructor, whose fields never change afterwards.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete binding type.
 */
public final class FragmentAppAddictionReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a child found by its id under the root; bind guarantees none of
   * them is null once an instance exists.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final MaterialButton btnHide;

  @NonNull
  public final MaterialButton btnPurchase;

  @NonNull
  public final ConstraintLayout clGetPremium;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialTextView materialTextView32;

  @NonNull
  public final MaterialTextView materialTextView33;

  @NonNull
  public final MaterialTextView materialTextView34;

  @NonNull
  public final MaterialTextView materialTextView35;

  @NonNull
  public final MaterialTextView materialTextView36;

  @NonNull
  public final MaterialTextView materialTextView37;

  @NonNull
  public final MaterialTextView materialTextView39;

  @NonNull
  public final MaterialTextView materialTextView42;

  @NonNull
  public final MaterialTextView materialTextView44;

  @NonNull
  public final MaterialCardView mcvInstructions;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvFocusedAppList;

  @NonNull
  public final MaterialTextView tvNoAppSelectedText;

  @NonNull
  public final View view16;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it just stores the references.
   */
  private FragmentAppAddictionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull MaterialButton btnHide,
      @NonNull MaterialButton btnPurchase, @NonNull ConstraintLayout clGetPremium,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout frameLayout9,
      @NonNull ImageView imageView2, @NonNull MaterialTextView materialTextView32,
      @NonNull MaterialTextView materialTextView33, @NonNull MaterialTextView materialTextView34,
      @NonNull MaterialTextView materialTextView35, @NonNull MaterialTextView materialTextView36,
      @NonNull MaterialTextView materialTextView37, @NonNull MaterialTextView materialTextView39,
      @NonNull MaterialTextView materialTextView42, @NonNull MaterialTextView materialTextView44,
      @NonNull MaterialCardView mcvInstructions, @NonNull RecyclerView rvData,
      @NonNull RecyclerView rvFocusedAppList, @NonNull MaterialTextView tvNoAppSelectedText,
      @NonNull View view16) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnHide = btnHide;
    this.btnPurchase = btnPurchase;
    this.clGetPremium = clGetPremium;
    this.constraintLayout4 = constraintLayout4;
    this.frameLayout9 = frameLayout9;
    this.imageView2 = imageView2;
    this.materialTextView32 = materialTextView32;
    this.materialTextView33 = materialTextView33;
    this.materialTextView34 = materialTextView34;
    this.materialTextView35 = materialTextView35;
    this.materialTextView36 = materialTextView36;
    this.materialTextView37 = materialTextView37;
    this.materialTextView39 = materialTextView39;
    this.materialTextView42 = materialTextView42;
    this.materialTextView44 = materialTextView44;
    this.mcvInstructions = mcvInstructions;
    this.rvData = rvData;
    this.rvFocusedAppList = rvFocusedAppList;
    this.tvNoAppSelectedText = tvNoAppSelectedText;
    this.view16 = view16;
  }

  /**
   * Returns the covariant ConstraintLayout type rather than View, so callers can use it as a
   * layout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAppAddictionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the view is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentAppAddictionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below, so that the view returned
    // here is the layout's own root and not the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_app_addiction_report, parent, false);
    // With attachToParent true the root is added to parent after inflation, which matches
    // inflating with attachment, and parent becomes its owner.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as views bound directly, so both entry points fail
    // the same way on a missing id.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids; findViewById also matches the root
   * itself, so the root's own id counts in the search.
   */
  @NonNull
  public static FragmentAppAddictionReportBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a missing view can be reported.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with missingId already
    // set, avoiding a nested chain of if statements or a flag.
    missingId: {
      missingId = "appCompatImageView";
      // findViewById returns null when no view with that id exists under rootView; the assignment
      // also narrows the result to the declared type.
      AppCompatImageView appCompatImageView = rootView.findViewById(R.id.appCompatImageView);
      if (appCompatImageView == null) {
        break missingId;
      }

      missingId = "appCompatImageView2";
      // Lookups run in a fixed order, and only the first missing view is reported; for example, if
      // both btnHide and rvData are absent, the message names btnHide.
      AppCompatImageView appCompatImageView2 = rootView.findViewById(R.id.appCompatImageView2);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      missingId = "appCompatImageView3";
      AppCompatImageView appCompatImageView3 = rootView.findViewById(R.id.appCompatImageView3);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      missingId = "appCompatImageView4";
      AppCompatImageView appCompatImageView4 = rootView.findViewById(R.id.appCompatImageView4);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      missingId = "btnHide";
      MaterialButton btnHide = rootView.findViewById(R.id.btnHide);
      if (btnHide == null) {
        break missingId;
      }

      missingId = "btnPurchase";
      MaterialButton btnPurchase = rootView.findViewById(R.id.btnPurchase);
      if (btnPurchase == null) {
        break missingId;
      }

      missingId = "clGetPremium";
      ConstraintLayout clGetPremium = rootView.findViewById(R.id.clGetPremium);
      if (clGetPremium == null) {
        break missingId;
      }

      missingId = "constraintLayout4";
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      missingId = "frameLayout9";
      ConstraintLayout frameLayout9 = rootView.findViewById(R.id.frameLayout9);
      if (frameLayout9 == null) {
        break missingId;
      }

      missingId = "imageView2";
      // This one is typed as the plain ImageView, unlike the four AppCompatImageView lookups
      // above, so callers get only the base ImageView methods through this field.
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "materialTextView32";
      MaterialTextView materialTextView32 = rootView.findViewById(R.id.materialTextView32);
      if (materialTextView32 == null) {
        break missingId;
      }

      missingId = "materialTextView33";
      MaterialTextView materialTextView33 = rootView.findViewById(R.id.materialTextView33);
      if (materialTextView33 == null) {
        break missingId;
      }

      missingId = "materialTextView34";
      MaterialTextView materialTextView34 = rootView.findViewById(R.id.materialTextView34);
      if (materialTextView34 == null) {
        break missingId;
      }

      missingId = "materialTextView35";
      MaterialTextView materialTextView35 = rootView.findViewById(R.id.materialTextView35);
      if (materialTextView35 == null) {
        break missingId;
      }

      missingId = "materialTextView36";
      MaterialTextView materialTextView36 = rootView.findViewById(R.id.materialTextView36);
      if (materialTextView36 == null) {
        break missingId;
      }

      missingId = "materialTextView37";
      MaterialTextView materialTextView37 = rootView.findViewById(R.id.materialTextView37);
      if (materialTextView37 == null) {
        break missingId;
      }

      missingId = "materialTextView39";
      MaterialTextView materialTextView39 = rootView.findViewById(R.id.materialTextView39);
      if (materialTextView39 == null) {
        break missingId;
      }

      missingId = "materialTextView42";
      MaterialTextView materialTextView42 = rootView.findViewById(R.id.materialTextView42);
      if (materialTextView42 == null) {
        break missingId;
      }

      missingId = "materialTextView44";
      MaterialTextView materialTextView44 = rootView.findViewById(R.id.materialTextView44);
      if (materialTextView44 == null) {
        break missingId;
      }

      missingId = "mcvInstructions";
      MaterialCardView mcvInstructions = rootView.findViewById(R.id.mcvInstructions);
      if (mcvInstructions == null) {
        break missingId;
      }

      missingId = "rvData";
      RecyclerView rvData = rootView.findViewById(R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      missingId = "rvFocusedAppList";
      RecyclerView rvFocusedAppList = rootView.findViewById(R.id.rvFocusedAppList);
      if (rvFocusedAppList == null) {
        break missingId;
      }

      missingId = "tvNoAppSelectedText";
      MaterialTextView tvNoAppSelectedText = rootView.findViewById(R.id.tvNoAppSelectedText);
      if (tvNoAppSelectedText == null) {
        break missingId;
      }

      missingId = "view16";
      // The plain View type means any kind of widget with this id is accepted here.
      View view16 = rootView.findViewById(R.id.view16);
      if (view16 == null) {
        break missingId;
      }

      // Reached only after all lookups found a view; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout, even when every child exists.
      return new FragmentAppAddictionReportBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatImageView2, appCompatImageView3, appCompatImageView4, btnHide, btnPurchase,
          clGetPremium, constraintLayout4, frameLayout9, imageView2, materialTextView32,
          materialTextView33, materialTextView34, materialTextView35, materialTextView36,
          materialTextView37, materialTextView39, materialTextView42, materialTextView44,
          mcvInstructions, rvData, rvFocusedAppList, tvNoAppSelectedText, view16);
    }
    // Only a break from the labeled block reaches this line, so missingId always names the view
    // that was not found, for example "Missing required view with ID: rvData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
