// Stand-in for MPAndroidChart's BarEntry: only the members this app calls (one bar at x, height y).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
