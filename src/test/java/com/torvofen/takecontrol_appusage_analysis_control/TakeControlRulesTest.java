/*
 * Checks the take-control rules through the real adapter and screens. bind renders
 * TakeControlListAdapter rows directly from models, without the database. saveLimits drives an
 * app's settings through a save and collects the dialogs that save raised. The other tests drive
 * reset, lock and force unlock, and the allowed-usage window through MainActivity. Rows reach the
 * database through store, and the screens are reached through open from TakeControlTest. Writes
 * happen off the main thread, so every check of stored values waits with until.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.TakeControlTest.*;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.TakeControlListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The rules the take-control screens rest on: the list's limit and lock status, and what the app settings write and say. */
@RunWith(RobolectricTestRunner.class)
public class TakeControlRulesTest extends TestApp {
    @Test
    public void listStatusIsLockedWhenLockedChildRestrictedOrOutsideTheAllowedWindow() {
        // The current hour places the window case in the future: from (h+2)%24 to (h+3)%24. For
        // example, at 22 h the window is 0 to 1, so now is outside it.
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Four rows: locked with lock on; a child-restricted row; a window that excludes now; and
        // a window from 0 to 23 that covers the whole day.
        List<AppUsageListModal> apps = Arrays.asList(item(true, true, false, false, 0, 0),
                item(false, false, true, false, 0, 0), item(false, false, false, true, (h + 2) % 24, (h + 3) % 24),
                item(false, false, false, true, 0, 23));
        // Only the first row has lock on, and only it shows a limit: the 90_000 each item carries
        // (1.5 minutes) appears as 1 m.
        assertEquals(Arrays.asList("Limit: 1 m Status: Locked", "Limit: Not set Status: Locked",
                "Limit: Not set Status: Locked", "Limit: Not set Status: Unlocked"), bind(apps, true));
        // With child mode off, the child-restricted row is unlocked, so the child flag counts only
        // in child mode.
        assertEquals("Limit: Not set Status: Unlocked", bind(apps, false).get(1));
    }

    @Test
    public void saveWarnsWhenNewLimitsApplyAtOnceOrFromTomorrow() throws Exception {
        // Alpha was already alerted today and Beta already locked, so each save gives one "from
        // tomorrow" message and one "applies at once" message.
        AppSetting alerted = appSetting("Alpha", ALPHA, true), locked = appSetting("Beta", BETA, true);
        alerted.setLastAlertedDate(DateUtils.todayDayMonthStr());
        // One minute ago, so the lock falls on today.
        locked.lastAppLockedTimeInMillis = System.currentTimeMillis() - 60_000;
        // Twenty minutes (1_200_000 ms) of use each, starting half way between midnight and now;
        // that is more than the 10 and 15 minute limits saveLimits sets.
        store(usage(ALPHA, "Alpha", today(2), 1_200_000), usage(BETA, "Beta", today(2), 1_200_000));
        // In both cases the alert message comes before the app-lock message.
        assertEquals(Arrays.asList("As we have already alerted you today, new alert settings will be applicable from tomorrow",
                "Today's Usage of the Application has been more then the App lock settings applied so the Actions will be applicable directly."),
                saveLimits(alerted));
        assertEquals(Arrays.asList("Today's Usage of the Application has been more then the Alert settings applied so the Actions will be applicable directly.",
                "As we have already locked your app today, new app lock settings will be applicable from tomorrow"), saveLimits(locked));
    }

