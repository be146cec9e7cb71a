package com.torvofen.takecontrol_appusage_analysis_control.models;

/**
 * One week of an app's usage: week of the year (from the first Monday), its first and last day
 * as yyyy-MM-dd, the summed usage in millis and the number of recorded sessions.
 */
public class WeeklyReportModel {

    public int weekNumber;

    public String weekStart;

    public String weekEnd;

    public long usageTime;

    public long totalVisits;
}
