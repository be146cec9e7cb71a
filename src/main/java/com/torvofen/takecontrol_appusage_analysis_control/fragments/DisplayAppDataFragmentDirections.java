package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvofen.takecontrol_appusage_analysis_control.R;

/**
 * Navigation action from an app's usage screen to its timeline.
 */
public class DisplayAppDataFragmentDirections {
    private DisplayAppDataFragmentDirections() {
    }

    @NonNull
    public static ActionDisplayAppDataFragmentToAppTimeLineFragment actionDisplayAppDataFragmentToAppTimeLineFragment(@NonNull String appName) {
        return new ActionDisplayAppDataFragmentToAppTimeLineFragment(appName);
    }

    /**
     * Carries the selected app's name as the "appName" argument.
     */
    public static class ActionDisplayAppDataFragmentToAppTimeLineFragment implements NavDirections {
        private final String appName;

        private ActionDisplayAppDataFragmentToAppTimeLineFragment(@NonNull String appName) {
            this.appName = appName;
        }

        @Override
        public int getActionId() {
            return R.id.action_displayAppDataFragment_to_appTimeLineFragment;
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
