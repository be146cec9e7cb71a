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

/** J4: pick a focused app, see its usage, open its usage screen and its timeline. */
@RunWith(RobolectricTestRunner.class)
public class FocusedAppsTest {
    static final String PKG = "com.example.alpha";

    @Before
    public void clean() throws Exception {
        freshDb();
    }

    @Test
    public void pickFocusedAppThenUsageScreenAndTimeline() throws Exception {
        // As the service stores them: an AppSetting per app, usage rows per session.
        store(new AppSetting("Alpha", PKG, false, false), new AppSetting("Beta", "com.example.beta", false, false));
        store(usage(PKG, today(1), 300_000), usage(PKG, today(3), 120_000),
                usage(PKG, DateUtils.yesterdayStartInLong() + 3_600_000, 60_000));

        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) a.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.focusedAppsFragment);
        settle();
        a.findViewById(R.id.fabFocusedAppSelection).performClick();
        until(() -> current(a) instanceof SelectAppsFragment ? row(a, R.id.rvInstalledApps, "Alpha") : null).performClick();
        until(() -> setting(PKG).isFocused());

        Navigation.findNavController(a, R.id.nav_host_fragment).navigateUp();
        View item = until(() -> row(a, R.id.rvFocusedApps, "Alpha"));
        assertEquals("07m", text(item, R.id.text_view_time_used));
        assertEquals("2 Visits", text(item, R.id.text_view_app_visit));
        assertNull(row(a, R.id.rvFocusedApps, "Beta"));

        item.performClick();
        until(() -> current(a) instanceof DisplayAppDataFragment && "07m".equals(text(a, R.id.tvTimeSpent)));
        assertEquals("Alpha", a.getSupportActionBar().getTitle().toString());
        assertEquals("2", text(a, R.id.tvAppVisits));

        assertTrue(shadowOf(a).clickMenuItem(R.id.miTimeLine));
        until(() -> current(a) instanceof AppTimeLineFragment && rows(a) == 2);
        assertNotNull(row(a, R.id.rvTimeLine, "05m 00s"));
        a.findViewById(R.id.btnYesterday).performClick();
        until(() -> rows(a) == 1 ? row(a, R.id.rvTimeLine, "01m 00s") : null);
    }

    static AppDatabase db() {
        return AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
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
        d.appName = pkg.substring(12, 13).toUpperCase() + pkg.substring(13);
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

    static int rows(Activity a) {
        return ((ViewGroup) a.findViewById(R.id.rvTimeLine)).getChildCount();
    }

    static View row(Activity a, int listId, String shown) {
        ViewGroup list = a.findViewById(listId);
        return list == null ? null : DbWait.row(list, shown);
    }
}
