package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.DbWait.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.Arrays;

/** J4: pick a focused app, see its usage in the list, open its usage screen and its timeline. */
@RunWith(RobolectricTestRunner.class)
public class FocusedAppsTest {
    static final String PKG = "com.example.alpha", BETA = "com.example.beta";

    @Before
    public void clean() throws Exception {
        freshDb();
    }

    @Test
    public void pickFocusedAppThenUsageScreenAndTimeline() throws Exception {
        // As the service stores them: an AppSetting per app, a usage row per session.
        store(app("Alpha", PKG, false), app("Beta", BETA, false), app("Gamma", "com.example.gamma", true));
        store(usage(PKG, today(1), 300_000), usage(PKG, today(3), 120_000), usage(BETA, today(2), 1_800_000),
                usage(PKG, DateUtils.yesterdayStartInLong() + 3_600_000, 60_000));
        MainActivity a = screen(R.id.focusedAppsFragment);
        a.findViewById(R.id.fabFocusedAppSelection).performClick();
        until(() -> current(a) instanceof SelectAppsFragment ? row(a, R.id.rvInstalledApps, "Alpha") : null).performClick();
        until(() -> setting(PKG).isFocused());

        Navigation.findNavController(a, R.id.nav_host_fragment).navigateUp();
        until(() -> row(a, R.id.rvFocusedApps, "Gamma"));
        ViewGroup list = a.findViewById(R.id.rvFocusedApps);
        // Today's use of focused apps only; an app not used today has no visits.
        assertEquals(2, list.getChildCount());
        assertEquals("Alpha 07m 2 Visits", shown(list.getChildAt(0)));
        assertEquals("Gamma 00m 0 Visits", shown(list.getChildAt(1)));

        list.getChildAt(0).performClick();
        until(() -> current(a) instanceof DisplayAppDataFragment && "07m".equals(text(a, R.id.tvTimeSpent)));
        assertEquals("Alpha", a.getSupportActionBar().getTitle().toString());
        assertEquals("2", text(a, R.id.tvAppVisits));

        assertTrue(shadowOf(a).clickMenuItem(R.id.miTimeLine));
        until(() -> current(a) instanceof AppTimeLineFragment && rows(a) == 2);
        assertNotNull(row(a, R.id.rvTimeLine, "05m 00s"));
        a.findViewById(R.id.btnYesterday).performClick();
        until(() -> rows(a) == 1 ? row(a, R.id.rvTimeLine, "01m 00s") : null);
    }

    static MainActivity screen(int bottomItem) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(bottomItem);
        settle();
        return a;
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
    }

    static AppSetting app(String name, String pkg, boolean focused) {
        AppSetting s = new AppSetting(name, pkg, false, false);
        s.setFocused(focused);
        return s;
    }

    /** Stores AppSetting rows (as the service fills the app list) or usage rows. */
    static void store(Object... rows) throws Exception {
        bg(() -> {
            for (Object r : rows) {
                if (r instanceof AppSetting) db().appSettingDao().insert((AppSetting) r);
                else db().appUsageDetailDao().insertDetails(Arrays.asList((AppUsageDetail) r));
            }
            return null;
        });
    }

    static AppSetting setting(String pkg) throws Exception {
        return bg(() -> db().appSettingDao().getAppSettingByPackage(pkg));
    }

    /** A time today before now: quarters of the time since midnight. */
    static long today(int quarters) {
        long start = DateUtils.todayStartInLong();
        return start + quarters * (System.currentTimeMillis() - start) / 4;
    }

    static AppUsageDetail usage(String pkg, long start, long used) {
        AppUsageDetail d = new AppUsageDetail(pkg, start);
        d.appName = Character.toUpperCase(pkg.charAt(12)) + pkg.substring(13);
        d.usageTime = used;
        return d;
    }

    static Fragment current(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(Object root, int id) {
        TextView t = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    static String shown(View row) {
        return text(row, R.id.text_view_app_name) + " " + text(row, R.id.text_view_time_used) + " " + text(row, R.id.text_view_app_visit);
    }

    static int rows(Activity a) {
        return ((ViewGroup) a.findViewById(R.id.rvTimeLine)).getChildCount();
    }

    static View row(Activity a, int listId, String shown) {
        ViewGroup list = a.findViewById(listId);
        return list == null ? null : DbWait.row(list, shown);
    }
}
