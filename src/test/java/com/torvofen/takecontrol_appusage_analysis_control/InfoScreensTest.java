package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the FAQ and About us screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void faqRowsOpenAndCloseTheirAnswersAndAboutUsOpens() throws Exception {
        freshApp();
        MainActivity a = launch();
        openFromDrawer(a, R.id.FAQFragment);
        ImageView icon = a.findViewById(R.id.ivQ1);
        a.findViewById(R.id.clQ1).performClick();
        assertEquals(View.VISIBLE, visibility(a, R.id.clAns1));
        assertEquals(R.drawable.ic_collapse, shadowOf(icon.getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.clQ3).performClick();
        assertEquals(View.VISIBLE, visibility(a, R.id.clAns3));
        assertEquals(View.GONE, visibility(a, R.id.clAns2));
        a.findViewById(R.id.clQ1).performClick();
        assertEquals(View.GONE, visibility(a, R.id.clAns1));
        assertEquals(R.drawable.ic_expand, shadowOf(icon.getDrawable()).getCreatedFromResId());

        openFromDrawer(a, R.id.aboutUsFragment);
        assertTrue(screen(a).getView().isShown());
        assertNotNull(a.findViewById(R.id.animation_view));
        assertEquals("About Us", a.getSupportActionBar().getTitle().toString());
    }
}
