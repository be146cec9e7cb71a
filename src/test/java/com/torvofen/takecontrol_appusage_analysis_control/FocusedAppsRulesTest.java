/*
 * Two Robolectric tests on the focused-app screens. The first fills the picker with eleven apps,
 * ten of them focused, and checks the cap of ten, the reset of an unfocused app's alert, lock and
 * limit, and the refusal to remove the last one. The second stores five sessions of one app spread
 * over today, yesterday, the previous week and the previous month, opens its usage screen and
 * checks each comparison page. Its expected values come from sum and min over the same rows, so
 * they hold whatever today's date is.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.DisplayAppDataFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the focused-apps screens rest on: the picker's limits and the usage screen's periods and comparisons. */
@RunWith(RobolectricTestRunner.class)
public class FocusedAppsRulesTest extends TestApp {
    @Test
    public void pickerKeepsOneToTenFocusedAppsAndResetsTheLimitsOfAnUnfocusedOne() throws Exception {
        AppSetting[] apps = new AppSetting[11];
        // App00 to App09 start focused; App10 does not.
        for (int i = 0; i < 11; i++) apps[i] = appSetting(String.format("App%02d", i), "com.example.app" + i, i < 10);
        apps[9].setAlertTimeEnabled(true);
        apps[9].setAppLockEnabled(true);
        // App09 gets alert and lock on and a 300 000 ms limit, so the reset after unfocusing
        // shows.
        apps[9].setTimeLimitInMillis(300_000);
        store((Object[]) apps);
        MainActivity a = screen(R.id.focusedAppsFragment);
        a.findViewById(R.id.fabFocusedAppSelection).performClick();
        until(() -> row(a, R.id.rvInstalledApps, "App10"));
        settle();

        row(a, R.id.rvInstalledApps, "App10").performClick();
        // Ten apps are already focused, so App10 is refused and stays unfocused.
        assertEquals("Can not select more than 10 Focused Apps", ShadowToast.getTextOfLatestToast());
        row(a, R.id.rvInstalledApps, "App09").performClick();
        AppSetting off = until(() -> setting("com.example.app9").isFocused() ? null : setting("com.example.app9"));
        // Unfocusing turns alert and lock off and puts the limit back to 60 000 ms.
        assertEquals("false false 60000", off.isAlertTimeEnabled() + " " + off.isAppLockEnabled() + " " + off.getTimeLimitInMillis());
        assertFalse(setting("com.example.app10").isFocused());

        db(d -> {
            // App01 to App08 are unfocused straight in the database. With App09 already off, App00
            // is the last focused app.
            for (int i = 1; i < 9; i++) {
                apps[i].setFocused(false);
                d.appSettingDao().update(apps[i]);
            }
            return null;
        });
        settle();
        row(a, R.id.rvInstalledApps, "App00").performClick();
        assertEquals("Can not remove all apps from Focused Apps List", ShadowToast.getTextOfLatestToast());
        settle();
        assertTrue(setting("com.example.app0").isFocused());
    }

    @Test
    public void usageScreenComparesDaysWeeksAndMonths() throws Exception {
        long sameTime = System.currentTimeMillis() - DAY;
        // The sessions are 10 minutes today, 5 right after yesterday's midnight, 3 between this
        // time yesterday and today's midnight, 14 in the previous week and 20 in the previous
        // month. The last two may also fall on yesterday or in this week, which is why the
        // expectations are computed.
        AppUsageDetail[] rows = {usage(ALPHA, "Alpha", today(2), 600_000),
                usage(ALPHA, "Alpha", yesterdayStartInLong() + 1, 300_000),
                usage(ALPHA, "Alpha", sameTime + (todayStartInLong() - sameTime) / 2, 180_000),
                usage(ALPHA, "Alpha", startOfPreviousWeekInLong() + 3_600_000, 840_000),
                usage(ALPHA, "Alpha", startOfPreviousMonthInLong() + 7_200_000, 1_200_000)};
        store(appSetting("Alpha", ALPHA, true));
        store((Object[]) rows);
        MainActivity a = screen(R.id.focusedAppsFragment);
        until(() -> row(a, R.id.rvFocusedApps, "Alpha")).performClick();
        ViewPager pager = until(() -> current(a) instanceof DisplayAppDataFragment ? a.findViewById(R.id.vpCompareData) : null);
        long today = todayStartInLong(), now = System.currentTimeMillis();
        String yesterday = min(rows, yesterdayStartInLong(), today);
        // Yesterday up to the same time holds only the 5-minute session, because the 3-minute one
        // starts after that cut.
        assertEquals("10m 05m", until(() -> page(pager, "Yesterday(Same Time)")));
        // The previous week's sum divided by seven; for example, 14 minutes alone gives 02m.
        assertEquals(yesterday + " " + longToHourMinStr(sum(rows, startOfPreviousWeekInLong(), endOfPreviousWeekInLong()) / 7),
                page(pager, "Avg(Last Week)"));
        pager.setCurrentItem(1);
        assertEquals("10m " + yesterday, until(() -> page(pager, "Yesterday(Total)")));

        a.findViewById(R.id.btnPast).performClick();
        until(() -> yesterday.equals(text(a, R.id.tvTimeSpent)));
        a.findViewById(R.id.btnWeek).performClick();
        assertEquals(min(rows, startOfWeekInLong(), now) + " " + min(rows, startOfPreviousWeekInLong(), startOfWeekInLong()),
                until(() -> page(pager, "Last Week")));
        a.findViewById(R.id.btnMonth).performClick();
        assertEquals(min(rows, startOfMonthInLong(), now) + " " + min(rows, startOfPreviousMonthInLong(), startOfMonthInLong()),
                until(() -> page(pager, "Last Month")));
    }

    /** "present past" usage on the comparison page with that caption, or null while it is not shown. */
    static String page(ViewPager pager, String caption) {
        View p = row(pager, caption);
        return p == null ? null : text(p, R.id.tvUsagePresent) + " " + text(p, R.id.tvUsagePast);
    }

    static long sum(AppUsageDetail[] rows, long from, long to) {
        long total = 0;
        // Both bounds are inclusive and only the start time is tested, so a session counts wholly
        // in the window it starts in.
        for (AppUsageDetail r : rows) if (r.startTime >= from && r.startTime <= to) total += r.usageTime;
        return total;
    }

    static String min(AppUsageDetail[] rows, long from, long to) {
        return longToHourMinStr(sum(rows, from, to));
    }
}
