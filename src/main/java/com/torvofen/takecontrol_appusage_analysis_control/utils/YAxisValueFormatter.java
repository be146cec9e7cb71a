/*
 * Y-axis label formatter whose output depends on the chart type string given at construction,
 * which defaults to "BarChart". Zero always gives an empty label.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class YAxisValueFormatter extends ValueFormatter {

    private String mChart;

    public YAxisValueFormatter() {
        mChart = "BarChart";
    }
    public YAxisValueFormatter(String chart) {
        mChart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (mChart.equals("BarChart"))
            return value != 0 ? String.valueOf((long) value) : "";
        if (mChart.equals("PieChart"))
            return value != 0 ? DateUtils.longToHourMinStr((long) value * Constants.MINUTE_IN_MILLIS) : "";
        return "";
    }
}
