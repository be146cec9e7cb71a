package com.torvofen.takecontrol_appusage_analysis_control.models;

/**
 * One chart point: xAxis is the start of a time slot in epoch millis (callers rewrite it into a
 * day or hour offset), yAxis the usage in millis within that slot.
 */
public class BarChartUsageModel {

    private long xAxis;

    private long yAxis;

    public BarChartUsageModel(long xAxis, long yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public long getxAxis() {
        return xAxis;
    }

    public void setxAxis(long xAxis) {
        this.xAxis = xAxis;
    }

    public long getyAxis() {
        return yAxis;
    }

    public void setyAxis(long yAxis) {
        this.yAxis = yAxis;
    }
}