    @Test
    public void resetWritesTheDefaultsOnceConfirmed() throws Exception {
        // Every field gets a value other than its default (30 min alert, 45 min lock, 2 h
        // unlock-after, force unlock off, window on), so the reset shows in each one.
        AppSetting s = appSetting("Alpha", ALPHA, true);
        s.setAlertTimeEnabled(true);
        s.setAlertTimeInMillis(1_800_000);
        s.setAppLockEnabled(true);
        s.setTimeLimitInMillis(2_700_000);
        s.unlockAfterDurationInMillis = 7_200_000;
        s.setForceUnlockAllowed(false);
        s.setAllowedUsageTimeEnabled(true);
        MainActivity a = open(s);
        a.findViewById(R.id.btnReset).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // App lock being off again marks that the reset row has been written.
        AppSetting r = until(() -> setting(ALPHA).isAppLockEnabled() ? null : setting(ALPHA));
        // The defaults: alert off, 1 minute for both the alert and lock limits, 1 hour
        // unlock-after, force unlock on, window off, and the app still focused.
        assertEquals("false 60000 60000 3600000 true false true", r.isAlertTimeEnabled() + " " + r.getAlertTimeInMillis() + " "
                + r.getTimeLimitInMillis() + " " + r.unlockAfterDurationInMillis + " " + r.isForceUnlockAllowed() + " "
                + r.isAllowedUsageTimeEnabled() + " " + r.isFocused());
        // The confirmation is looked up anywhere under a direct child of the decor view.
        assertNotNull(row((ViewGroup) a.getWindow().getDecorView(), "Settings reset"));
    }

    @Test
    public void lockedAppShowsTheLockCardAndForceUnlockOnlyWhereAllowed() throws Exception {
        // Both apps were locked 30 minutes ago with 3 hours to wait, so about 2 h 30 m remain, and
        // the timer starts with 02h.
        AppSetting s = appSetting("Alpha", ALPHA, true), strict = appSetting("Beta", BETA, true);
        for (AppSetting l : new AppSetting[]{s, strict}) {
            l.setLocked(true);
            l.lastAppLockedTimeInMillis = System.currentTimeMillis() - 1_800_000;
            l.unlockAfterDurationInMillis = 3 * 3_600_000;
        }
        // Only Beta forbids force unlock. Beta is stored here, while open stores Alpha.
        strict.setForceUnlockAllowed(false);
        store(strict);
        MainActivity a = open(s);
        // Two focused rows. Alpha's row has no limit set, yet shows Locked because its locked flag
        // is set.
        assertEquals("2 row: Limit: Not set Status: Locked", listRow);
        // While the app is locked, the settings panel is hidden and save is disabled.
        assertEquals(View.GONE, a.findViewById(R.id.clSettingsViewHolder).getVisibility());
        assertFalse(a.findViewById(R.id.btnSave).isEnabled());
        assertEquals("App Locked", text(a, R.id.tvAppLockMsg));
        assertTrue(text(a, R.id.tvUnlockTime).startsWith("02h"));
        a.findViewById(R.id.btnUnlockApp).performClick();
        until(() -> !setting(ALPHA).isLocked());
        assertNotNull(row((ViewGroup) a.getWindow().getDecorView(), "App Unlocked"));
        // Half a second of looper time lets delayed posts run; after that, the lock card is
        // expected to hide.
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        until(() -> a.findViewById(R.id.mcvLockedScreen).getVisibility() == View.GONE);

        // Back to the list, then Beta's row. until retries until the list has been bound again.
        Navigation.findNavController(a, R.id.nav_host_fragment).navigateUp();
        until(() -> row(a, R.id.rvTakeControlFocusedApps, "Beta")).performClick();
        until(() -> "Beta".equals(text(a, R.id.tvAppName)));
        // Beta forbids force unlock, so its unlock button is gone and the lock message says so.
        assertEquals(View.GONE, a.findViewById(R.id.btnUnlockApp).getVisibility());
        assertTrue(text(a, R.id.tvAppLockMsg).startsWith("You will not be allowed to unlock the app"));
    }

