/*
 * Gives typed access to the eleven child views of the time_picker_bottom_sheet layout, whose root
 * is a ConstraintLayout. inflate creates the layout and hands its root to bind. bind finds each
 * child by ID, stops at the first one that is absent, and otherwise builds the binding through the
 * private constructor. The root and bottomSheet are separate fields: getRoot returns the outermost
 * layout, while bottomSheet is whatever view carries the bottom_sheet ID.
 */
package com.torvofen.takecontrol_appusage_analysis_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * The type Time picker bottom sheet binding.
 */
public final class TimePickerBottomSheetBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; held privately so that the public fields list only the views
   * looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnFromTime;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButtonToggleGroup btnPastPresentGroup;

  @NonNull
  public final MaterialButton btnToTime;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final MaterialTextView materialTextView16;

  /**
   * npHour and npMinute are plain NumberPicker widgets; this binding sets no ranges or values on
   * them.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  private TimePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnFromTime, @NonNull MaterialButton btnOk,
      @NonNull MaterialButtonToggleGroup btnPastPresentGroup, @NonNull MaterialButton btnToTime,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull MaterialTextView materialTextView16, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancel = btnCancel;
    this.btnFromTime = btnFromTime;
    this.btnOk = btnOk;
    this.btnPastPresentGroup = btnPastPresentGroup;
    this.btnToTime = btnToTime;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.materialTextView16 = materialTextView16;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate time picker bottom sheet binding.
   *
   * @param inflater the inflater
   * @return the time picker bottom sheet binding
   */
  @NonNull
  public static TimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container supplies layout parameters and nothing is added to
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate time picker bottom sheet binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the time picker bottom sheet binding
   */
  @NonNull
  public static TimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root in every case, because attachToRoot is fixed at false.
    // Adding the root to the parent is a separate step, so bind still receives the root.
    View root = inflater.inflate(R.layout.time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind time picker bottom sheet binding.
   *
   * @param rootView the root view
   * @return the time picker bottom sheet binding
   */
  @NonNull
  public static TimePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order, bottom_sheet first and npMinute last. The first null
    // breaks out of this block with its name in missingId, and later views are not searched.
    missingId: {
      // The resource ID is bottom_sheet, but the name recorded on failure is the field name
      // bottomSheet.
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        missingId = "bottomSheet";
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btnFromTime;
      MaterialButton btnFromTime = rootView.findViewById(id);
      if (btnFromTime == null) {
        missingId = "btnFromTime";
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        missingId = "btnOk";
        break missingId;
      }

      id = R.id.btnPastPresentGroup;
      // findViewById casts its result to the declared type. If the layout puts a different view
      // type under this ID, this line throws ClassCastException instead of the missing-ID error.
      MaterialButtonToggleGroup btnPastPresentGroup = rootView.findViewById(id);
      if (btnPastPresentGroup == null) {
        missingId = "btnPastPresentGroup";
        break missingId;
      }

      id = R.id.btnToTime;
      MaterialButton btnToTime = rootView.findViewById(id);
      if (btnToTime == null) {
        missingId = "btnToTime";
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        missingId = "constraintLayout2";
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        missingId = "constraintLayout3";
        break missingId;
      }

      id = R.id.materialTextView16;
      MaterialTextView materialTextView16 = rootView.findViewById(id);
      if (materialTextView16 == null) {
        missingId = "materialTextView16";
        break missingId;
      }

      id = R.id.npHour;
      NumberPicker npHour = rootView.findViewById(id);
      if (npHour == null) {
        missingId = "npHour";
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = rootView.findViewById(id);
      if (npMinute == null) {
        missingId = "npMinute";
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root cast assumes a ConstraintLayout
      // root.
      return new TimePickerBottomSheetBinding((ConstraintLayout) rootView, bottomSheet, btnCancel,
          btnFromTime, btnOk, btnPastPresentGroup, btnToTime, constraintLayout2, constraintLayout3,
          materialTextView16, npHour, npMinute);
    }
    // Thrown only after a break, so missingId is always assigned here; with npHour absent, the
    // message ends in npHour.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
