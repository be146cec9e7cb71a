package com.torvofen.takecontrol_appusage_analysis_control;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Waits for Room's background work under Robolectric; Room refuses queries on the main thread. */
final class DbWait {
    /**
     * The app's database, emptied: its instance outlives a test (Robolectric keeps the app's
     * statics), so a test starts from no rows.
     */
    static AppDatabase freshDb() throws Exception {
        AppDatabase db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext());
        bg(() -> { db.clearAllTables(); return null; });
        return db;
    }

    /** Runs c off the main thread and returns its result. */
    static <T> T bg(Callable<T> c) throws Exception {
        return Executors.newSingleThreadExecutor().submit(c).get();
    }

    /** Idles the main looper until c gives a non-null, non-false value (at most 10 s). */
    static <T> T until(Callable<T> c) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            T v = c.call();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the shown screen's field has a value (its first database read arrived). */
    static void untilLoaded(FragmentActivity a, String field) throws Exception {
        until(() -> ReflectionHelpers.getField(a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment(), field));
    }

    /** Lets pending database reads reach their observers. */
    static void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The row (direct child of list) showing text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
