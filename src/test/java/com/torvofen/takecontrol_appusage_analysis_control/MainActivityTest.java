/*
 * Exercises MainActivity as the app's host: the timed loading overlay on first and later launches,
 * the drawer header styling, navigation to each drawer and bottom-bar screen, and the permission
 * prompts. It also covers the in-app review request after ten days and the drawer's Rate us, Share
 * and Feedback intents. Each test starts from a fresh launch, and preferences are read or set
 * through PrefManager around that launch. Timings are driven by idling Robolectric's main looper
 * by fixed amounts rather than by waiting in real time.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** MainActivity, the host screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestApp {

    @Test
    public void firstLaunchLoadsFifteenSecondsAndDrawerAndBottomBarReachEveryScreen() throws Exception {
        // Created before launch so the first-launch values the activity writes can be read back
        // afterwards.
        PrefManager prefs = new PrefManager(app());
        MainActivity a = launch();
        // On first launch the app's first day is set to the seventh day back and its first week to
        // the first Monday, as DateUtils computes them.
        assertEquals(DateUtils.getLast7thDay(), prefs.getFirstDayOfApp());
        assertEquals(DateUtils.getFirstMondayOfApp(), prefs.getFirstWeekOfApp());
        // The first-launch overlay must still show at 14 s and be gone at 15 s, pinning its
        // duration between the two.
        ShadowLooper.idleMainLooper(14, SECONDS);
        assertEquals(View.VISIBLE, visibility(a, R.id.clPbHolder));
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertEquals(View.GONE, visibility(a, R.id.clPbHolder));
        assertFalse(prefs.isFirstTimeLaunch());

        NavigationView drawer = a.findViewById(R.id.nav_view);
        Spanned header = (Spanned) ((TextView) drawer.getHeaderView(0).findViewById(R.id.tvHeaderTitle)).getText();
        // The header title holds a struck-through span over exactly "Time".
        StrikethroughSpan strike = header.getSpans(0, header.length(), StrikethroughSpan.class)[0];
        assertEquals("Time", header.subSequence(header.getSpanStart(strike), header.getSpanEnd(strike)).toString());
        // The second foreground-colour span must start at "Life" and run to the end of the header
        // text.
        ForegroundColorSpan life = header.getSpans(0, header.length(), ForegroundColorSpan.class)[1];
        assertEquals(header.toString().indexOf("Life"), header.getSpanStart(life));
        assertEquals(header.length(), header.getSpanEnd(life));
        Menu menu = drawer.getMenu();
        // While the user is not premium, the Purchase menu title becomes styled text, so a Spanned
        // title is the signal to wait for.
        until(() -> menu.findItem(R.id.purchaseFragment).getTitle() instanceof Spanned);  // not premium
        assertEquals(View.GONE, drawer.getHeaderView(0).findViewById(R.id.tvThankYou).getVisibility());

        BottomNavigationView bottom = a.findViewById(R.id.bottom_nav);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Menu items with no destination in the navigation graph only fire intents, so they
            // have no screen to check here.
            if (nav(a).getGraph().findNode(item.getItemId()) == null) continue;  // Rate us, Share, Feedback
            drawer(a, item.getItemId());
            assertScreen(a, item.getItemId(), item.getTitle().toString());
            // Drawer screens hide the bottom navigation, and bottom-bar screens show it.
            assertEquals(View.GONE, bottom.getVisibility());
        }
        String[] bottomTitles = {"Dashboard", "Focused Apps", "Other Apps", "Take Control"};
        // Walks the bottom menu from the last item to the first; bottomTitles is indexed by the
        // same position, so its order must match the menu's.
        for (int i = bottom.getMenu().size() - 1; i >= 0; i--) {
            bottom.setSelectedItemId(bottom.getMenu().getItem(i).getItemId());
            ShadowLooper.idleMainLooper();
            assertScreen(a, bottom.getMenu().getItem(i).getItemId(), bottomTitles[i]);
            assertEquals(View.VISIBLE, bottom.getVisibility());
        }
    }

    /**
     * The screen title doubles as the failure message, so a failed check names the screen. A
     * screen counts as shown when the destination id, the action-bar title and the current
     * fragment's visible view all agree.
     */
    private static void assertScreen(MainActivity a, int destinationId, String title) {
        assertEquals(title, destinationId, nav(a).getCurrentDestination().getId());
        assertEquals(title, a.getSupportActionBar().getTitle().toString());
        assertTrue(title, current(a).getView().isShown());
    }

    /**
     * With firstTimeLaunch off, the loading overlay lasts between 5 and 6 s. A first day 9 days
     * back must not ask for a review and 11 days back must, so the threshold lies after day 10.
     */
    @Test
    public void laterLaunchLoadsSixSecondsThenAsksForReviewOnlyAfterTenDays() throws Exception {
        PrefManager prefs = new PrefManager(app());
        prefs.setFirstTimeLaunch(false);
        for (int daysAgo : new int[]{9, 11}) {
            long firstDay = System.currentTimeMillis() - daysAgo * DAY;
            prefs.setFirstDayOfApp(firstDay);
            // Logs are cleared each round so that a review request from the 9-day launch cannot
            // count for the 11-day one.
            ShadowLog.reset();
            MainActivity a = launch();
            ShadowLooper.idleMainLooper(5, SECONDS);
            assertEquals(View.VISIBLE, visibility(a, R.id.clPbHolder));
            ShadowLooper.idleMainLooper(1, SECONDS);
            assertEquals(View.GONE, visibility(a, R.id.clPbHolder));
            // A later launch keeps the stored first day instead of resetting it.
            assertEquals(firstDay, prefs.getFirstDayOfApp());
            // The review request is observed only through a log message containing
            // "requestInAppReview".
            boolean reviewAsked = ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("requestInAppReview"));
            assertEquals("first day " + daysAgo + " days ago", daysAgo > 10, reviewAsked);
        }
    }

    @Test
    public void overlayAndUsageAccessPromptsShowUntilGranted() throws Exception {
        AppOpsManager appOps = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        String usageStats = AppOpsManager.OPSTR_GET_USAGE_STATS;
        // Only usage access is denied here; the overlay prompt also appears because drawing over
        // other apps is not granted until setCanDrawOverlays(true) below.
        shadowOf(appOps).setMode(usageStats, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity a = launch();
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The overlay prompt is expected first and the usage prompt second, matching the order of
        // the messages and settings arrays.
        assertEquals(2, dialogs.size());
        String[] messages = {"overlay", "Usage Stats"};
        String[] settings = {Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS};
        for (int i = 0; i < 2; i++) {
            AlertDialog prompt = (AlertDialog) dialogs.get(i);
            assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().contains(messages[i]));
            // Each prompt's positive button must open the matching system settings screen.
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(settings[i], shadowOf(a).getNextStartedActivity().getAction());
        }

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(appOps).setMode(usageStats, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        launch();
        // ShadowDialog keeps every dialog shown during the test, so a count still at 2 means the
        // relaunch with both grants showed no new prompt.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void drawerRateShareFeedbackStartTheirIntentsAndBackClosesTheDrawerFirst() throws Exception {
        MainActivity a = launch();
        drawer(a, R.id.miRateUs);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens the store page for this package through a market: URI.
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());
        drawer(a, R.id.miShare);
        // Share and Feedback are wrapped in a chooser, so the real intent is read from the
        // chooser's EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));
        drawer(a, R.id.miFeedback);
        Intent feedback = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());

        DrawerLayout drawer = a.findViewById(R.id.drawer);
        // Opened without animation so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        until(() -> {  // the drawer slides shut frame by frame
            ShadowLooper.idleMainLooper(50, MILLISECONDS);
            drawer.computeScroll();
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
        // The first back press only closed the drawer; the second, with the drawer shut, finishes
        // the activity.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
