package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Navigation action from the focused apps list to the usage screen of the tapped app.
 */
public class FocusedAppsFragmentDirections {
    private FocusedAppsFragmentDirections() {
    }

    @NonNull
    public static ActionFocusedAppsFragmentToDisplayAppDataFragment actionFocusedAppsFragmentToDisplayAppDataFragment(@NonNull String appName) {
        return new ActionFocusedAppsFragmentToDisplayAppDataFragment(appName);
    }

    /**
     * Carries the selected app's name as the "appName" argument.
     */
    public static class ActionFocusedAppsFragmentToDisplayAppDataFragment implements NavDirections {
        private final String appName;

        private ActionFocusedAppsFragmentToDisplayAppDataFragment(@NonNull String appName) {
            this.appName = appName;
        }

        @Override
        public int getActionId() {
            return R.id.action_focusedAppsFragment_to_displayAppDataFragment;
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
