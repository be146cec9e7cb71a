// Stand-in for MPAndroidChart's PieChart: only the members this app calls. Draws the first data set
// as slices in proportion to their values, with entry labels and values inside the slices or outside
// on value lines; it handles no touch (no rotation, highlight or fling).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final float REACH = 0.4f;
    private boolean usePercentValues;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are written as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTypeface(Typeface typeface) { entryLabelTypeface = typeface; }

    public void setEntryLabelTextSize(float sizeDp) { entryLabelTextSize = sizeDp; }

    /** No touch handling in this stand-in. */
    public void setDragDecelerationFrictionCoef(float coef) { }
    public void setRotationEnabled(boolean enabled) { }
    public void setHighlightPerTapEnabled(boolean enabled) { }

    @Override
    protected boolean drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float total = 0f;
        for (PieEntry e : entries) total += Math.max(e.getY(), 0f);
        if (total <= 0f) return false;

        boolean labelOut = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean valueOut = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        List<String[]> texts = new ArrayList<>();
        float outW = 0f, outH = 0f;
        for (PieEntry e : entries) {
            String value = !set.isDrawValuesEnabled() ? null : set.getValueFormatter()
                    .getFormattedValue(usePercentValues ? e.getY() / total * 100f : e.getY());
            texts.add(new String[]{value, e.getLabel()});
            float h = 0f;
            if (valueOut && value != null) {
                outW = Math.max(outW, valuePaint(set).measureText(value));
                h += paint.getTextSize();
            }
            if (labelOut && e.getLabel() != null) {
                outW = Math.max(outW, labelPaint().measureText(e.getLabel()));
                h += paint.getTextSize();
            }
            outH = Math.max(outH, h);
        }
        // Radius so that the value lines and outside texts stay inside the area.
        float cx = area.centerX(), cy = area.centerY(), r;
        float lineOut = set.getValueLinePart1OffsetPercentage() / 100f + REACH * set.getValueLinePart1Length();
        if (labelOut || valueOut) {
            float reach = Math.max(1f, lineOut);
            r = Math.min((area.height() / 2f - outH / 2f) / reach,
                    (area.width() / 2f - outW - dp(4f)) / (reach + REACH * set.getValueLinePart2Length()));
        } else {
            r = Math.min(area.width(), area.height()) / 2f;
        }
        if (r <= dp(10f)) r = Math.min(area.width(), area.height()) / 2f;
        if (r <= 0f) return false;

        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle, gapDeg = (float) Math.toDegrees(dp(set.getSliceSpace()) / r);
        float[] mid = new float[entries.size()];
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(entries.get(i).getY(), 0f) / total * 360f * phaseY;
            mid[i] = angle + sweep / 2f;
            paint.setColor(set.getColor(i));
            if (sweep > gapDeg) canvas.drawArc(oval, angle + gapDeg / 2f, sweep - gapDeg, true, paint);
            angle += sweep;
        }
        float innerR = r * 0.65f;
        if (drawHole) {
            paint.setColor(Color.WHITE);
            // A white hole of half the radius, like MPAndroidChart's default, but without its
            // translucent ring at 55% of the radius.
            canvas.drawCircle(cx, cy, r * 0.5f, paint);
            innerR = r * 0.75f;
        }

        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getY() <= 0f) continue;
            double a = Math.toRadians(mid[i]);
            float dx = (float) Math.cos(a), dy = (float) Math.sin(a);
            String[] t = texts.get(i);
            Drawable icon = entries.get(i).getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                float ix = cx + dx * innerR + dp(set.getIconsOffset().x);
                float iy = cy + dy * innerR + dp(set.getIconsOffset().y), half = dp(10f);
                // Icons are drawn as a 20dp square, where MPAndroidChart draws them at their
                // intrinsic size.
                icon.setBounds((int) (ix - half), (int) (iy - half), (int) (ix + half), (int) (iy + half));
                icon.draw(canvas);
            }
            drawTexts(canvas, set, valueOut ? null : t[0], labelOut ? null : t[1], cx + dx * innerR, cy + dy * innerR,
                    Paint.Align.CENTER);
            String outValue = valueOut ? t[0] : null, outLabel = labelOut ? t[1] : null;
            if (outValue == null && outLabel == null) continue;
            float x0 = cx + dx * r * set.getValueLinePart1OffsetPercentage() / 100f;
            float y0 = cy + dy * r * set.getValueLinePart1OffsetPercentage() / 100f;
            float x1 = cx + dx * r * lineOut, y1 = cy + dy * r * lineOut;
            float x2 = x1 + Math.signum(dx == 0f ? 1f : dx) * r * REACH * set.getValueLinePart2Length();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1f));
            paint.setColor(set.getValueLineColor());
            canvas.drawLine(x0, y0, x1, y1, paint);
            canvas.drawLine(x1, y1, x2, y1, paint);
            paint.setStyle(Paint.Style.FILL);
            drawTexts(canvas, set, outValue, outLabel, x2 + (dx >= 0f ? dp(3f) : -dp(3f)), y1,
                    dx >= 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        return true;
    }

    /** The value, then the label under it, centred as a block on y. */
    private void drawTexts(Canvas canvas, PieDataSet set, String value, String label, float x, float y, Paint.Align align) {
        float h = (value != null ? valuePaint(set).getTextSize() : 0f)
                + (label != null ? labelPaint().getTextSize() : 0f);
        float top = y - h / 2f;
        if (value != null) {
            valuePaint(set).setTextAlign(align);
            top += paint.getTextSize();
            canvas.drawText(value, x, top - paint.descent(), paint);
        }
        if (label != null) {
            labelPaint().setTextAlign(align);
            top += paint.getTextSize();
            canvas.drawText(label, x, top - paint.descent(), paint);
        }
    }

    private Paint valuePaint(PieDataSet set) {
        return textPaint(set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface());
    }

    private Paint labelPaint() {
        return textPaint(entryLabelColor, entryLabelTextSize, entryLabelTypeface);
    }
}
