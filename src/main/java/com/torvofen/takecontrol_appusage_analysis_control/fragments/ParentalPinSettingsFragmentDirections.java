/*
 * Holds the single navigation action from the PIN settings screen to the purchase screen, returned
 * as an argument-free ActionOnlyNavDirections.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class ParentalPinSettingsFragmentDirections {
  /**
   * Private so that only the static factory method is used.
   */
  private ParentalPinSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionParentalPinSettingsFragmentToPurchaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_parentalPinSettingsFragment_to_purchaseFragment);
  }
}
