package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents.Event;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.ServiceRepo;
import com.torvofen.takecontrol_appusage_analysis_control.services.TakeControlService;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/** TakeControlService fed usage events as the system gives them (Robolectric's UsageStatsManager). */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest extends TestApp {
    private static final String GAME = "com.example.game", LAUNCHER = "com.example.launcher";
    private ServiceController<TakeControlService> controller;
    private TakeControlService s;

    @Before
    public void setUp() {
        launcher(LAUNCHER);
        install(GAME, "Game", 0);
        install(LAUNCHER, "Home", ApplicationInfo.FLAG_SYSTEM);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    /** Started as MainActivity starts it: app list (rows kept), usage rows, today's usage in the notification. */
    @Test
    public void startsWithTheAppAndTracksUsage() throws Exception {
        store(appSetting("Game", GAME, true));
        long t = System.currentTimeMillis() - 301_000;
        event(GAME, Event.MOVE_TO_FOREGROUND, t);
        event(GAME, Event.MOVE_TO_BACKGROUND, t + 300_000);
        launch();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(TakeControlService.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildService(TakeControlService.class, started).create().startCommand(0, 1);
        s = controller.get();
        assertEquals((int) Constants.NOTIFICATION_TRACK_ID, shadowOf(s).getLastForegroundNotificationId());

        shadowOf(s.getWorkerLooper()).idle();
        assertTrue(until(() -> setting(LAUNCHER)).isSystem());
        assertTrue(game().isFocused());
        tick();
        AppUsageDetail row = until(() -> {
            AppUsageDetail last = db(d -> d.appUsageDetailDao().getLastUsedApp()); // all null when none
            return last.pName == null ? null : last;
        });
        assertEquals(GAME, row.pName);
        assertEquals("Game", row.appName);
        assertEquals(t, row.startTime);
        assertEquals(300_000, row.usageTime);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = until(() -> {
            tick();
            Notification last = shadowOf(nm).getNotification(Constants.NOTIFICATION_TRACK_ID);
            return "05m".contentEquals(last.extras.getCharSequence(Notification.EXTRA_TEXT)) ? last : null;
        });
        assertEquals(Constants.NOTIFICATION_CHANNEL1_ID, n.getChannelId());
    }

    /** The usage fetch: a call close behind a running one starts none; the next resumes after the last session stored. */
    @Test
    public void fetchStoresEachSessionOnce() throws Exception {
        List<Runnable> fetches = new ArrayList<>();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.from(fetches::add));
        try {
            long t = DateUtils.yesterdayStartInLong() + 720 * MIN;
            event(GAME, Event.MOVE_TO_FOREGROUND, t);
            event(GAME, Event.MOVE_TO_BACKGROUND, t + MIN);
            event(GAME, Event.MOVE_TO_FOREGROUND, t + 3 * MIN); // the screen was off between: one entry of 2 min
            event(GAME, Event.MOVE_TO_BACKGROUND, t + 4 * MIN);
            ServiceRepo repo = ServiceRepo.getInstance(app());
            UsageStatsManager m = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
            ExecutorService inserts = ReflectionHelpers.getField(AppUsageDetailRepo.getInstance(app()), "executorService");
            Callable<Object> fetch = () -> db(d -> { fetches.remove(0).run(); return inserts.submit(() -> null).get(); });
            repo.setDisplayUsageEventsList(m, null);
            repo.setDisplayUsageEventsList(m, null); // before the first fetch has begun
            assertEquals(1, fetches.size());
            fetch.call();
            ShadowLooper.idleMainLooper(); // what the fetch posted to the main thread lands
            repo.setDisplayUsageEventsList(m, null);
            fetch.call();
            assertEquals(List.of(t + ":" + 2 * MIN), db(d -> d.appUsageDetailDao().getAppUsageTimeLine(0, Long.MAX_VALUE))
                    .stream().map(r -> r.startTime + ":" + r.usageTime).collect(Collectors.toList()));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** Alert: shown with the over-usage notification at the alert time; "don't remind" ends it for today. */
    @Test
    public void alertAtTheAlertTimeUntilDismissedForToday() throws Exception {
        start();
        edit(GAME, g -> { g.setAlertTimeEnabled(true); g.setAlertTimeInMillis(60_000); });
        event(GAME, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 120_000);
        tick();
        View alert = overlay(R.id.btnDntRemind);
        assertNotNull(alert);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(Constants.NOTIFICATION_CHANNEL2_ID, shadowOf(nm).getNotification(Constants.NOTIFICATION2_ID).getChannelId());

        alert.findViewById(R.id.btnDntRemind).performClick();
        assertNull(overlay(R.id.btnDntRemind));
        until(() -> DateUtils.todayDayMonthStr().equals(game().getLastAlertedDate()));
        tick();
        assertNull(overlay(R.id.btnDntRemind));
    }

    /** Type 1: the limit reached locks the app (recorded), counts down, and unlocks after the duration. */
    @Test
    public void lockAtTheLimitUntilTheUnlockDuration() throws Exception {
        start();
        edit(GAME, g -> { g.setAppLockEnabled(true); g.setTimeLimitInMillis(60_000); }); // unlock after 1 h
        event(GAME, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 120_000);
        tick();
        assertEquals("59m", lockText());
        assertTrue(DateUtils.isToday(until(() -> game().isLocked() ? game() : null).lastAppLockedTimeInMillis));

        edit(GAME, g -> g.unlockAfterDurationInMillis = 1); // the duration has passed
        tick();
        assertNull(lockText());
        until(() -> !game().isLocked());
        tick(); // locked once a day only
        assertNull(lockText());
    }

    /** Type 2: outside the allowed window; cleared once the window covers now. */
    @Test
    public void lockOutsideTheAllowedWindow() throws Exception {
        start();
        int later = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
        edit(GAME, g -> { g.setAllowedUsageTimeEnabled(true); g.allowedFromTimeHr = g.allowedToTimeHr = later; g.allowedToTimeMin = 59; });
        event(GAME, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 1000);
        tick();
        assertEquals("Usage Restricted", lockText());

        edit(GAME, g -> { g.allowedFromTimeHr = 0; g.allowedToTimeHr = 23; });
        tick();
        assertNull(lockText());
    }

    /** Type 3: child mode on and the app marked; cleared when child mode goes off. */
    @Test
    public void lockInChildMode() throws Exception {
        start();
        edit(GAME, g -> g.isMarkedForChildRestriction = true);
        ParentalCheck pc = new ParentalCheck();
        pc.setChildModeEnabled(true);
        store(pc);
        event(GAME, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 1000);
        tick();
        assertEquals("Child Mode Enabled", lockText());

        pc.setChildModeEnabled(false);
        store(pc);
        tick();
        assertNull(lockText());
    }

    /** Type 4: DND locking today inside the window for a marked app; the launcher in front, though marked, is not locked. */
    @Test
    public void lockInDND() throws Exception {
        start();
        edit(GAME, g -> g.isMarkedForDND = true);
        edit(LAUNCHER, g -> g.isMarkedForDND = true);
        DNDSetting d = new DNDSetting();
        d.isEnabled = d.lockApps = true;
        d.sunEnabled = d.monEnabled = d.tueEnabled = d.wedEnabled = d.thursEnabled = d.friEnabled = d.satEnabled = true;
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        d.startTimeHr = h - 1;
        d.endTimeHr = h + 1;
        store(d);
        event(GAME, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 1000);
        until(() -> { tick(); return "DND Mode Enabled".equals(lockText()); }); // the setting arrives as LiveData

        event(GAME, Event.MOVE_TO_BACKGROUND, System.currentTimeMillis() - 2);
        event(LAUNCHER, Event.MOVE_TO_FOREGROUND, System.currentTimeMillis() - 1);
        tick();
        assertNull(lockText());
    }

    private void start() throws Exception {
        controller = Robolectric.buildService(TakeControlService.class).create();
        s = controller.get();
        shadowOf(s.getWorkerLooper()).idle();
        until(() -> setting(LAUNCHER)); // the app list is filled in order, system apps last
    }

    /** One tick of the service: its check on the worker thread, then the overlay change on the main thread. */
    private void tick() {
        s.tick();
        shadowOf(s.getWorkerLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    private AppSetting game() throws Exception {
        return setting(GAME);
    }

    private void edit(String pkg, Consumer<AppSetting> change) throws Exception {
        AppSetting g = setting(pkg);
        change.accept(g);
        db(d -> { d.appSettingDao().update(g); return null; });
    }

    /** The overlay window holding view id, or null. */
    private View overlay(int id) {
        WindowManager wm = (WindowManager) s.getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(id) != null) return v;
        }
        return null;
    }

    /** The lock overlay's countdown / reason text, or null when no lock overlay is on screen. */
    private String lockText() {
        View v = overlay(R.id.tvRemainingUnlockTime);
        return v == null ? null : ((TextView) v.findViewById(R.id.tvRemainingUnlockTime)).getText().toString();
    }
}
