/*
 * Gives the report screen's one navigation action, an argument-free move to the purchase screen.
 * The private constructor blocks instantiation, so the action is used only through the static
 * method.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class AppAddictionReportFragmentDirections {
  private AppAddictionReportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAppAddictionReportFragmentToPurchaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_appAddictionReportFragment_to_purchaseFragment);
  }
}
