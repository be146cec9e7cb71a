package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Navigation action from the take-control list to the settings of the tapped app.
 */
public class TakeControlFragmentDirections {
    private TakeControlFragmentDirections() {
    }

    @NonNull
    public static ActionTakeControlFragmentToAppSettingsFragment actionTakeControlFragmentToAppSettingsFragment(@NonNull String appName) {
        return new ActionTakeControlFragmentToAppSettingsFragment(appName);
    }

    /**
     * Carries the selected app's name as the "appName" argument.
     */
    public static class ActionTakeControlFragmentToAppSettingsFragment implements NavDirections {
        private final String appName;

        private ActionTakeControlFragmentToAppSettingsFragment(@NonNull String appName) {
            this.appName = appName;
        }

        @Override
        public int getActionId() {
            return R.id.action_takeControlFragment_to_appSettingsFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle args = new Bundle();
            args.putString("appName", appName);
            return args;
        }
    }
}
