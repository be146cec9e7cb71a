// Stand-in for MPAndroidChart's AxisBase: only the members this app calls, plus what the stand-in
// charts draw from. Works out the label positions and writes them through the value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() { };

    private boolean drawGridLines = true;
    private int labelCount = 6;
    private float granularity;
    private ValueFormatter valueFormatter;
    private Float axisMinimum;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setLabelCount(int count) { labelCount = Math.max(2, count); }

    /** Smallest step between two labels, in axis units. */
    public void setGranularity(float granularity) { this.granularity = granularity; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The fixed minimum if one was set, else 0. */
    public float getAxisMinimum() { return axisMinimum != null ? axisMinimum : 0f; }

    public boolean hasAxisMinimum() { return axisMinimum != null; }

    /**
     * Label positions from min to max: about labelCount of them, on a step rounded up to 1, 2, 2.5 or 5
     * times a power of ten and never below the granularity.
     */
    public List<Float> computeLabels(float min, float max) {
        List<Float> labels = new ArrayList<>();
        float range = max - min;
        if (range <= 0f) {
            labels.add(min);
            return labels;
        }
        double raw = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude * 10;
        for (double f : new double[]{1, 2, 2.5, 5}) {
            if (raw <= f * magnitude) {
                step = f * magnitude;
                break;
            }
        }
        if (granularity > 0f) step = Math.ceil(step / granularity) * granularity;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            labels.add((float) v);
        }
        return labels;
    }
}
