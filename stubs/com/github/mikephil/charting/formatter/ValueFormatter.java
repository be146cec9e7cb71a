// Stand-in for MPAndroidChart's ValueFormatter: only the member this app overrides. Charts turn every
// axis label and drawn value into text through it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /** Default: whole numbers without decimals, others with one decimal. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
