package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.facebook.ads.AdView;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.OtherAppsListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Supplier;

/** J3: the dashboard, the start screen, over usage rows as the tracking service stores them. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    static final long DAY = TimeUnit.DAYS.toMillis(1), MIN = 60_000;

    // ---- helpers, shared with OtherAppsTest, TimeLineTest, UsageQueriesTest, DatabaseTest ----

    /** Runs a database call off the main thread, as Room requires. */
    static <T> T db(Function<AppDatabase, T> f) {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    f.apply(AppDatabase.getInstance(ApplicationProvider.getApplicationContext()))).get();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Waits until the screen shows the expected value, else fails showing what it shows. */
    static void await(Object expected, Supplier<Object> shown) {
        try { waitFor(() -> expected.equals(shown.get())); } catch (AssertionError e) { assertEquals(expected, shown.get()); }
    }

    /** An installed app as the service lists it (an AppSetting row) and its sessions: start, usage, start, usage… */
    static void app(String pkg, String name, boolean focused, boolean system, long... sessions) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = name;
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(p);
        AppSetting setting = new AppSetting(name, pkg, false, system);
        setting.setFocused(focused);
        List<AppUsageDetail> rows = new ArrayList<>();
        for (int i = 0; i < sessions.length; i += 2) {
            AppUsageDetail row = new AppUsageDetail(pkg, sessions[i]);
            row.appName = name;
            row.usageTime = sessions[i + 1];
            rows.add(row);
        }
        db(d -> { d.appSettingDao().insert(setting); d.appUsageDetailDao().insertDetails(rows); return null; });
    }

    static MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void click(MainActivity a, int id) { a.findViewById(id).performClick(); ShadowLooper.idleMainLooper(); }

    static String text(MainActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /** All texts a view shows, in layout order. */
    static String shown(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(shown(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The rows (or comparison pages) of a list in order, each as the texts it shows. */
    static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(shown(list.getChildAt(i)).trim());
        return rows;
    }

    /** Pie slices as "label=minutes", line points as "x label=minutes". */
    static String chart(MainActivity a, int id) {
        Chart<?> chart = a.findViewById(id);
        List<String> s = new ArrayList<>();
        for (Object o : chart.getVisibility() != View.VISIBLE || chart.getData() == null ? List.of() : chart.getData().getSet(0).getValues()) {
            Entry e = (Entry) o;
            s.add((e instanceof PieEntry ? ((PieEntry) e).getLabel()
                    : ((LineChart) chart).getXAxis().getValueFormatter().getFormattedValue(e.getX())) + "=" + (int) e.getY());
        }
        return String.join(",", s);
    }

    /** No purchase and no rows; late billing writes of a premium test settle first, so none reaches the next test. */
    @Before
    @After
    public void emptyDatabase() throws Exception {
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS, Collections.emptyList());
        for (int i = 0; i < 20; i++, Thread.sleep(20)) ShadowLooper.idleMainLooper();
        db(d -> { d.clearAllTables(); return null; });
    }

    @Test
    public void dashboardSumsDayWeekAndMonthAndComparesThem() {
        long today = DateUtils.todayStartInLong(), yesterday = DateUtils.yesterdayStartInLong();
        app("com.alpha", "Alpha", true, false, today + 1000, 62 * MIN, yesterday + 1000, 30 * MIN);
        app("com.beta", "Beta", false, false, today + 2000, 10 * MIN);
        app("com.gamma", "Gamma", false, true, today - 10 * DAY, 15 * MIN);
        MainActivity a = open();
        ViewGroup pages = a.findViewById(R.id.vpCompareData);

        // day, focused apps only
        await("01h 02m", () -> text(a, R.id.tvTotalUsage));
        await("1", () -> text(a, R.id.tvAppVisits));
        await("Alpha=62", () -> chart(a, R.id.pieChart));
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
        await("[Time spent Last 7 days 01h 42m vs Previous 7 Days 15m 580.00%]", () -> rows(pages).toString());
        await("3", () -> text(a, R.id.tvAppVisits));
        assertEquals(DateUtils.getFormattedDate(DateUtils.getLast7thDay()) + " - "
                + DateUtils.getFormattedDate(System.currentTimeMillis()), text(a, R.id.tvDateRange));

        click(a, R.id.btnMonth);
        await("01h 57m", () -> text(a, R.id.tvTotalUsage));
        await("[Time spent Last 30 days 01h 57m vs Previous 30 days 00m]", () -> rows(pages).toString());

        // the line chart: today's point carries today's minutes
        click(a, R.id.btnLineChart);
        String todayLabel = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(System.currentTimeMillis());
        waitFor(() -> chart(a, R.id.lineChart).contains(todayLabel + "=72"));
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

    /** A purchase hides the dashboard's banner and Upgrade item, and the other apps' banner and list ads. */
    @Test
    public void premiumHidesAdsAndUpgrade() {
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase("month_sub", "t", Purchase.PurchaseState.PURCHASED)));
        MainActivity a = open();
        await(View.GONE, () -> a.findViewById(R.id.main_ad_view).getVisibility());
        assertFalse(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.miUpgrade).isVisible());

        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.otherAppsFragment);
        ShadowLooper.idleMainLooper();
        await(View.GONE, () -> a.findViewById(R.id.main_ad_view).getVisibility());
        ((TabLayout) a.findViewById(R.id.tlOtherApps)).getTabAt(1).select();
        waitFor(() -> a.findViewById(R.id.rvOtherAppsUsage) != null
                && ((RecyclerView) a.findViewById(R.id.rvOtherAppsUsage)).getAdapter() != null);
        assertTrue(((RecyclerView) a.findViewById(R.id.rvOtherAppsUsage)).getAdapter() instanceof OtherAppsListAdapter);
    }
}
