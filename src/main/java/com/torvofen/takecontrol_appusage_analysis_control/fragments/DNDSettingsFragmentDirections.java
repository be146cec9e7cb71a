/*
 * Supplies the navigation action from the DND settings screen to the DND selection screen; the
 * action carries no arguments, so only its id is passed.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class DNDSettingsFragmentDirections {
  private DNDSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDNDSettingsFragmentToDNDSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_DNDSettingsFragment_to_DNDSelectionFragment);
  }
}
