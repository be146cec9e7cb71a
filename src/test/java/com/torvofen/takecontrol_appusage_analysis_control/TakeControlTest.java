/*
 * Runs the main take-control flow: a focused Alpha and an unfocused Beta are stored, and Alpha is
 * opened from the list. Its alert, lock, unlock-after and force-unlock controls are changed, and
 * after the save the stored AppSetting is read back. open is shared with TakeControlRulesTest. It
 * stores a setting, reaches that setting through the list, and records in listRow what the row
 * showed before the tap.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.AppSettingsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Take control: focused apps with limit and status; a tap opens the app's settings, whose save writes the AppSetting. */
@RunWith(RobolectricTestRunner.class)
public class TakeControlTest extends TestApp {
    @Test
    public void listThenAppSettingsSave() throws Exception {
        // Beta is unfocused, so the list has one row. Alpha's 120_000 ms session starts half way
        // through today and shows as 02m.
        store(appSetting("Beta", BETA, false), usage(ALPHA, "Alpha", today(2), 120_000));
        MainActivity a = open(appSetting("Alpha", ALPHA, true));
        assertEquals("1 row: Limit: Not set Status: Unlocked", listRow);
        assertEquals("02m", text(a, R.id.tvTodayUsage));
        assertEquals("Off", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.smAlertTime).performClick();
        pick(a, R.id.npAlertTime, 30);
        a.findViewById(R.id.smAppLock).performClick();
        pick(a, R.id.npAppLockLimit, 45);
        // Unlock-after 2 is stored as 7_200_000 ms, two hours. The next click turns force unlock
        // from on to off.
        pick(a, R.id.npUnlockAfter, 2);
        a.findViewById(R.id.smForceUnlock).performClick();
        assertEquals("30 min", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.btnSave).performClick();

        // The save writes off the main thread, so the test waits until app lock shows as enabled
        // in the stored row.
        AppSetting saved = until(() -> setting(ALPHA).isAppLockEnabled() ? setting(ALPHA) : null);
        assertEquals("true 1800000 2700000 7200000 false", saved.isAlertTimeEnabled() + " " + saved.getAlertTimeInMillis() + " "
                + saved.getTimeLimitInMillis() + " " + saved.unlockAfterDurationInMillis + " " + saved.isForceUnlockAllowed());
        assertNotNull(row((ViewGroup) a.getWindow().getDecorView(), "Settings Applied."));
    }

    /**
     * Set by each open call and read by the caller right after; it holds only the last call's row.
     */
    static String listRow;

    /** Stores the focused app and opens its settings from the take-control list (listRow: what the list showed). */
    static MainActivity open(AppSetting s) throws Exception {
        store(s);
        MainActivity a = screen(R.id.takeControlFragment);
        // Retries until the list is bound and shows the app's name.
        View item = until(() -> row(a, R.id.rvTakeControlFocusedApps, s.getAppName()));
        listRow = ((ViewGroup) a.findViewById(R.id.rvTakeControlFocusedApps)).getChildCount() + " row: "
                + text(item, R.id.text_view_app_limit) + " " + text(item, R.id.text_view_app_status);
        item.performClick();
        // Also waits for today's usage text, so callers act only after the settings screen's first
        // load has arrived.
        until(() -> current(a) instanceof AppSettingsFragment && s.getAppName().equals(text(a, R.id.tvAppName))
                && text(a, R.id.tvTodayUsage).length() > 0);
        return a;
    }
}
