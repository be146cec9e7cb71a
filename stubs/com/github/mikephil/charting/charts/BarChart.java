// Stand-in for MPAndroidChart's BarChart: only the members this app calls. Draws one bar per entry
// (width from BarData, colour per entry from its data set) with its value written above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Widens the x range by half a bar on each side so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    @Override
    protected float xSpace() {
        return fitBars && mData != null ? mData.getBarWidth() / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f, base = py(Math.max(yMin, Math.min(0f, yMax)));
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = (BarDataSet) mData.getDataSetByIndex(s);
            List<BarEntry> e = set.getValues();
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < e.size(); i++) {
                float x = e.get(i).getX(), left = px(x - half), right = Math.max(px(x + half), left + 1f);
                float top = py(animatedY(e.get(i).getY()));
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
            }
            if (!set.isDrawValuesEnabled()) continue;
            textPaint(set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface())
                    .setTextAlign(Paint.Align.CENTER);
            for (BarEntry en : e) {
                canvas.drawText(set.getValueFormatter().getFormattedValue(en.getY()), px(en.getX()),
                        py(animatedY(en.getY())) - dp(3f), paint);
            }
        }
    }
}
