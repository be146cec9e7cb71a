/*
 * Plain record of one app's package, name, usage time and start time, held in public fields.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class AppTimeLineUsageModel {

    public String pName;

    public String appName;

    public long usageTime;

    public long startTime;
}
