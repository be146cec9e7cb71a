package com.torvofen.takecontrol_appusage_analysis_control.models;

/**
 * One pie slice: an app's summed usage in millis over a period, and whether it is a focused app.
 */
public class PieChartUsageModel {

    private final String appName;

    private final String pName;

    private final long usageTime;

    private final boolean isFocused;

    public PieChartUsageModel(String appName, String pName, long usageTime, boolean isFocused) {
        this.appName = appName;
        this.pName = pName;
        this.usageTime = usageTime;
        this.isFocused = isFocused;
    }

    public String getAppName() {
        return appName;
    }

    public String getpName() {
        return pName;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public boolean isFocused() {
        return isFocused;
    }
}
