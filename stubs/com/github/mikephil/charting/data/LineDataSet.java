// Stand-in for MPAndroidChart's LineDataSet: only the members this app calls, plus the getters the
// stand-in line chart draws from. Highlighting is not drawn (the stand-in handles no touch), so the
// highlight settings are only kept.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.List;

/**
 * Only keeps each line setting; the Mode enum offers two of MPAndroidChart's line modes.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private float lineWidth = 1.5f;
    private float circleRadius = 4f;
    private int circleColor = ColorTemplate.getHoloBlue();
    private int fillColor = ColorTemplate.getHoloBlue();
    private int fillAlpha = 85;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawHorizontalHighlight = true;
    /**
     * Starts null here, where MPAndroidChart starts with a default fill formatter.
     */
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }

    /** Clamped to 0.05..1, how far the curve's control points reach towards the neighbours. */
    public void setCubicIntensity(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }
    public float getCubicIntensity() { return cubicIntensity; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setLineWidth(float widthDp) { lineWidth = widthDp; }
    public float getLineWidth() { return lineWidth; }

    /**
     * Any radius is kept, whereas MPAndroidChart ignores radii below 1.
     */
    public void setCircleRadius(float radiusDp) { circleRadius = radiusDp; }
    public float getCircleRadius() { return circleRadius; }

    public void setCircleColor(int color) { circleColor = color; }
    public int getCircleColor() { return circleColor; }

    public void setFillColor(int color) { fillColor = color; }
    public int getFillColor() { return fillColor; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public int getFillAlpha() { return fillAlpha; }

    public void setHighLightColor(int color) { highLightColor = color; }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlight = enabled; }

    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
}
