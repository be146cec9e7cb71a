/*
 * Carries one row of app usage data: name, package and usage time. It also holds per-app settings
 * values: the focus flag, time limit, lock flags, allowed usage window, child-restriction mark and
 * a visit count. The only constructor takes all fourteen values at once, and each field then has a
 * plain getter and setter with no checks.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class AppUsageListModal {

    private String appName;
    private String pName;
    private long usageTime;

    /**
     * These initialisers never show in a built object, since the sole constructor assigns every
     * field.
     */
    private boolean isFocused=false;
    private long timeLimitInMillis=0;
    private boolean isLocked=false;
    private boolean isAppLockEnabled=false;
    private int allowedFromTimeHr=0;
    private int allowedFromTimeMin=0;
    private int allowedToTimeHr=0;
    private int allowedToTimeMin=0;
    private boolean isAllowedUsageTimeEnabled=false;
    private boolean isMarkedForChildRestriction =false;
    private int appVisits=0;

    /**
     * Parameters follow field order, and several neighbours share a type: two lock booleans, the
     * four window ints, then two booleans and the int visit count. A swapped argument therefore
     * compiles without error. For example, passing 18, 0, 21, 0 gives a window from 18:00 to
     * 21:00, while 18, 21, 0, 0 gives 18:21 to 0:00.
     */
    public AppUsageListModal(String appName, String pName, long usageTime, boolean isFocused, long timeLimitInMillis, boolean isLocked, boolean isAppLockEnabled, int allowedFromTimeHr, int allowedFromTimeMin, int allowedToTimeHr, int allowedToTimeMin, boolean isAllowedUsageTimeEnabled,boolean isMarkedForChildRestriction,int appVisits) {
        this.appName = appName;
        this.pName = pName;
        this.usageTime = usageTime;
        this.isFocused = isFocused;
        this.timeLimitInMillis = timeLimitInMillis;
        this.isLocked = isLocked;
        this.isAppLockEnabled = isAppLockEnabled;
        this.allowedFromTimeHr = allowedFromTimeHr;
        this.allowedFromTimeMin = allowedFromTimeMin;
        this.allowedToTimeHr = allowedToTimeHr;
        this.allowedToTimeMin = allowedToTimeMin;
        this.isAllowedUsageTimeEnabled = isAllowedUsageTimeEnabled;
        this.isMarkedForChildRestriction = isMarkedForChildRestriction;
        this.appVisits=appVisits;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Accessor names keep the field name pName as it is, giving getpName and setpName.
     */
    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public long getTimeLimitInMillis() {
        return timeLimitInMillis;
    }

    /**
     * Stores any value, including 0 or a negative one, with no check.
     */
    public void setTimeLimitInMillis(long timeLimitInMillis) {
        this.timeLimitInMillis = timeLimitInMillis;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isAppLockEnabled() {
        return isAppLockEnabled;
    }

    public void setAppLockEnabled(boolean appLockEnabled) {
        isAppLockEnabled = appLockEnabled;
    }

    public int getAllowedFromTimeHr() {
        return allowedFromTimeHr;
    }

    /**
     * Each window setter changes one part only; nothing ties hours to 0–23 or minutes to 0–59, or
     * requires the end to come after the start.
     */
    public void setAllowedFromTimeHr(int allowedFromTimeHr) {
        this.allowedFromTimeHr = allowedFromTimeHr;
    }

    public int getAllowedFromTimeMin() {
        return allowedFromTimeMin;
    }

    public void setAllowedFromTimeMin(int allowedFromTimeMin) {
        this.allowedFromTimeMin = allowedFromTimeMin;
    }

    public int getAllowedToTimeHr() {
        return allowedToTimeHr;
    }

    public void setAllowedToTimeHr(int allowedToTimeHr) {
        this.allowedToTimeHr = allowedToTimeHr;
    }

    public int getAllowedToTimeMin() {
        return allowedToTimeMin;
    }

    public void setAllowedToTimeMin(int allowedToTimeMin) {
        this.allowedToTimeMin = allowedToTimeMin;
    }

    public boolean isAllowedUsageTimeEnabled() {
        return isAllowedUsageTimeEnabled;
    }

    public void setAllowedUsageTimeEnabled(boolean allowedUsageTimeEnabled) {
        isAllowedUsageTimeEnabled = allowedUsageTimeEnabled;
    }

    public boolean isMarkedForChildRestriction() {
        return isMarkedForChildRestriction;
    }

    public void setMarkedForChildRestriction(boolean markedForChildRestriction) {
        isMarkedForChildRestriction = markedForChildRestriction;
    }

    public int getAppVisits() {
        return appVisits;
    }

    public void setAppVisits(int appVisits) {
        this.appVisits = appVisits;
    }
}
