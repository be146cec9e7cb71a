/*
 * Gives a NavDirections for the dashboard-to-purchase action that carries only the action id and
 * no arguments; the private constructor keeps the class a static holder.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class DashboardFragmentDirections {
	private DashboardFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionDashboardFragmentToPurchaseFragment() {
		return new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_purchaseFragment);
	}
}
