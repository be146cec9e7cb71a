/*
 * Follows one path through the focused-apps screens. Alpha is picked as focused, the list then
 * shows the focused apps with today's time and visits, Alpha's row opens its usage screen, and
 * that screen's menu opens the timeline for today and for yesterday.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.AppTimeLineFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.DisplayAppDataFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.SelectAppsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Focused apps: pick a focused app, see its usage in the list, open its usage screen and its timeline. */
@RunWith(RobolectricTestRunner.class)
public class FocusedAppsTest extends TestApp {
    @Test
    public void pickFocusedAppThenUsageScreenAndTimeline() throws Exception {
        // As the service stores them: an AppSetting per app, a usage row per session.
        store(appSetting("Alpha", ALPHA, false), appSetting("Beta", BETA, false), appSetting("Gamma", "com.example.gamma", true));
        // Alpha has 5 and 2 minutes today and 1 minute yesterday. Beta's 30 minutes today never
        // show, because Beta is not focused.
        store(usage(ALPHA, "Alpha", today(1), 300_000), usage(ALPHA, "Alpha", today(3), 120_000), usage(BETA, "Beta", today(2), 1_800_000),
                usage(ALPHA, "Alpha", DateUtils.yesterdayStartInLong() + 3_600_000, 60_000));
        MainActivity a = screen(R.id.focusedAppsFragment);
        a.findViewById(R.id.fabFocusedAppSelection).performClick();
        // The row is looked for only once the picker is the current screen.
        until(() -> current(a) instanceof SelectAppsFragment ? row(a, R.id.rvInstalledApps, "Alpha") : null).performClick();
        until(() -> setting(ALPHA).isFocused());

        Navigation.findNavController(a, R.id.nav_host_fragment).navigateUp();
        until(() -> row(a, R.id.rvFocusedApps, "Gamma"));
        ViewGroup list = a.findViewById(R.id.rvFocusedApps);
        // Today's use of focused apps only; an app not used today has no visits.
        assertEquals(2, list.getChildCount());
        // 05m + 02m = 07m over two sessions.
        assertEquals("Alpha 07m 2 Visits", listed(list.getChildAt(0)));
        assertEquals("Gamma 00m 0 Visits", listed(list.getChildAt(1)));

        list.getChildAt(0).performClick();
        until(() -> current(a) instanceof DisplayAppDataFragment && "07m".equals(text(a, R.id.tvTimeSpent)));
        // The usage screen takes the app's name as its title.
        assertEquals("Alpha", a.getSupportActionBar().getTitle().toString());
        assertEquals("2", text(a, R.id.tvAppVisits));

        assertTrue(shadowOf(a).clickMenuItem(R.id.miTimeLine));
        // Today's two Alpha sessions give two timeline rows, and the 5-minute one shows as 05m
        // 00s.
        until(() -> current(a) instanceof AppTimeLineFragment && timelineRows(a) == 2);
        assertNotNull(row(a, R.id.rvTimeLine, "05m 00s"));
        a.findViewById(R.id.btnYesterday).performClick();
        // Yesterday holds only the 1-minute session.
        until(() -> timelineRows(a) == 1 ? row(a, R.id.rvTimeLine, "01m 00s") : null);
    }

    /**
     * Joins the name, time used and visits of one focused-list row with spaces, as in "Alpha 07m 2
     * Visits".
     */
    static String listed(View row) {
        return text(row, R.id.text_view_app_name) + " " + text(row, R.id.text_view_time_used) + " " + text(row, R.id.text_view_app_visit);
    }

    static int timelineRows(Activity a) {
        return ((ViewGroup) a.findViewById(R.id.rvTimeLine)).getChildCount();
    }
}
