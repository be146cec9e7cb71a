package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.github.mikephil.charting.charts.PieChart;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    static <T> T db(Function<AppDatabase, T> f) {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    f.apply(AppDatabase.getInstance(ApplicationProvider.getApplicationContext()))).get();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    @Test
    public void explore() {
        long now = System.currentTimeMillis();
        System.out.println("now " + now + " " + new java.util.Date(now) + " todayStart " + new java.util.Date(DateUtils.todayStartInLong()));
        db(d -> {
            AppSetting a = new AppSetting("Alpha", "com.alpha", false, false);
            a.setFocused(true);
            d.appSettingDao().insert(a);
            d.appSettingDao().insert(new AppSetting("Beta", "com.beta", false, false));
            AppUsageDetail u1 = new AppUsageDetail("com.alpha", DateUtils.todayStartInLong() + 1000);
            u1.appName = "Alpha"; u1.usageTime = 3_600_000 + 120_000;
            AppUsageDetail u2 = new AppUsageDetail("com.beta", DateUtils.todayStartInLong() + 5_000_000);
            u2.appName = "Beta"; u2.usageTime = 600_000;
            d.appUsageDetailDao().insertDetails(Arrays.asList(u1, u2));
            return null;
        });
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100; i++) { ShadowLooper.idleMainLooper(); try { Thread.sleep(20);} catch (Exception e) {} }
        View root = a.findViewById(R.id.nav_host_fragment);
        System.out.println("total " + ((TextView) a.findViewById(R.id.tvTotalUsage)).getText());
        System.out.println("visits " + ((TextView) a.findViewById(R.id.tvAppVisits)).getText());
        System.out.println("range " + ((TextView) a.findViewById(R.id.tvDateRange)).getText());
        PieChart pie = a.findViewById(R.id.pieChart);
        System.out.println("pie " + (pie.getData() == null ? null : pie.getData().getDataSetByIndex(0).getValues()));
        System.out.println("ads " + ((ViewGroup) a.findViewById(R.id.main_ad_view)).getChildCount());
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.vpCompareData);
        System.out.println("vp " + vp.getAdapter().getCount() + " children " + vp.getChildCount());
        for (int i = 0; i < vp.getChildCount(); i++) {
            View c = vp.getChildAt(i);
            System.out.println(" page " + ((TextView) c.findViewById(R.id.tvCapPresent)).getText() + " " + ((TextView) c.findViewById(R.id.tvUsagePresent)).getText() + " / " + ((TextView) c.findViewById(R.id.tvCapPast)).getText() + " " + ((TextView) c.findViewById(R.id.tvUsagePast)).getText());
        }
    }
}
