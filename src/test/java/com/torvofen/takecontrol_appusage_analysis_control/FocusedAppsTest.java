package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.AppTimeLineFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.DisplayAppDataFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.SelectAppsFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** J4: pick a focused app, see its usage, open its usage screen and its timeline. */
@RunWith(RobolectricTestRunner.class)
public class FocusedAppsTest {
    static final String PKG = "com.example.alpha";

    @Before
    public void clean() {
        bg(() -> {
            db().clearAllTables();
            return null;
        });
    }

    @Test
    public void pickFocusedAppThenUsageScreenAndTimeline() {
        long now = System.currentTimeMillis(), today = Math.max(DateUtils.todayStartInLong() + 1, now - 3_600_000);
        // As the service stores them: an AppSetting per app, usage rows per session.
        settings(new AppSetting("Alpha", PKG, false, false), new AppSetting("Beta", "com.example.beta", false, false));
        usages(usage(PKG, "Alpha", today, 300_000), usage(PKG, "Alpha", today + 600_000, 120_000),
                usage(PKG, "Alpha", DateUtils.yesterdayStartInLong() + 3_600_000, 60_000));

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.focusedAppsFragment);
        idle();
        a.findViewById(R.id.fabFocusedAppSelection).performClick();
        waitFor(() -> current(a) instanceof SelectAppsFragment && row(a, R.id.rvInstalledApps, "Alpha") != null);
        row(a, R.id.rvInstalledApps, "Alpha").performClick();
        waitFor(() -> setting(PKG).isFocused());

        Navigation.findNavController(a, R.id.nav_host_fragment).navigateUp();
        try { waitFor(() -> row(a, R.id.rvFocusedApps, "Alpha") != null); } catch (AssertionError e) {
            androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rvFocusedApps);
            throw new AssertionError("DBG " + current(a) + " adapter=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount() + " h=" + rv.getHeight());
        }
        View item = row(a, R.id.rvFocusedApps, "Alpha");
        assertEquals("07m", text(item, R.id.text_view_time_used));
        assertEquals("2 Visits", text(item, R.id.text_view_app_visit));
        assertNull(row(a, R.id.rvFocusedApps, "Beta"));

        item.performClick();
        waitFor(() -> current(a) instanceof DisplayAppDataFragment && "07m".equals(text(a.getWindow().getDecorView(), R.id.tvTimeSpent)));
        assertEquals("Alpha", a.getSupportActionBar().getTitle().toString());
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.tvAppVisits));

        assertTrue(shadowOf(a).clickMenuItem(R.id.miTimeLine));
        waitFor(() -> current(a) instanceof AppTimeLineFragment && rows(a, R.id.rvTimeLine) == 2);
        assertNotNull(row(a, R.id.rvTimeLine, "05m 00s"));
        a.findViewById(R.id.btnYesterday).performClick();
        waitFor(() -> rows(a, R.id.rvTimeLine) == 1 && row(a, R.id.rvTimeLine, "01m 00s") != null);
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
    }

    /** Runs database work off the main thread, as Room requires. */
    static <T> T bg(Callable<T> work) {
        try {
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void settings(AppSetting... s) {
        bg(() -> {
            for (AppSetting one : s) db().appSettingDao().insert(one);
            return null;
        });
    }

    static void usages(AppUsageDetail... u) {
        bg(() -> {
            db().appUsageDetailDao().insertDetails(Arrays.asList(u));
            return null;
        });
    }

    static AppSetting setting(String pkg) {
        return bg(() -> db().appSettingDao().getAppSettingByPackage(pkg));
    }

    static AppUsageDetail usage(String pkg, String name, long start, long used) {
        AppUsageDetail d = new AppUsageDetail(pkg, start);
        d.appName = name;
        d.usageTime = used;
        return d;
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds (Room and RxJava answer on other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Fragment current(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(View root, int id) {
        TextView t = root.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    static int rows(Activity a, int listId) {
        ViewGroup list = a.findViewById(listId);
        return list == null ? -1 : list.getChildCount();
    }

    /** The row of a list whose subtree shows the given text, or null. */
    static View row(Activity a, int listId, String shown) {
        ViewGroup list = a.findViewById(listId);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), shown)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean shows(View v, String shown) {
        if (v instanceof TextView && shown.equals(((TextView) v).getText().toString())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), shown)) return true;
        }
        return false;
    }
}
