/*
 * Public-field record of an app's usage; the two-argument constructor fills only the package and
 * start time, leaving appName null and usageTime 0.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class AppUsageDetail {

    public String pName;

    public String appName;

    public long usageTime;

    public long startTime;

    public AppUsageDetail() {
    }

    public AppUsageDetail(String pName, long startTime) {
        this.pName = pName;
        this.startTime = startTime;
    }
}
