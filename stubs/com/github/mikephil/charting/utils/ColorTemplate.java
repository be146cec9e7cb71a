// Stand-in for MPAndroidChart's ColorTemplate: only the members this app calls; the palette is this
// stand-in's own choice of five distinct colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(38, 166, 154), Color.rgb(92, 107, 192), Color.rgb(255, 167, 38),
            Color.rgb(236, 64, 122), Color.rgb(156, 204, 101)
    };

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
