/*
 * Drives the FAQ and About us drawer screens on a launched MainActivity. Clicking a FAQ question
 * row toggles that row's answer and swaps its icon between the expand and collapse drawables, and
 * other answers are left as they were. The About us check only requires its animation view to
 * exist.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FAQ and About us screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends TestApp {

    @Test
    public void faqRowsOpenAndCloseTheirAnswersAndAboutUsOpens() throws Exception {
        MainActivity a = launch();
        drawer(a, R.id.FAQFragment);
        ImageView icon = a.findViewById(R.id.ivQ1);
        a.findViewById(R.id.clQ1).performClick();
        assertEquals(View.VISIBLE, visibility(a, R.id.clAns1));
        // Robolectric's drawable shadow reports which resource the row's ImageView was last given,
        // so the icon state is read without comparing bitmaps.
        assertEquals(R.drawable.ic_collapse, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Opening Q3 while Q1 is still expanded shows that rows toggle independently; Q2, never
        // clicked, stays hidden.
        a.findViewById(R.id.clQ3).performClick();
        assertEquals(View.VISIBLE, visibility(a, R.id.clAns3));
        assertEquals(View.GONE, visibility(a, R.id.clAns2));
        // A second click on the same row collapses it and sets the icon back to the expand
        // drawable.
        a.findViewById(R.id.clQ1).performClick();
        assertEquals(View.GONE, visibility(a, R.id.clAns1));
        assertEquals(R.drawable.ic_expand, shadowOf(icon.getDrawable()).getCreatedFromResId());

        drawer(a, R.id.aboutUsFragment);  // its title and view: MainActivityTest, which opens every drawer screen
        assertNotNull(a.findViewById(R.id.animation_view));
    }
}
