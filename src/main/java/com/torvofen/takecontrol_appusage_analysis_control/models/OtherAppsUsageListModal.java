/*
 * Holds an app's name and package with two usage totals, one for the last seven days and one for
 * today, exposed through plain getters and setters.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class OtherAppsUsageListModal {

    private String appName;
    private String pName;
    private long last7DaysUsageTime;
    private long todayUsageTime;

    /**
     * last7DaysUsageTime comes before todayUsageTime and both are long, so a swap compiles.
     * Nothing checks that today's figure fits within the seven-day figure.
     */
    public OtherAppsUsageListModal(String appName, String pName, long last7DaysUsageTime, long todayUsageTime) {
        this.appName = appName;
        this.pName = pName;
        this.last7DaysUsageTime = last7DaysUsageTime;
        this.todayUsageTime = todayUsageTime;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public long getLast7DaysUsageTime() {
        return last7DaysUsageTime;
    }

    public void setLast7DaysUsageTime(long last7DaysUsageTime) {
        this.last7DaysUsageTime = last7DaysUsageTime;
    }

    public long getTodayUsageTime() {
        return todayUsageTime;
    }

    public void setTodayUsageTime(long todayUsageTime) {
        this.todayUsageTime = todayUsageTime;
    }
}
