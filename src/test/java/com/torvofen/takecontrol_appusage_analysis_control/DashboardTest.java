/*
 * Launches MainActivity over three apps' usage rows and checks what the dashboard shows as the
 * focus filter, the day, week and month buttons and the chart type change: total time, visit
 * count, chart entries, comparison pages and date range. Most checks hand a supplier to await or
 * until rather than asserting at once, because the views fill in after launch. A second test
 * rotates the screen during the first-launch wait and counts the thank-you dialogs.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The dashboard, the start screen, over usage rows as the tracking service stores them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends TestApp {
    @Test
    public void dashboardSumsDayWeekAndMonthAndComparesThem() throws Exception {
        long today = DateUtils.todayStartInLong(), yesterday = DateUtils.yesterdayStartInLong();
        // Alpha is focused, with 62 minutes today and 30 yesterday. Beta has 10 minutes today and
        // Gamma 15 minutes ten days back. Only Alpha counts until the non-focused box is ticked.
        app("com.alpha", "Alpha", true, false, today + 1000, 62 * MIN, yesterday + 1000, 30 * MIN);
        app("com.beta", "Beta", false, false, today + 2000, 10 * MIN);
        app("com.gamma", "Gamma", false, true, today - 10 * DAY, 15 * MIN);
        MainActivity a = launch();
        ViewGroup pages = a.findViewById(R.id.vpCompareData);

        // day, focused apps only
        await("01h 02m", () -> text(a, R.id.tvTotalUsage));
        await("1", () -> text(a, R.id.tvAppVisits));
        await("Alpha=62", () -> chart(a, R.id.pieChart));
        // 62 against 30 minutes gives (62 - 30) / 30 = 106.67%. Yesterday's row starts a second
        // after midnight, so the same-time and whole-day figures agree.
        await("[Time spent Today 01h 02m vs Yesterday(Same Time) 30m 106.67%, Time spent Today 01h 02m vs Yesterday 30m 106.67%]",
                () -> rows(pages).toString());
        assertEquals(DateUtils.getFormattedDate(System.currentTimeMillis()), text(a, R.id.tvDateRange));
        assertTrue(((ViewGroup) a.findViewById(R.id.main_ad_view)).getChildAt(0) instanceof AdView);

        // non-focused apps join in, merged into one slice
        click(a, R.id.cbIncludeNonFocus);
        await("01h 12m", () -> text(a, R.id.tvTotalUsage));
        await("2", () -> text(a, R.id.tvAppVisits));
        await("Alpha=62,Other Apps=10", () -> chart(a, R.id.pieChart));

        click(a, R.id.btnWeek);
        // The week adds Beta and yesterday's Alpha, 62 + 10 + 30 = 102 minutes, against Gamma's 15
        // ten days back: (102 - 15) / 15 = 580%.
        await("[Time spent Last 7 days 01h 42m vs Previous 7 Days 15m 580.00%]", () -> rows(pages).toString());
        await("3", () -> text(a, R.id.tvAppVisits));
        assertEquals(DateUtils.getFormattedDate(DateUtils.getLast7thDay()) + " - "
                + DateUtils.getFormattedDate(System.currentTimeMillis()), text(a, R.id.tvDateRange));

        click(a, R.id.btnMonth);
        await("01h 57m", () -> text(a, R.id.tvTotalUsage));
        // All four rows fall in the last 30 days, 62 + 30 + 10 + 15 = 117 minutes. With nothing in
        // the 30 days before, the row ends at 00m and has no percentage.
        await("[Time spent Last 30 days 01h 57m vs Previous 30 days 00m]", () -> rows(pages).toString());

        // the line chart: today's point carries today's minutes
        click(a, R.id.btnLineChart);
        String todayLabel = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(System.currentTimeMillis());
        // The point is 62 + 10 = 72 because the non-focused apps are still included.
        until(() -> chart(a, R.id.lineChart).contains(todayLabel + "=72"));
        // Choosing the line chart leaves the pie chart with no entries.
        assertEquals("", chart(a, R.id.pieChart));

        // the first launch thanks the user once its 15 s loading is over
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Thank You", ((TextView) thanks.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        thanks.dismiss();

        shadowOf(a).clickMenuItem(R.id.miUpgrade);
        ShadowLooper.idleMainLooper();
        assertEquals("Upgrade", a.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void firstLaunchTimerEndsWithTheScreenThatStartedIt() {
        // rotated within the first 15 s: the old dashboard is gone, the new one thanks the user once
        Robolectric.buildActivity(MainActivity.class).setup().recreate();
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        // Dialogs without an alert title are skipped before the cast. A count of one means the
        // destroyed dashboard's timer raised no dialog of its own.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(androidx.appcompat.R.id.alertTitle) != null
                && "Thank You".equals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString())).count());
    }
}
