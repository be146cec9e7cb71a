package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestPurchases;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.repo.*;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the app's tests share: each starts from a fresh app; waits idle the main looper; MainActivity and its
 * navigation; premium through the billing stand-in; rows as the tracking service stores them.
 */
abstract class TestApp {
    static final String ALPHA = "com.example.alpha", BETA = "com.example.beta";
    static final long MIN = 60_000, DAY = 86_400_000L;

    /** The database, repositories and billing live in statics, which outlive a test: drop them, no purchase, no rows. */
    @Before
    public void freshApp() throws Exception {
        premium(false);
        for (Class<?> c : new Class<?>[]{AppDatabase.class, BillingRepository.class, AppSettingRepo.class,
                AppUsageDetailRepo.class, ServiceRepo.class, ParentalCheckRepo.class, DNDSettingRepo.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        db(d -> { d.clearAllTables(); return null; });
    }

    /** Late work of a test (billing writes, usage fetches) settles, so none reaches the next test. */
    @After
    public void settleLateWork() throws Exception {
        premium(false);
        settle();
    }

    static Application app() { return ApplicationProvider.getApplicationContext(); }

    static AppDatabase db() { return AppDatabase.getInstance(app()); }

    interface DbCall<T> { T on(AppDatabase d) throws Exception; }

    /** Runs f on the app's database off the main thread (Room refuses the main thread, which runs the test). */
    static <T> T db(DbCall<T> f) throws Exception {
        ExecutorService e = Executors.newSingleThreadExecutor();
        try { return e.submit(() -> f.on(db())).get(); } finally { e.shutdown(); }
    }

    /** Idles the main looper until c gives a value other than null and false (at most 15 s); returns it. */
    static <T> T until(Callable<T> c) throws Exception {
        for (long end = System.currentTimeMillis() + 15_000; ; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
            T v = c.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        }
    }

    /** Waits until the screen shows the expected value, else fails showing what it shows. */
    static void await(Object expected, Callable<Object> shown) throws Exception {
        try { until(() -> expected.equals(shown.call())); } catch (AssertionError e) { assertEquals(expected, shown.call()); }
    }

    /** Waits until the shown screen's field has a value (its first database read arrived). */
    static void untilLoaded(MainActivity a, String field) throws Exception {
        until(() -> ReflectionHelpers.getField(current(a), field));
    }

    /** Lets pending background work reach the main looper. */
    static void settle() throws Exception {
        for (int i = 0; i < 15; i++, Thread.sleep(20)) ShadowLooper.idleMainLooper();
    }

    /** The billing stand-in reports a subscription, or none. */
    static void premium(boolean on) {
        TestPurchases.own(BillingClient.SkuType.SUBS, on ? Collections.singletonList(
                new Purchase(Constants.SUB_MONTHLY, "token-1", Purchase.PurchaseState.PURCHASED)) : Collections.emptyList());
    }

    static MainActivity launch() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    static void drawer(MainActivity a, int itemId) {
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    static void bottom(MainActivity a, int itemId) {
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(itemId);
        ShadowLooper.idleMainLooper();
    }

    /** MainActivity showing a bottom bar screen, its first database reads arrived. */
    static MainActivity screen(int bottomItem) throws Exception {
        MainActivity a = launch();
        bottom(a, bottomItem);
        settle();
        return a;
    }

    static NavController nav(MainActivity a) { return Navigation.findNavController(a, R.id.nav_host_fragment); }

    static Fragment current(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void click(Activity a, int id) { a.findViewById(id).performClick(); ShadowLooper.idleMainLooper(); }

    /** Presses the positive button of the latest dialog. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns a picker as a user's scroll does: the value changes and its listener hears of it. */
    static void pick(Activity a, int picker, int value) throws Exception {
        Method m = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        m.setAccessible(true);
        m.invoke(a.findViewById(picker), value, true);
    }

    /** The text of view id under root (an activity or a view), or null when there is none. */
    static String text(Object root, int id) {
        TextView t = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    static int visibility(Activity a, int id) {
        View v = a.findViewById(id);
        return v == null ? -1 : v.getVisibility();
    }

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

    /** The row (direct child of list) showing text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static View row(Activity a, int listId, String text) {
        ViewGroup list = a.findViewById(listId);
        return list == null ? null : row(list, text);
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Pie slices as "label=minutes", line points as "x label=minutes". */
    static String chart(Activity a, int id) {
        Chart<?> chart = a.findViewById(id);
        List<String> s = new ArrayList<>();
        for (Object o : chart.getVisibility() != View.VISIBLE || chart.getData() == null ? List.of() : chart.getData().getSet(0).getValues()) {
            Entry e = (Entry) o;
            s.add((e instanceof PieEntry ? ((PieEntry) e).getLabel()
                    : ((LineChart) chart).getXAxis().getValueFormatter().getFormattedValue(e.getX())) + "=" + (int) e.getY());
        }
        return String.join(",", s);
    }

    /** An installed package as the package manager lists it. */
    static void install(String pkg, String label, int flags) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        p.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    /** The device's launcher: under Robolectric nothing answers the HOME intent unless registered. */
    static void launcher(String pkg) {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = pkg;
        home.activityInfo.name = pkg + ".Home";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
    }

    /** A usage event as the system gives it. */
    static void event(String pkg, int type, long time) {
        shadowOf((UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE)).addEvent(
                ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".Main")
                        .setTimeStamp(time).setEventType(type).build());
    }

    static AppSetting appSetting(String name, String pkg, boolean focused) {
        AppSetting s = new AppSetting(name, pkg, false, false);
        s.setFocused(focused);
        return s;
    }

    /** A usage row: one session of an app. */
    static AppUsageDetail usage(String pkg, String name, long start, long used) {
        AppUsageDetail d = new AppUsageDetail(pkg, start);
        d.appName = name;
        d.usageTime = used;
        return d;
    }

    /** Stores rows as the app keeps them: AppSetting, AppUsageDetail, ParentalCheck, DNDSetting. */
    static void store(Object... rows) throws Exception {
        db(d -> {
            for (Object r : rows) {
                if (r instanceof AppSetting) d.appSettingDao().insert((AppSetting) r);
                else if (r instanceof AppUsageDetail) d.appUsageDetailDao().insertDetails(Collections.singletonList((AppUsageDetail) r));
                else if (r instanceof ParentalCheck) d.parentalCheckDao().insert((ParentalCheck) r);
                else d.dndSettingDao().insert((DNDSetting) r);
            }
            return null;
        });
    }

    static AppSetting setting(String pkg) throws Exception {
        return db(d -> d.appSettingDao().getAppSettingByPackage(pkg));
    }

    /** An installed app as the service lists it (an AppSetting row) and its sessions: start, usage, start, usage… */
    static void app(String pkg, String name, boolean focused, boolean system, long... sessions) throws Exception {
        install(pkg, name, 0);
        AppSetting setting = new AppSetting(name, pkg, false, system);
        setting.setFocused(focused);
        store(setting);
        for (int i = 0; i < sessions.length; i += 2) store(usage(pkg, name, sessions[i], sessions[i + 1]));
    }

    /** A time today before now: quarters of the time since midnight. */
    static long today(int quarters) {
        long start = DateUtils.todayStartInLong();
        return start + quarters * (System.currentTimeMillis() - start) / 4;
    }
}
