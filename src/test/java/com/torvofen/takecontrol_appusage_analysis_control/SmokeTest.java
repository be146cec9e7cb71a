package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(a.findViewById(R.id.nav_host_fragment));
    }
}
