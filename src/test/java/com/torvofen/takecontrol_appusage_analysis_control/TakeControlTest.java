package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.DbWait.*;
import static com.torvofen.takecontrol_appusage_analysis_control.FocusedAppsTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.AppSettingsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** J7: focused apps with limit and status; a tap opens the app's settings, whose save writes the AppSetting. */
@RunWith(RobolectricTestRunner.class)
public class TakeControlTest {
    @Before
    public void clean() throws Exception {
        freshDb();
    }

    @Test
    public void listThenAppSettingsSave() throws Exception {
        store(app("Beta", BETA, false), usage(PKG, today(2), 120_000));
        MainActivity a = open(app("Alpha", PKG, true));
        assertEquals("1 row: Limit: Not set Status: Unlocked", listRow);
        assertEquals("02m", text(a, R.id.tvTodayUsage));
        assertEquals("Off", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.smAlertTime).performClick();
        pick(a, R.id.npAlertTime, 30);
        a.findViewById(R.id.smAppLock).performClick();
        pick(a, R.id.npAppLockLimit, 45);
        pick(a, R.id.npUnlockAfter, 2);
        a.findViewById(R.id.smForceUnlock).performClick();
        assertEquals("30 min", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.btnSave).performClick();

        AppSetting saved = until(() -> setting(PKG).isAppLockEnabled() ? setting(PKG) : null);
        assertEquals("true 1800000 2700000 7200000 false", saved.isAlertTimeEnabled() + " " + saved.getAlertTimeInMillis() + " "
                + saved.getTimeLimitInMillis() + " " + saved.unlockAfterDurationInMillis + " " + saved.isForceUnlockAllowed());
        assertNotNull(row((ViewGroup) a.getWindow().getDecorView(), "Settings Applied."));
    }

    static String listRow;

    /** Stores the focused app and opens its settings from the take-control list (listRow: what the list showed). */
    static MainActivity open(AppSetting s) throws Exception {
        store(s);
        MainActivity a = screen(R.id.takeControlFragment);
        View item = until(() -> row(a, R.id.rvTakeControlFocusedApps, s.getAppName()));
        listRow = ((ViewGroup) a.findViewById(R.id.rvTakeControlFocusedApps)).getChildCount() + " row: "
                + text(item, R.id.text_view_app_limit) + " " + text(item, R.id.text_view_app_status);
        item.performClick();
        until(() -> current(a) instanceof AppSettingsFragment && s.getAppName().equals(text(a, R.id.tvAppName))
                && text(a, R.id.tvTodayUsage).length() > 0);
        return a;
    }

    /** Turns a picker as a user's scroll does: the value changes and its listener hears of it. */
    static void pick(MainActivity a, int picker, int value) throws Exception {
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(a.findViewById(picker), value, true);
    }
}
