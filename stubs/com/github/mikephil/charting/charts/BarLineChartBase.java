// Stand-in for MPAndroidChart's BarLineChartBase: only the members this app calls, plus the axis
// drawing shared by the stand-in bar and line charts (grid, axis lines, labels from the formatters).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final float AXIS_TEXT_DP = 10f;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    /** The value ranges and the content area of the last draw, used by px and py. */
    protected float xMin, xMax, yMin, yMax;
    protected RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** No touch handling in this stand-in: dragging and zooming are never done. */
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }

    /** Room added on both sides of the x range, in x units. */
    protected float xSpace() {
        return 0f;
    }

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** y as it stands in the running animation. */
    protected float animatedY(float y) {
        return yMin + (y - yMin) * phaseY;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected boolean drawChart(Canvas canvas, RectF area) {
        float[] range = mData.getRange();
        xMin = range[0] - xSpace();
        xMax = range[1] + xSpace();
        // One x value widens the range by half a unit each way, where MPAndroidChart widens it by
        // one.
        if (xMax <= xMin) { xMin -= 0.5f; xMax += 0.5f; }
        // With no minimum set, the data minimum is used as is, unlike MPAndroidChart, which also
        // subtracts the axis's bottom space.
        yMin = axisLeft.hasAxisMinimum() ? axisLeft.getAxisMinimum() : range[2];
        yMax = Math.max(range[3], yMin);
        // A flat y range only gains one unit on top, where MPAndroidChart moves both ends by one.
        if (yMax <= yMin) yMax = yMin + 1f;
        yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;

        List<Float> yLabels = axisLeft.computeLabels(yMin, yMax);
        List<Float> xLabels = xAxis.computeLabels(xMin, xMax);
        Paint p = textPaint(Color.BLACK, AXIS_TEXT_DP, null);
        float textH = p.descent() - p.ascent(), gap = dp(4f), yLabelW = 0f;
        for (float v : yLabels) yLabelW = Math.max(yLabelW, p.measureText(axisLeft.getValueFormatter().getFormattedValue(v)));

        content = new RectF(area);
        content.left += gap + (outside(axisLeft) ? yLabelW + gap : 0f);
        content.right -= gap + (outside(axisRight) ? yLabelW + gap
                : p.measureText(xAxis.getValueFormatter().getFormattedValue(xLabels.get(xLabels.size() - 1))) / 2f);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xSpace = xAxis.isEnabled() ? textH + gap : 0f;
        if (xBottom) { content.bottom -= xSpace; content.top += textH / 2f; }
        else { content.top += xSpace; content.bottom -= textH / 2f; }
        if (content.width() <= 0f || content.height() <= 0f) return false;

        if (drawGridBackground) {
            p.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, p);
        }
        p.setStrokeWidth(dp(0.5f));
        p.setColor(Color.GRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yLabels) canvas.drawLine(content.left, py(v), content.right, py(v), p);
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xLabels) canvas.drawLine(px(v), content.top, px(v), content.bottom, p);
        }
        if (axisLeft.isEnabled()) canvas.drawLine(content.left, content.top, content.left, content.bottom, p);
        if (axisRight.isEnabled()) canvas.drawLine(content.right, content.top, content.right, content.bottom, p);
        float axisY = xBottom ? content.bottom : content.top;
        if (xAxis.isEnabled()) canvas.drawLine(content.left, axisY, content.right, axisY, p);

        drawYLabels(canvas, axisLeft, yLabels, true);
        drawYLabels(canvas, axisRight, yLabels, false);
        if (xAxis.isEnabled()) {
            textPaint(xAxis.getTextColor(), AXIS_TEXT_DP, xAxis.getTypeface()).setTextAlign(Paint.Align.CENTER);
            float baseline = xBottom ? content.bottom + gap - p.ascent() : content.top - gap - p.descent();
            for (float v : xLabels) canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), px(v), baseline, p);
        }
        drawData(canvas);
        return true;
    }

    private boolean outside(YAxis axis) {
        return axis.isEnabled() && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
    }

    /** Right-axis labels use the left axis's range, the only one kept here. */
    private void drawYLabels(Canvas canvas, YAxis axis, List<Float> labels, boolean left) {
        if (!axis.isEnabled()) return;
        Paint p = textPaint(axis.getTextColor(), AXIS_TEXT_DP, axis.getTypeface());
        boolean towardsLeft = left == outside(axis);
        p.setTextAlign(towardsLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = (left ? content.left : content.right) + (towardsLeft ? -dp(4f) : dp(4f));
        for (float v : labels) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, py(v) - (p.ascent() + p.descent()) / 2f, p);
        }
    }
}
