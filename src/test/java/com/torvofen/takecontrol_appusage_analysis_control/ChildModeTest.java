/*
 * Drives child mode end to end under Robolectric. It opens the child-mode screen from the drawer
 * and taps the app row stored as "Chat" to mark it for restriction. Flipping the switch must show
 * a toast and store the enabled flag. Confirming the dialog that follows must navigate to the PIN
 * settings screen.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildModeTest extends TestApp {
    /** Child mode: from the drawer, restrict an app, switch child mode on, follow the PIN reminder. */
    @Test
    public void restrictsAppsSwitchesOnAndLeadsToPinSettings() throws Exception {
        // The app's own package name is used because it is the one package Robolectric reports as
        // installed, so the row can appear in the list.
        store(appSetting("Chat", app().getPackageName(), false));
        MainActivity a = launch();
        drawer(a, R.id.childModeFragment);
        assertEquals(R.id.childModeFragment, nav(a).getCurrentDestination().getId());
        RecyclerView list = until(() -> a.findViewById(R.id.rvInstalledApps));
        until(() -> row(list, "Chat")).performClick();
        // The tap is written to the database asynchronously, so the stored flag is polled until it
        // becomes true.
        assertTrue(until(() -> db(d -> d.appSettingDao().getAppSettingByName("Chat").isMarkedForChildRestriction)));

        // The switch is only clicked once the field named mParentalCheck has loaded, so the click
        // acts on stored state.
        untilLoaded(a, "mParentalCheck");
        a.findViewById(R.id.smChildMode).performClick();
        assertEquals("Child Mode Enabled", ShadowToast.getTextOfLatestToast());
        // The row may not exist yet right after the click, so it is null-checked before its flag
        // is read.
        until(() -> db(d -> d.parentalCheckDao().getParentalCheck() != null
                && d.parentalCheckDao().getParentalCheck().isChildModeEnabled()));

        confirm();
        until(() -> nav(a).getCurrentDestination().getId() == R.id.parentalPinSettingsFragment);
    }
}
