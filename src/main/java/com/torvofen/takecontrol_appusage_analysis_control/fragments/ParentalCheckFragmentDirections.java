/*
 * Builds the navigation actions that leave the parental-check screen, each wrapping one action id
 * in an argument-free ActionOnlyNavDirections.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class ParentalCheckFragmentDirections {
  /**
   * Private so that only the static factory methods are used.
   */
  private ParentalCheckFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionParentalCheckFragmentToPurchaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_parentalCheckFragment_to_purchaseFragment);
  }

  @NonNull
  public static NavDirections actionParentalCheckFragmentToHowParentalCheckWorksFragment() {
    return new ActionOnlyNavDirections(R.id.action_parentalCheckFragment_to_howParentalCheckWorksFragment);
  }
}
