/*
 * Checks the usage repo's aggregate queries against sessions seeded before each test. NOW is
 * pinned, so every window is exact. The boolean argument selects focused apps only (false) or
 * every app with a setting row (true), and the non-focused queries count only Beta. Results are
 * turned into minutes, so each expected number can be traced back to the seeded sessions.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.OtherAppsUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The queries behind the dashboards' totals, visits, pies, lists and comparisons, over fixed windows. */
@RunWith(RobolectricTestRunner.class)
public class UsageQueriesTest extends TestApp {
    /**
     * TODAY is 10 hours before NOW, so today's sessions, which start 1 to 3 hours after TODAY, all
     * end before NOW.
     */
    static final long H = 3_600_000, NOW = 1_700_000_000_000L, TODAY = NOW - 10 * H;

    static <T> T repo(Function<AppUsageDetailRepo, T> f) throws Exception {
        return db(d -> f.apply(AppUsageDetailRepo.getInstance(app())));
    }

    /** Each row as "present minutes / past minutes", captions included. */
    static String compared(List<DataCompareModal> rows) {
        // Durations are divided by MIN with integer division, so a row reads, for example, "Today
        // 30 / Yesterday 60".
        List<String> s = new ArrayList<>();
        for (DataCompareModal r : rows)
            s.add(r.getCapPresent() + " " + r.getUsageTimePresent() / MIN + " / " + r.getCapPast() + " " + r.getUsageTimePast() / MIN);
        return String.join(", ", s);
    }

    @Before
    public void sessions() throws Exception {
        // Focus is on Alpha; Beta is not focused; Gamma's package has no AppSetting row
        app("com.alpha", "Alpha", true, false, TODAY + H, 30 * MIN, TODAY - 20 * H, 20 * MIN,
                TODAY - 10 * H, 40 * MIN, TODAY - 8 * DAY, 15 * MIN, TODAY - 40 * DAY, 50 * MIN);
        app("com.beta", "Beta", false, false, TODAY + 2 * H, 10 * MIN, TODAY - 3 * DAY, 25 * MIN,
                TODAY - 9 * DAY, 5 * MIN);
        // Gamma gets a usage row but no app setting, and it appears in no result. That is why
        // today's total over all apps is 40, not 45.
        store(usage("com.gamma", "Gamma", TODAY + 3 * H, 5 * MIN));
    }

    @Test
    public void dashboardComparisonsSplitTheirWindows() throws Exception {
        // Yesterday is TODAY-24h and sameTime is TODAY-14h. The same-time window holds only the
        // 20-minute session at TODAY-20h, while the whole day also holds the 40-minute one at
        // TODAY-10h, giving 60.
        long yesterday = TODAY - DAY, sameTime = NOW - DAY;
        assertEquals("Today 30 / Yesterday(Same Time) 20, Today 30 / Yesterday 60",
                compared(repo(r -> r.getDayDataComparison(TODAY, NOW, yesterday, false, sameTime))));
        // Beta's 10 minutes today join Alpha's 30. Beta has nothing yesterday, so the past figures
        // stay at 20 and 60.
        assertEquals("Today 40 / Yesteday(Same Time) 20, Today 40 / Yesteday 60",
                compared(repo(r -> r.getDayDataComparison(TODAY, NOW, yesterday, true, sameTime))));
        long week = TODAY - 7 * DAY, twoWeeks = TODAY - 14 * DAY;
        // The last 7 days hold Alpha's 30 + 20 + 40 = 90. The previous week, from TODAY-14d to
        // TODAY-7d, holds only the 15-minute session at TODAY-8d.
        assertEquals("Last 7 days 90 / Previous 7 days 15",
                compared(repo(r -> r.getWeekDataComparison(week, NOW, twoWeeks, false))));
        // Beta adds 10 + 25 = 35 to the current week, giving 125, and its 5 minutes at TODAY-9d to
        // the previous week, giving 20.
        assertEquals("Last 7 days 125 / Previous 7 Days 20",
                compared(repo(r -> r.getWeekDataComparison(week, NOW, twoWeeks, true))));
        long month = TODAY - 30 * DAY, twoMonths = TODAY - 60 * DAY;
        // The 30-day window also takes in TODAY-8d, giving 105. The 50 minutes at TODAY-40d fall
        // in the previous 30 days.
        assertEquals("Last 30 days 105 / Previous 30 days 50",
                compared(repo(r -> r.getMonthDataComparison(month, NOW, twoMonths, false))));
        // Beta's 40 minutes all fall inside the last 30 days, so only the present figure grows, to
        // 145.
        assertEquals("Last 30 days 145 / Previous 30 days 50",
                compared(repo(r -> r.getMonthDataComparison(month, NOW, twoMonths, true))));
        // totals and visits: focused apps, or every listed app
        assertEquals(30 * MIN, (long) repo(r -> r.getTotalUsage(TODAY, NOW, false)));
        assertEquals(40 * MIN, (long) repo(r -> r.getTotalUsage(TODAY, NOW, true)));
        // Visits count sessions, not minutes. Alpha has 3 in the week, and passing true adds
        // Beta's 2.
        assertEquals(3, (int) repo(r -> r.getAppVisitCount(week, NOW, false)));
        assertEquals(5, (int) repo(r -> r.getAppVisitCount(week, NOW, true)));
        // Gamma has no setting row, so the pie has only Alpha (90) and Beta (35).
        List<PieChartUsageModel> pie = repo(r -> r.getPieChartUsageData(week, NOW, true));
        assertEquals(2, pie.size());
        for (PieChartUsageModel slice : pie)
            assertEquals(slice.getpName().equals("com.alpha") ? 90 * MIN : 35 * MIN, slice.getUsageTime());
    }

    @Test
    public void otherAppsQueriesCountOnlyNonFocusedApps() throws Exception {
        long week = TODAY - 7 * DAY;
        // Counts only Beta's 10-minute session today. Alpha is focused, and Gamma has no setting
        // row.
        assertEquals(10 * MIN, (long) repo(r -> r.getTotalUsageOfNonFocusedApps(TODAY, NOW, false)));
        assertEquals(2, (int) repo(r -> r.getNonFocusedAppVisitCount(week, NOW, false)));
        assertEquals("Last 7 Days 35 / Previous 7 Days 5",
                compared(repo(r -> r.getWeekDataComparisonNonFocusedApps(week, NOW, TODAY - 14 * DAY, false))));
        // Beta is the only app that is listed and not focused. Its week total is 10 + 25 = 35, and
        // today holds its 10.
        List<OtherAppsUsageListModal> list = repo(r -> r.getOtherAppUsageListOrderByMaxUsed(week, TODAY, NOW));
        assertEquals(1, list.size());
        assertEquals("Beta", list.get(0).getAppName());
        assertEquals(35 * MIN, list.get(0).getLast7DaysUsageTime());
        assertEquals(10 * MIN, list.get(0).getTodayUsageTime());
        assertEquals("Beta", repo(r -> r.getPieChartNonFocusedAppUsageData(week, NOW)).get(0).getAppName());
    }
}
