/*
 * Checks the Other Apps screen from the bottom navigation against four seeded usage rows. On the
 * Dashboard tab it checks today's total and visits, the week-over-week comparison, the pie and
 * line charts and the banner ad. On the List tab it checks the grid of the week's apps in an
 * ad-wrapping adapter. Alpha, the only row with the first flag set, is missing from every figure,
 * and Delta, ten days back, counts only toward the previous week.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.FBNativeAdAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The non-focused apps' Dashboard and List tabs, from the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest extends TestApp {

    @Test
    public void otherAppsDashboardAndList() throws Exception {
        long today = DateUtils.todayStartInLong();
        // Alpha's 62 minutes today would dominate every total if counted, so its absence from all
        // expected values shows it is filtered out.
        app("com.alpha", "Alpha", true, false, today + 1000, 62 * MIN);
        app("com.beta", "Beta", false, false, today + 2000, 10 * MIN);
        app("com.gamma", "Gamma", false, true, DateUtils.yesterdayStartInLong() + 1000, 15 * MIN);
        app("com.delta", "Delta", false, false, today - 10 * DAY, 20 * MIN);
        MainActivity a = launch();
        bottom(a, R.id.otherAppsFragment);
        TabLayout tabs = a.findViewById(R.id.tlOtherApps);
        assertEquals("Dashboard", tabs.getTabAt(0).getText());

        // today; this week against the one before; the week's pie, top apps first
        await("10m", () -> text(a, R.id.tvTotalUsage));
        await("1", () -> text(a, R.id.tvAppVisits));
        // Last 7 days is Gamma 15 plus Beta 10, which is 25m, and the previous 7 days is Delta's
        // 20m; (25 - 20) / 20 gives 25.00%.
        await("[Time spent Last 7 Days 25m vs Previous 7 Days 20m 25.00%]",
                () -> rows(a.findViewById(R.id.vpCompareData)).toString());
        // The pie lists apps by descending minutes, and the Other Apps slice is 0 here.
        await("Gamma=15,Beta=10,Other Apps=0", () -> chart(a, R.id.pieChart));
        assertTrue(((ViewGroup) a.findViewById(R.id.main_ad_view)).getChildAt(0) instanceof AdView);
        click(a, R.id.btnLineChart);
        String todayLabel = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(System.currentTimeMillis());
        // The line chart labels days as "dd MMM" in English, and today's point carries Beta's 10
        // minutes.
        until(() -> chart(a, R.id.lineChart).contains(todayLabel + "=10"));

        // the list: a grid of the week's non-focused apps, wrapped with native ads
        assertEquals("List", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        until(() -> a.findViewById(R.id.rvOtherAppsUsage) != null);
        RecyclerView list = a.findViewById(R.id.rvOtherAppsUsage);
        // Rows are ordered by weekly usage, with Gamma's 15m before Beta's 10m, each showing
        // today's and the last 7 days' time.
        await("[Gamma Today 00m Last 7 days 15m, Beta Today 10m Last 7 days 10m]", () -> rows(list).toString());
        assertTrue(list.getAdapter() instanceof FBNativeAdAdapter);
    }
}
