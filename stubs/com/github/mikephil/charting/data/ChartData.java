// Stand-in for MPAndroidChart's ChartData: only the members this app calls, plus what the stand-in
// charts draw from. Holds the data sets; the value-text settings are passed on to each of them.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** The data set at index as the stand-in's one DataSet implementation. */
    public DataSet<?> getSet(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** Nothing is cached: ranges are computed from the entries each time the chart draws. */
    public void notifyDataChanged() {
    }

    public int getEntryCount() {
        int n = 0;
        for (int i = 0; i < dataSets.size(); i++) n += getSet(i).getValues().size();
        return n;
    }

    /** {min x, max x, min y, max y} over all entries; null when there are none. */
    public float[] getRange() {
        float[] r = null;
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry e : getSet(i).getValues()) {
                if (r == null) r = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueFormatter(formatter);
    }

    public void setValueTextSize(float sizeDp) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTextSize(sizeDp);
    }

    public void setValueTextColor(int color) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTextColor(color);
    }

    public void setValueTypeface(Typeface typeface) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setValueTypeface(typeface);
    }

    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < dataSets.size(); i++) getSet(i).setDrawValues(enabled);
    }
}
