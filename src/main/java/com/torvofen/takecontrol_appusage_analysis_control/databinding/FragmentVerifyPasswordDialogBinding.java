/*
 * Gives typed access to the views of the fragment_verify_password_dialog layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up five required children
 * by id in a fixed order. Only when all five are found does it wrap them, with the root, in a
 * holder whose fields never change; otherwise it throws, naming the first missing view.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public final class FragmentVerifyPasswordDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so binding a tree with any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPIN;

  @NonNull
  public final MaterialButton btnVerifyPIN;

  @NonNull
  public final TextInputEditText edtPIN;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView materialTextView26;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private FragmentVerifyPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPIN, @NonNull MaterialButton btnVerifyPIN,
      @NonNull TextInputEditText edtPIN, @NonNull ImageView imageView,
      @NonNull MaterialTextView materialTextView26) {
    this.rootView = rootView;
    this.btnForgotPIN = btnForgotPIN;
    this.btnVerifyPIN = btnVerifyPIN;
    this.edtPIN = edtPIN;
    this.imageView = imageView;
    this.materialTextView26 = materialTextView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root itself; passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentVerifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below; id and missingId
    // are set before each lookup, so they name the view being sought when the jump happens.
    missingId: {
      id = R.id.btnForgotPIN;
      missingId = "btnForgotPIN";
      MaterialButton btnForgotPIN = rootView.findViewById(id);
      if (btnForgotPIN == null) {
        break missingId;
      }

      id = R.id.btnVerifyPIN;
      missingId = "btnVerifyPIN";
      MaterialButton btnVerifyPIN = rootView.findViewById(id);
      if (btnVerifyPIN == null) {
        break missingId;
      }

      id = R.id.edtPIN;
      missingId = "edtPIN";
      TextInputEditText edtPIN = rootView.findViewById(id);
      if (edtPIN == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialTextView26;
      missingId = "materialTextView26";
      MaterialTextView materialTextView26 = rootView.findViewById(id);
      if (materialTextView26 == null) {
        break missingId;
      }

      return new FragmentVerifyPasswordDialogBinding((ConstraintLayout) rootView, btnForgotPIN,
          btnVerifyPIN, edtPIN, imageView, materialTextView26);
    }
    // Reached only through a break; for example, if btnForgotPIN is found but btnVerifyPIN is not,
    // the message ends in "btnVerifyPIN" and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
