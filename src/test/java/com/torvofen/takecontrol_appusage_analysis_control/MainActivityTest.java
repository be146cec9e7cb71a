package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void explore() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View overlay = a.findViewById(R.id.clPbHolder);
        System.out.println("overlay " + overlay.getVisibility());
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("overlay " + overlay.getVisibility());
        NavigationView nv = a.findViewById(R.id.nav_view);
        Menu m = nv.getMenu();
        for (int i = 0; i < m.size(); i++) {
            int id = m.getItem(i).getItemId();
            try {
                m.performIdentifierAction(id, 0);
                ShadowLooper.idleMainLooper();
                System.out.println("drawer " + m.getItem(i).getTitle() + " -> " + a.getSupportActionBar().getTitle());
                System.out.println(" started " + shadowOf(a).getNextStartedActivity());
            } catch (Throwable t) {
                System.out.println("drawer " + m.getItem(i).getTitle() + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        BottomNavigationView bn = a.findViewById(R.id.bottom_nav);
        for (int i = bn.getMenu().size() - 1; i >= 0; i--) {
            try {
                bn.setSelectedItemId(bn.getMenu().getItem(i).getItemId());
                ShadowLooper.idleMainLooper();
                System.out.println("bottom " + bn.getMenu().getItem(i).getTitle() + " -> " + a.getSupportActionBar().getTitle());
            } catch (Throwable t) {
                System.out.println("bottom FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
