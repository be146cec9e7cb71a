// Stand-in for MPAndroidChart's Chart: only the members this app calls, plus the drawing shared by
// the stand-in charts. A plain View that keeps the data it is given and draws it in onDraw; it
// handles no touch (no highlight, drag, zoom or rotation).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];
    private ValueAnimator animator;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** No touch handling in this stand-in. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Nothing is ever highlighted here; the app passes null to clear highlights. */
    public void highlightValue(Highlight highlight) {
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    /** Grows the values from the bottom up over the given time. */
    public void animateY(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected Paint textPaint(int color, float sizeDp, Typeface typeface) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (mData == null || mData.getEntryCount() == 0 || !drawChart(canvas, placeLegend(canvas, content))) {
            Paint p = textPaint(Color.rgb(247, 189, 51), 12f, null);
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, p);
        }
    }

    /** Draws the data inside content; false when there is nothing to draw. */
    protected abstract boolean drawChart(Canvas canvas, RectF content);

    /** Draws the legend row (a square and the label per data set); returns what is left for content. */
    private RectF placeLegend(Canvas canvas, RectF content) {
        if (!legend.isEnabled()) return content;
        Paint p = textPaint(legend.getTextColor(), 11f, legend.getTypeface());
        float form = dp(legend.getFormSize()), gap = dp(5f), width = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            width += (i > 0 ? 2 * gap : 0) + form + gap + p.measureText(String.valueOf(mData.getSet(i).getLabel()));
        }
        float height = Math.max(form, p.getTextSize()), offset = dp(legend.getYOffset());
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? content.top + offset : content.bottom - offset - height;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER: x = content.centerX() - width / 2f; break;
            case RIGHT: x = content.right - width; break;
            default: x = content.left;
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<?> set = mData.getSet(i);
            p.setColor(set.getColor(0));
            canvas.drawRect(x, y + (height - form) / 2f, x + form, y + (height + form) / 2f, p);
            x += form + gap;
            p.setColor(legend.getTextColor());
            canvas.drawText(String.valueOf(set.getLabel()), x, y + height / 2f - (p.ascent() + p.descent()) / 2f, p);
            x += p.measureText(String.valueOf(set.getLabel())) + 2 * gap;
        }
        if (legend.isDrawInsideEnabled()) return content;
        RectF rest = new RectF(content);
        if (top) rest.top += height + offset; else rest.bottom -= height + offset;
        return rest;
    }
}
