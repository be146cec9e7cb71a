// Stand-in for MPAndroidChart's PieDataSet: only the members this app calls, plus the getters the
// stand-in pie chart draws from. Slices are never selected here (no touch), so the selection shift
// is only kept.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 18f;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private int valueLineColor = Color.BLACK;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float spaceDp) { sliceSpace = spaceDp; }
    public float getSliceSpace() { return sliceSpace; }

    public void setSelectionShift(float shiftDp) { selectionShift = shiftDp; }

    /** Where the entry label goes. */
    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }
    public ValuePosition getXValuePosition() { return xValuePosition; }

    /** Where the value goes. */
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public ValuePosition getYValuePosition() { return yValuePosition; }

    /** Where the line to an outside text starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }

    /** Relative length of the line's outward part (1 = 40% of the radius). */
    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }
    public float getValueLinePart1Length() { return valueLinePart1Length; }

    /** Relative length of the line's horizontal part (1 = 40% of the radius). */
    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }
    public float getValueLinePart2Length() { return valueLinePart2Length; }

    public void setValueLineColor(int color) { valueLineColor = color; }
    public int getValueLineColor() { return valueLineColor; }
}
