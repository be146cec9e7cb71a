/*
 * Builds the argument-free navigation action from the child mode screen to the parental PIN
 * settings screen through a static factory; the class itself cannot be instantiated.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class ChildModeFragmentDirections {
  private ChildModeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChildModeFragmentToParentalPinSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_childModeFragment_to_parentalPinSettingsFragment);
  }
}
