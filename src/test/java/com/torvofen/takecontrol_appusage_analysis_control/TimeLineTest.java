package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.DashboardTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.repo.ServiceRepo;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Field;

/** J6: the timeline of all sessions, from the drawer, over sessions the service pulled from usage events. */
@RunWith(RobolectricTestRunner.class)
public class TimeLineTest {

    @Before
    @After
    public void emptyDatabase() {
        db(d -> { d.clearAllTables(); return null; });
    }

    static void session(UsageStatsManager usm, String pkg, long from, long to) {
        for (int type : new int[]{UsageEvents.Event.MOVE_TO_FOREGROUND, UsageEvents.Event.MOVE_TO_BACKGROUND})
            shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                    .setClass(pkg + ".Main").setEventType(type)
                    .setTimeStamp(type == UsageEvents.Event.MOVE_TO_FOREGROUND ? from : to).build());
    }

    @Test
    public void timelineListsTodaysAndYesterdaysSessions() throws Exception {
        long today = DateUtils.todayStartInLong(), yesterday = DateUtils.yesterdayStartInLong();
        app("com.alpha", "Alpha", true, false);
        app("com.beta", "Beta", false, false);
        Application app = ApplicationProvider.getApplicationContext();
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        session(usm, "com.beta", yesterday + 60_000, yesterday + 60_000 + 15 * MIN);
        session(usm, "com.alpha", today + 1000, today + 6000);
        session(usm, "com.beta", today + 7000, today + 72_000);
        // a fresh repo for this test's application (an earlier test may have left one mid-fetch)
        Field instance = ServiceRepo.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        ServiceRepo.getInstance(app).setDisplayUsageEventsList(usm, null);
        waitFor(() -> db(d -> d.appUsageDetailDao().getAppUsageTimeLine(0, today + DAY)).size() == 3);

        MainActivity a = open();
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.timeLineFragment, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Timeline", a.getSupportActionBar().getTitle().toString());
        RecyclerView rv = a.findViewById(R.id.rvTimeLine);
        await("[12:00 AM Alpha 05s, 12:00 AM Beta 01m 05s]", () -> rows(rv).toString());
        assertEquals(DateUtils.getFormattedDate(today), text(a, R.id.tvDateRange2));
        assertTrue(((ViewGroup) a.findViewById(R.id.main_ad_view)).getChildAt(0) instanceof AdView);

        click(a, R.id.btnYesterday);
        await("[12:01 AM Beta 15m 00s]", () -> rows(rv).toString());
        assertEquals(DateUtils.getFormattedDate(yesterday), text(a, R.id.tvDateRange2));
    }
}
