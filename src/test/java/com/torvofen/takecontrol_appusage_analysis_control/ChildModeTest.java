package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.DbWait.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChildModeTest {
    /** J12: from the drawer, restrict an app, switch child mode on, follow the PIN reminder. */
    @Test
    public void restrictsAppsSwitchesOnAndLeadsToPinSettings() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppDatabase db = freshDb();
        bg(() -> { db.appSettingDao().insert(new AppSetting("Chat", app.getPackageName(), false, false)); return null; });
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(a, R.id.nav_host_fragment);
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.childModeFragment, 0);

        assertEquals(R.id.childModeFragment, nav.getCurrentDestination().getId());
        RecyclerView list = until(() -> a.findViewById(R.id.rvInstalledApps));
        until(() -> row(list, "Chat")).performClick();
        assertTrue(until(() -> bg(() -> db.appSettingDao().getAppSettingByName("Chat").isMarkedForChildRestriction)));

        untilLoaded(a, "mParentalCheck");
        a.findViewById(R.id.smChildMode).performClick();
        assertEquals("Child Mode Enabled", ShadowToast.getTextOfLatestToast());
        until(() -> bg(() -> db.parentalCheckDao().getParentalCheck() != null
                && db.parentalCheckDao().getParentalCheck().isChildModeEnabled()));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> nav.getCurrentDestination().getId() == R.id.parentalPinSettingsFragment);
    }
}
