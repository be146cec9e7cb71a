/*
 * Checks the timeline screen from start to end. Foreground and background usage events are
 * recorded in pairs, the service repo pulls them into the database, and the drawer opens the
 * timeline. The timeline lists today's sessions at first and yesterday's after the yesterday
 * button.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.repo.ServiceRepo;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timeline of all sessions, from the drawer, over sessions the service pulled from usage events. */
@RunWith(RobolectricTestRunner.class)
public class TimeLineTest extends TestApp {

    /**
     * A session is one foreground event at from and one background event at to, so its length is
     * to - from.
     */
    static void session(String pkg, long from, long to) {
        event(pkg, UsageEvents.Event.MOVE_TO_FOREGROUND, from);
        event(pkg, UsageEvents.Event.MOVE_TO_BACKGROUND, to);
    }

    @Test
    public void timelineListsTodaysAndYesterdaysSessions() throws Exception {
        long today = DateUtils.todayStartInLong(), yesterday = DateUtils.yesterdayStartInLong();
        app("com.alpha", "Alpha", true, false);
        app("com.beta", "Beta", false, false);
        // Starts one minute past yesterday's midnight and lasts 15 minutes, which gives the row
        // "12:01 AM Beta 15m 00s".
        session("com.beta", yesterday + 60_000, yesterday + 60_000 + 15 * MIN);
        // Lasts 6000 - 1000 = 5000 ms, shown as 05s. The next one lasts 72000 - 7000 = 65000 ms,
        // shown as 01m 05s. Both start within today's first minute, so both show 12:00 AM.
        session("com.alpha", today + 1000, today + 6000);
        session("com.beta", today + 7000, today + 72_000);
        ServiceRepo.getInstance(app()).setDisplayUsageEventsList(
                (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE), null);
        // The screen opens only once all three sessions are stored, so the list is never checked
        // against a partial pull.
        until(() -> db(d -> d.appUsageDetailDao().getAppUsageTimeLine(0, today + DAY)).size() == 3);

        MainActivity a = launch();
        drawer(a, R.id.timeLineFragment);
        assertEquals("Timeline", a.getSupportActionBar().getTitle().toString());
        RecyclerView rv = a.findViewById(R.id.rvTimeLine);
        // Only today's two sessions are listed, because yesterday's falls outside the selected
        // date.
        await("[12:00 AM Alpha 05s, 12:00 AM Beta 01m 05s]", () -> rows(rv).toString());
        assertEquals(DateUtils.getFormattedDate(today), text(a, R.id.tvDateRange2));
        assertTrue(((ViewGroup) a.findViewById(R.id.main_ad_view)).getChildAt(0) instanceof AdView);

        click(a, R.id.btnYesterday);
        await("[12:01 AM Beta 15m 00s]", () -> rows(rv).toString());
        assertEquals(DateUtils.getFormattedDate(yesterday), text(a, R.id.tvDateRange2));
    }
}
