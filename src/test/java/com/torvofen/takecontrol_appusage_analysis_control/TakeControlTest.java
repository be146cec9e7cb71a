package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.DbWait.*;
import static com.torvofen.takecontrol_appusage_analysis_control.FocusedAppsTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.AppSettingsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** J7: the focused apps with limit and status; a tap opens the app's settings, whose save writes the AppSetting. */
@RunWith(RobolectricTestRunner.class)
public class TakeControlTest {
    @Before
    public void clean() throws Exception {
        freshDb();
    }

    @Test
    public void listThenAppSettingsSave() throws Exception {
        AppSetting s = new AppSetting("Alpha", PKG, false, false);
        s.setFocused(true);
        store(s, new AppSetting("Beta", "com.example.beta", false, false));
        store(usage(PKG, today(2), 120_000));

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.takeControlFragment);
        View item = until(() -> row(a, R.id.rvTakeControlFocusedApps, "Alpha"));
        assertEquals("Limit: Not set", text(item, R.id.text_view_app_limit));
        assertEquals("Status: Unlocked", text(item, R.id.text_view_app_status));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.rvTakeControlFocusedApps)).getChildCount());

        item.performClick();
        until(() -> current(a) instanceof AppSettingsFragment && "Alpha".equals(text(a, R.id.tvAppName)) ? "02m" : null);
        assertEquals("02m", text(a, R.id.tvTodayUsage));
        assertEquals("Off", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.smAlertTime).performClick();
        pick(a.findViewById(R.id.npAlertTime), 30);
        a.findViewById(R.id.smAppLock).performClick();
        pick(a.findViewById(R.id.npAppLockLimit), 45);
        pick(a.findViewById(R.id.npUnlockAfter), 2);
        assertEquals("30 min", text(a, R.id.tvAlertTime));
        a.findViewById(R.id.btnSave).performClick();

        AppSetting saved = until(() -> setting(PKG).isAppLockEnabled() ? setting(PKG) : null);
        assertTrue(saved.isAlertTimeEnabled());
        assertEquals(30 * 60_000, saved.getAlertTimeInMillis());
        assertEquals(45 * 60_000, saved.getTimeLimitInMillis());
        assertEquals(2 * 3_600_000, saved.unlockAfterDurationInMillis);
        assertNotNull(row((ViewGroup) a.getWindow().getDecorView(), "Settings Applied."));
    }

    /** Turns a picker as a user's scroll does: the value changes and its listener hears of it. */
    static void pick(NumberPicker p, int value) throws Exception {
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(p, value, true);
    }
}
