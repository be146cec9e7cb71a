package com.torvofen.takecontrol_appusage_analysis_control.models;

/**
 * One row of the usage report sheet: an app and its summed usage in millis.
 */
public class ExcelData {

    private final String appName;

    private final long usageTime;

    public ExcelData(String appName, long usageTime) {
        this.appName = appName;
        this.usageTime = usageTime;
    }

    public String getAppName() {
        return appName;
    }

    public long getUsageTime() {
        return usageTime;
    }
}