    @Test
    public void allowedWindowSheetRejectsEqualHoursAndSavesTheWindow() throws Exception {
        MainActivity a = open(appSetting("Alpha", ALPHA, true));
        // Switching the window on shows its initial hours, 18:00 ~ 21:00.
        a.findViewById(R.id.smAllowedUsage).performClick();
        assertEquals("18:00 ~ 21:00", text(a, R.id.tvAllowedUsage));
        a.findViewById(R.id.mcvSetSchedule).performClick();
        ShadowLooper.idleMainLooper(1, SECONDS);
        // Picks From 22 and then To 22. Equal hours are refused with a toast, and the window is
        // not written.
        pick(a, R.id.npHour, 22);
        a.findViewById(R.id.btnToTime).performClick();
        pick(a, R.id.npHour, 22);
        a.findViewById(R.id.btnOk).performClick();
        assertEquals("'From' time can't be the same as 'To' time.", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btnSave).performClick();  // saves the rest, not the rejected window
        // The switch is saved as on, with the window still 18 to 21.
        AppSetting kept = until(() -> setting(ALPHA).isAllowedUsageTimeEnabled() ? setting(ALPHA) : null);
        assertEquals("18-21", kept.allowedFromTimeHr + "-" + kept.allowedToTimeHr);
        // The sheet is still open after the refusal, so setting To to 6 and pressing OK writes
        // 22:00 to 06:00. A To earlier than From crosses midnight and is shown as the next day.
        pick(a, R.id.npHour, 6);
        a.findViewById(R.id.btnOk).performClick();
        AppSetting w = until(() -> setting(ALPHA).allowedToTimeHr == 6 ? setting(ALPHA) : null);
        assertEquals("22:0-6:0", w.allowedFromTimeHr + ":" + w.allowedFromTimeMin + "-" + w.allowedToTimeHr + ":" + w.allowedToTimeMin);
        ShadowLooper.idleMainLooper(1, SECONDS);
        until(() -> "22:00 ~ 06:00 next day".equals(text(a, R.id.tvAllowedUsage)));
    }

    /** Opens the app's settings, switches alert (10 min) and app lock (15 min) on, saves; gives the messages shown. */
    static List<String> saveLimits(AppSetting s) throws Exception {
        MainActivity a = open(s);
        // Dialogs from earlier steps stay in ShadowDialog's list, so only those shown after this
        // index are collected, in the order they were shown.
        int before = ShadowDialog.getShownDialogs().size();
        // Each switch is turned on before its picker is set.
        a.findViewById(R.id.smAlertTime).performClick();
        pick(a, R.id.npAlertTime, 10);
        a.findViewById(R.id.smAppLock).performClick();
        pick(a, R.id.npAppLockLimit, 15);
        a.findViewById(R.id.btnSave).performClick();
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
            shown.add(((TextView) d.findViewById(android.R.id.message)).getText().toString());
        }
        return shown;
    }

    static AppUsageListModal item(boolean locked, boolean lockOn, boolean child, boolean windowOn, int from, int to) {
        // Only the lock flags, the child flag and the window hours vary; every other field is the
        // same for each row.
        return new AppUsageListModal("A", ALPHA, 0, true, 90_000, locked, lockOn, from, 0, to, 59, windowOn, child, 0);
    }

    /** The limit and status each row shows, child mode on or off. */
    static List<String> bind(List<AppUsageListModal> apps, boolean childMode) {
        // The application context is wrapped in AppTheme so that the row layouts inflate with the
        // app's theme.
        ContextThemeWrapper c = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        TakeControlListAdapter adapter = new TakeControlListAdapter(c, null, childMode);
        adapter.updateList(apps);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            // A fresh holder for each position, with view type 0, bound directly without a
            // RecyclerView. A bare FrameLayout serves as the parent for inflation.
            TakeControlListAdapter.ListHolder h = adapter.onCreateViewHolder(new FrameLayout(c), 0);
            adapter.onBindViewHolder(h, i);
            shown.add(text(h.itemView, R.id.text_view_app_limit) + " " + text(h.itemView, R.id.text_view_app_status));
        }
        return shown;
    }
}
