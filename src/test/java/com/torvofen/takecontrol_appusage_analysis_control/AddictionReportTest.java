/*
 * Robolectric tests of the weekly addiction report for a focused app, built on the shared helpers
 * store, usage, launch, drawer and until. The @Before data gives the focused app known hours per
 * week, plus usage outside those weeks and of another app. Two tests open the report through the
 * drawer with premium on, pick the app, and poll until rows appear. A third test binds adapter
 * rows directly to check indicator colours, the daily average and the week-to-week change,
 * including holders rebound to other positions.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.AppReportListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.WeeklyReportModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weekly addiction report of a focused app (its premium gate: PurchaseTest). */
@RunWith(RobolectricTestRunner.class)
public class AddictionReportTest extends TestApp {
    private static final String PKG = "com.example.video";
    private static final long HOUR = 3_600_000L;

    /**
     * Parses with the JVM default time zone and locale, so "2024-03-04 00:00" is local midnight of
     * that Monday. The checked ParseException is rethrown unchecked so callers, lambdas included,
     * need no throws clause.
     */
    static long at(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Passes pkg as both name arguments of the four-argument overload and turns the start text
     * into epoch millis.
     */
    private static AppUsageDetail usage(String pkg, String start, long millis) {
        return usage(pkg, pkg, at(start), millis);
    }

    /** A focused app used two hours in the week of 4 March 2024 and three in the next; noise around it. */
    @Before
    public void storeUsage() throws Exception {
        // Only Video is focused, so the report's app list has exactly one row. The 4 hours on 27
        // February lie before the first week the tests use. The 5 hours of com.example.other
        // belong to an unfocused app, so neither may appear in any row.
        AppSetting focused = new AppSetting("Video", PKG);
        focused.setFocused(true);
        store(focused, new AppSetting("Other", "com.example.other"),
                usage(PKG, "2024-02-27 10:00", 4 * HOUR),
                usage(PKG, "2024-03-05 10:00", HOUR),
                usage(PKG, "2024-03-06 10:00", HOUR),
                usage(PKG, "2024-03-12 10:00", 3 * HOUR),
                usage("com.example.other", "2024-03-12 11:00", 5 * HOUR));
    }

    @Test
    public void premiumReportShowsWeeklyRowsOfThePickedFocusedApp() throws Exception {
        // Starting at 4 March, that week sums 1+1 = 2h and the next week has 3h. The second row
        // therefore shows (3−2)/2 = 50.00%, and the first row, with no week before it, shows an
        // empty change. The last row ends at today's date.
        MainActivity a = openReport(at("2024-03-04 00:00"));
        RecyclerView rows = a.findViewById(R.id.rvData);
        // Rows are filled asynchronously after the app is picked, so the test polls until exactly
        // two are laid out.
        until(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, visibility(a, R.id.tvNoAppSelectedText));
        assertRow(rows.getChildAt(0), "Week 11", "02h 00m", "Mar 4, 2024", "Mar 10, 2024", "");
        assertRow(rows.getChildAt(1), "Week 12", "03h 00m", "Mar 11, 2024", DateUtils.todayDayMonthStr(), "50.00%");
    }

    /** The app's first day is a Monday and the week's only usage is on it: the row keeps its own week. */
    @Test
    public void weekUsedOnlyOnItsMondaySpansItsOwnSevenDays() throws Exception {
        // Adds 7 hours on 18 March to the @Before data. With the first day set to 18 March, the
        // earlier weeks are left out, leaving a single row.
        store(usage(PKG, "2024-03-18 10:00", 7 * HOUR));
        RecyclerView rows = openReport(at("2024-03-18 00:00")).findViewById(R.id.rvData);
        until(() -> rows.getChildCount() == 1);
        assertRow(rows.getChildAt(0), "Week 13", "07h 00m", "Mar 18, 2024", "Mar 24, 2024", "");
        // 7 hours spread over the week's 7 days gives 01h 00m a day.
        assertEquals("01h 00m Avg.", text(rows.getChildAt(0), R.id.tvAverageUsage));
    }

    /** The premium report, the app's first day and week at firstDay, with the focused app picked. */
    private static MainActivity openReport(long firstDay) throws Exception {
        // Marks onboarding as done so launch lands in the main screen. The first day and first
        // week are set to the same instant, so rows start at the week of firstDay.
        PrefManager prefs = new PrefManager(app());
        prefs.setFirstTimeLaunch(false);
        prefs.setFirstDayOfApp(firstDay);
        prefs.setFirstWeekOfApp(firstDay);
        premium(true);
        MainActivity a = launch();
        drawer(a, R.id.appAddictionReportFragment);
        // The premium banner disappears once premium is seen; the focused-app list is only awaited
        // after that.
        until(() -> visibility(a, R.id.clGetPremium) == View.GONE);
        RecyclerView apps = a.findViewById(R.id.rvFocusedAppList);
        until(() -> apps.getChildCount() == 1);
        // Clicking the single focused row picks it as the report's app.
        apps.getChildAt(0).performClick();
        a.findViewById(R.id.btnHide).performClick();  // the instructions leave room for the rows
        return a;
    }

    /**
     * The texts are matched in order to week label, usage, from date, to date and percentage
     * change. Fewer than five texts fail with an index exception.
     */
    private static void assertRow(View row, String... texts) {
        int[] ids = {R.id.tvWeek, R.id.tvUsage, R.id.tvDateFrom, R.id.tvDateTo, R.id.tvPercDiff};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void rowsColourTheDailyAverageAndTheChangeFromTheWeekBefore() {
        ContextThemeWrapper context = new ContextThemeWrapper(app(), R.style.AppTheme);
        // The adapter is given 4 March as the first day of the app. It is driven without a
        // RecyclerView, so every bind happens synchronously.
        AppReportListAdapter adapter = new AppReportListAdapter(context, at("2024-03-04 00:00"));
        // Daily averages are 700/7 = 100 min (01h 40m, red), 280/7 = 40 min (yellow) and 0
        // (green). From week 1 to week 2 the change is (280−700)/700 = −60%, shown in green as a
        // drop. The zero-usage week shows no change text.
        adapter.updateList(Arrays.asList(week("2024-03-04", "2024-03-10", 7 * 100), week("2024-03-11", "2024-03-17", 7 * 40),
                week("2024-03-18", "2024-03-24", 0)));
        View[] rows = new View[3];
        AppReportListAdapter.ViewHolder[] holders = new AppReportListAdapter.ViewHolder[3];
        for (int i = 0; i < 3; i++) {
            // Each holder is inflated against a plain FrameLayout parent and bound by hand,
            // mimicking what a RecyclerView would do.
            holders[i] = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holders[i], i);
            rows[i] = holders[i].itemView;
        }
        assertEquals(color(R.color.addictionRed), indicator(rows[0]));
        assertEquals("01h 40m Avg.", text(rows[0], R.id.tvAverageUsage));
        assertEquals(color(R.color.addictionYellow), indicator(rows[1]));
        assertEquals("-60.00%", text(rows[1], R.id.tvPercDiff));
        assertEquals(color(R.color.addictionGreen), ((TextView) rows[1].findViewById(R.id.tvPercDiff)).getCurrentTextColor());
        assertEquals(color(R.color.addictionGreen), indicator(rows[2]));
        assertEquals("", text(rows[2], R.id.tvPercDiff));
        // the row of week 2 recycled for a week without usage, then for the first week: no change shown
        for (int i = 2; i >= 0; i -= 2) {
            // i takes 2, then 0. Each pass first binds holder 1 to week 2, giving it −60% and a
            // trend icon, then rebinds it. Both the text and the icon must be cleared, not left
            // over from that earlier bind.
            adapter.onBindViewHolder(holders[1], 1);
            adapter.onBindViewHolder(holders[1], i);
            assertEquals("", text(rows[1], R.id.tvPercDiff));
            assertNull(((ImageView) rows[1].findViewById(R.id.ivTrending)).getDrawable());
        }
    }

    /**
     * Only minutes are converted, to milliseconds for usageTime. The dates stay as the given text.
     */
    private static WeeklyReportModel week(String start, String end, long minutes) {
        WeeklyReportModel w = new WeeklyReportModel();
        w.weekStart = start;
        w.weekEnd = end;
        w.usageTime = minutes * 60_000L;
        return w;
    }

    private static int color(int id) {
        return ContextCompat.getColor(app(), id);
    }

    /**
     * The indicator's background must be a ColorDrawable, or the cast fails.
     */
    private static int indicator(View row) {
        return ((ColorDrawable) row.findViewById(R.id.viewAddictionIndicator).getBackground()).getColor();
    }
}
