/*
 * Exercises do-not-disturb from three sides. The settings screen, driven by clicks, saves a row
 * that a LiveData query reads back; CommonUtils.isInDNDTime is probed at minutes around a window's
 * edges; and NotificationBlockerService, built by Robolectric, is handed two notifications to see
 * which it cancels. setClock moves the clock by swapping the default time zone so that now reads a
 * chosen hour and minute, and restoreZone puts back the zone captured when the test object was
 * made.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.services.NotificationBlockerService;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DndTest extends TestApp {
    /**
     * Captured per test instance, before any setClock changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** DND settings: from the drawer, mark an app, switch DND on, then set and save the schedule. */
    @Test
    public void marksAppSwitchesOnAndSavesSchedule() throws Exception {
        Application app = app();
        store(appSetting("Mail", app.getPackageName(), false));
        // The user has let the app listen to notifications.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationBlockerService.class).flattenToString());
        LiveData<DNDSetting> stored = db().dndSettingDao().getDNDSetting();
        // An empty observer keeps the LiveData active, and Room runs its query and updates
        // getValue only while it has an active observer.
        stored.observeForever(s -> { });
        MainActivity a = launch();
        drawer(a, R.id.DNDSettingsFragment);

        RecyclerView list = until(() -> a.findViewById(R.id.rvInstalledApps));
        until(() -> row(list, "Mail")).performClick();
        assertTrue(until(() -> db(d -> d.appSettingDao().getAppSettingByName("Mail").isMarkedForDND)));
        untilLoaded(a, "mDNDSetting");
        a.findViewById(R.id.smDNDMode).performClick();
        assertEquals("DND Mode Enabled", ShadowToast.getTextOfLatestToast());
        until(() -> stored.getValue() != null && stored.getValue().isEnabled);

        a.findViewById(R.id.mcvSelection).performClick();
        TextView window = until(() -> a.findViewById(R.id.tvAllowedUsageDisp));
        // Before any schedule is set, the card shows 12:00 ~ 16:00.
        until(() -> "12:00 ~ 16:00".contentEquals(window.getText()));
        a.findViewById(R.id.mcvSetSchedule).performClick();
        until(() -> BottomSheetBehavior.from(a.findViewById(R.id.bottom_sheet)).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // From keeps its minute and gets hour 9, and To gets 18:30, so the card reads 09:00 ~
        // 18:30.
        pick(a, R.id.npHour, 9);
        a.findViewById(R.id.btnToTime).performClick();
        pick(a, R.id.npHour, 18);
        pick(a, R.id.npMinute, 30);
        a.findViewById(R.id.btnOk).performClick();
        until(() -> "09:00 ~ 18:30".contentEquals(window.getText()));
        // a rejected range, then Cancel: Save below keeps the confirmed one
        a.findViewById(R.id.mcvSetSchedule).performClick();
        until(() -> BottomSheetBehavior.from(a.findViewById(R.id.bottom_sheet)).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Hour 20 as From is past To's 18:30, so OK is refused with a toast.
        pick(a, R.id.npHour, 20);
        a.findViewById(R.id.btnOk).performClick();
        assertEquals("'From' time can't be greater than 'To' time.", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnCancel).performClick();

        a.findViewById(R.id.tvMonday).performClick();
        a.findViewById(R.id.tvFriday).performClick();
        a.findViewById(R.id.smLockApp).performClick();
        a.findViewById(R.id.smBlockNotif).performClick();
        a.findViewById(R.id.btnSave).performClick();
        assertEquals("Settings Updated.", ShadowToast.getTextOfLatestToast());
        // Waits until the stored row has Monday on, which shows Save has reached the database.
        // Sunday was never tapped and must stay off.
        DNDSetting s = until(() -> stored.getValue().monEnabled ? stored.getValue() : null);
        assertTrue(s.isEnabled && s.friEnabled && !s.sunEnabled && s.lockApps && s.blockNotification);
        // Hours and minutes are stored as ints, so 09:00 reads 9:0.
        assertEquals("9:0-18:30", s.startTimeHr + ":" + s.startTimeMin + "-" + s.endTimeHr + ":" + s.endTimeMin);
    }

    /** isInDNDTime: the hours between, and the start/end hours past/before their minutes; both boundary minutes are out. */
    @Test
    public void dndWindowLeavesOutItsBoundaryMinutes() {
        // For the window 9:15-17:45, a minute in the start or end hour counts only if it is past
        // 9:15 or before 17:45. 12:00, in the hour between, is in, and 08:30 is before the window.
        String[] cases = {"12:00 true", "09:16 true", "17:44 true", "09:15 false", "17:45 false", "08:30 false"};
        for (String c : cases) {
            setClock(Integer.parseInt(c.substring(0, 2)), Integer.parseInt(c.substring(3, 5)));
            assertEquals(c, c.endsWith("true"), CommonUtils.isInDNDTime(9, 15, 17, 45));
        }
        // a window within one hour: 10:15-10:45
        for (String c : new String[]{"10:30 true", "10:50 false", "10:05 false"}) {
            setClock(Integer.parseInt(c.substring(0, 2)), Integer.parseInt(c.substring(3, 5)));
            assertEquals(c, c.endsWith("true"), CommonUtils.isInDNDTime(10, 15, 10, 45));
        }
    }

    /** The blocker cancels a marked app's notification while DND blocks notifications and now is in the window. */
    @Test
    public void blockerCancelsMarkedAppsNotificationsInTheWindow() throws Exception {
        AppSetting marked = new AppSetting("Mail", "com.example.mail", false, false);
        marked.isMarkedForDND = true;
        DNDSetting dnd = new DNDSetting();
        // Only the hours are set here, 9 to 12, and Maps is not marked.
        dnd.isEnabled = dnd.blockNotification = true;
        dnd.startTimeHr = 9;
        dnd.endTimeHr = 12;
        store(marked, appSetting("Maps", "com.example.maps", false), dnd);
        NotificationBlockerService service = Robolectric.buildService(NotificationBlockerService.class).create().get();
        // Posts are judged only after the service holds both the app list and the DND setting,
        // read through its private fields.
        until(() -> ReflectionHelpers.getField(service, "mAppSettings") != null && stored(service) != null);

        setClock(10, 30);
        // 10:30 is in the window, so Mail, which is marked, is cancelled and Maps stays.
        assertEquals("[com.example.maps]", postAndKeep(service).toString());
        setClock(12, 30);
        // 12:30 is outside the window, so both stay.
        assertEquals("[com.example.mail, com.example.maps]", postAndKeep(service).toString());
        dnd.blockNotification = false;
        store(dnd);
        // The service must see the update before the next post, or the old setting would still
        // cancel Mail.
        until(() -> !stored(service).blockNotification);
        setClock(10, 30);
        // This is in the window again, but with notification blocking off nothing is cancelled.
        assertEquals("[com.example.mail, com.example.maps]", postAndKeep(service).toString());
    }

    /** A notification posted when the DND setting has arrived but the list of marked apps not yet passes. */
    @Test
    public void blockerLetsNotificationsPassBeforeTheMarkedAppsArrive() throws Exception {
        DNDSetting dnd = new DNDSetting();
        dnd.isEnabled = dnd.blockNotification = true;
        dnd.startTimeHr = 9;
        dnd.endTimeHr = 12;
        store(dnd);
        List<Runnable> queries = new ArrayList<>();
        // Room's LiveData queries run through ArchTaskExecutor's disk-IO executor, so queuing them
        // here lets the test choose which query runs at all.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable r) { queries.add(r); }
        });
        try {
            NotificationBlockerService service = Robolectric.buildService(NotificationBlockerService.class).create().get();
            db(d -> { queries.remove(0).run(); return null; }); // the DND setting's query only
            // Only mDNDSetting is awaited. The marked-apps query stays in the queue, so the
            // service has no app list when the post arrives.
            until(() -> stored(service));
            setClock(10, 30);
            assertEquals("[com.example.mail, com.example.maps]", postAndKeep(service).toString());
        } finally {
            // A null delegate puts back the default executor for later tests, even if an assertion
            // failed.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    private static DNDSetting stored(NotificationBlockerService service) {
        return ReflectionHelpers.getField(service, "mDNDSetting");
    }

    /** Posts a notification of Mail and of Maps; the packages whose notifications stay. */
    private static List<String> postAndKeep(NotificationBlockerService service) {
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        // Clears notifications left from an earlier call, so each call starts from the same two.
        service.cancelAllNotifications();
        shadow.addActiveNotification("com.example.mail", 1, new Notification());
        shadow.addActiveNotification("com.example.maps", 2, new Notification());
        // The loop walks the array fetched once, so cancels made inside onNotificationPosted do
        // not disturb it.
        for (StatusBarNotification n : service.getActiveNotifications()) service.onNotificationPosted(n);
        List<String> kept = new ArrayList<>();
        for (StatusBarNotification n : service.getActiveNotifications()) kept.add(n.getPackageName());
        return kept;
    }

    /** Makes the default time zone's clock read h:m now. */
    private static void setClock(int h, int m) {
        // offset is the wanted local time of day minus the current UTC time of day, wrapped into
        // one day. For example, at 20:00 UTC, asking for 10:30 gives 14.5 h, which is past half a
        // day and becomes -9.5 h. At the call, local time reads exactly h:m:00 and then runs on.
        long offset = Math.floorMod((h * 60L + m) * MIN - System.currentTimeMillis(), DAY);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > DAY / 2 ? offset - DAY : offset), "DndTest"));
    }
}
