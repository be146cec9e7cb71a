// Stand-in for MPAndroidChart's LineChart: only the members this app calls. Draws each data set as a
// straight or cubic line, with the optional fill down to the fill formatter's level, circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        canvas.save();
        canvas.clipRect(content);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(s);
            List<Entry> e = set.getValues();
            if (e.isEmpty()) continue;
            Path line = linePath(set, e);
            if (set.isDrawFilledEnabled()) {
                float level = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
                Path fill = new Path(line);
                fill.lineTo(px(e.get(e.size() - 1).getX()), py(level));
                fill.lineTo(px(e.get(0).getX()), py(level));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            // Circles are drawn solid, unlike MPAndroidChart, which by default leaves a white hole
            // in each circle.
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                for (Entry en : e) canvas.drawCircle(px(en.getX()), py(animatedY(en.getY())), dp(set.getCircleRadius()), paint);
            }
        }
        canvas.restore();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            textPaint(set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface())
                    .setTextAlign(Paint.Align.CENTER);
            for (Entry en : set.getValues()) {
                canvas.drawText(set.getValueFormatter().getFormattedValue(en.getY()), px(en.getX()),
                        py(animatedY(en.getY())) - dp(set.getCircleRadius() + 2f), paint);
            }
        }
    }

    /** Cubic mode: each segment's control points follow the slope through the neighbouring points. */
    private Path linePath(LineDataSet set, List<Entry> e) {
        Path path = new Path();
        int n = e.size();
        float[] x = new float[n], y = new float[n];
        for (int i = 0; i < n; i++) {
            x[i] = px(e.get(i).getX());
            y[i] = py(animatedY(e.get(i).getY()));
        }
        path.moveTo(x[0], y[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                int a = Math.max(i - 2, 0), b = Math.min(i + 1, n - 1);
                path.cubicTo(x[i - 1] + (x[i] - x[a]) * k, y[i - 1] + (y[i] - y[a]) * k,
                        x[i] - (x[b] - x[i - 1]) * k, y[i] - (y[b] - y[i - 1]) * k, x[i], y[i]);
            } else {
                path.lineTo(x[i], y[i]);
            }
        }
        return path;
    }
}
