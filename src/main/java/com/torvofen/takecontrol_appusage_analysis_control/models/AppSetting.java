/*
 * Holds the per-app settings for one package: its name, lock and system flags, a time limit, an
 * alert time, an app-lock switch with its relock timing, an allowed usage window in hours and
 * minutes, the last alerted date and two marking flags. Some fields are private with getters and
 * setters, while others are public and read or written directly. Each of the three constructors
 * yields different defaults, so the one that builds an object decides its starting time limit and
 * usage window.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

public class AppSetting {

    private String appName;

    private String packageName;

    private boolean isLocked;

    private boolean isSystem;

    private boolean isFocused=false;

    private boolean isAlertTimeEnabled=false;

    /**
     * One minute; the same default is used for the time limit.
     */
    private long alertTimeInMillis=Constants.MINUTE_IN_MILLIS;

    private boolean isAppLockEnabled=false;

    private long timeLimitInMillis=Constants.MINUTE_IN_MILLIS;

    /**
     * Public with no accessor, like the other public fields here; it starts at 0 both from the
     * initialiser and in the four-argument constructor.
     */
    public long lastAppLockedTimeInMillis=0;

    public long unlockAfterDurationInMillis=Constants.HOUR_IN_MILLIS;

    private boolean isForceUnlockAllowed=true;

    private boolean isAllowedUsageTimeEnabled=false;

    /**
     * The allowed window is stored as four separate ints, and nothing here keeps hours within 0–23
     * or minutes within 0–59. The initialisers give 0:00 to 0:00, while the four-argument
     * constructor gives 18:00 to 21:00.
     */
    public int allowedFromTimeHr=0;

    public int allowedFromTimeMin=0;

    public int allowedToTimeHr=0;

    public int allowedToTimeMin=0;

    /**
     * Kept as text rather than a timestamp; the setter stores whatever string it gets.
     */
    private String lastAlertedDate="";

    public boolean isMarkedForChildRestriction=false;

    public boolean isMarkedForDND=false;

    /**
     * Leaves appName and packageName null and isLocked and isSystem false. Every other value comes
     * from the field initialisers, so the time limit is one minute and the window is 0:00 to 0:00.
     */
    public AppSetting() {

    }

    /**
     * Sets the time limit to 0, unlike the field default and the four-argument constructor, which
     * both use one minute; other fields keep their initialisers.
     */
    public AppSetting(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
        this.isFocused = false;
        this.timeLimitInMillis=0;
    }

    /**
     * Assigns every field explicitly. All values equal the initialisers except the allowed window,
     * which is set to 18:00–21:00. An object built here therefore covers a three-hour window once
     * the window is enabled, not zero hours.
     */
    public AppSetting(String appName, String packageName, boolean isLocked, boolean isSystem) {
        this.appName = appName;
        this.packageName = packageName;
        this.isLocked = isLocked;
        this.isSystem = isSystem;
        this.isFocused = false;
        this.timeLimitInMillis=Constants.MINUTE_IN_MILLIS;
        this.isAlertTimeEnabled=false;
        this.alertTimeInMillis=Constants.MINUTE_IN_MILLIS;
        this.isAppLockEnabled=false;
        this.isForceUnlockAllowed=true;
        this.isAllowedUsageTimeEnabled =false;
        this.allowedFromTimeHr=18;
        this.allowedFromTimeMin=0;
        this.allowedToTimeHr=21;
        this.allowedToTimeMin=0;
        this.lastAlertedDate="";
        this.lastAppLockedTimeInMillis=0;
        this.unlockAfterDurationInMillis=Constants.HOUR_IN_MILLIS;
        this.isMarkedForChildRestriction=false;
        this.isMarkedForDND=false;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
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
     * No check: 0 or negative values are stored as given.
     */
    public void setTimeLimitInMillis(long timeLimitInMillis) {
        this.timeLimitInMillis = timeLimitInMillis;
    }

    public boolean isAlertTimeEnabled() {
        return isAlertTimeEnabled;
    }

    public void setAlertTimeEnabled(boolean alertTimeEnabled) {
        isAlertTimeEnabled = alertTimeEnabled;
    }

    public long getAlertTimeInMillis() {
        return alertTimeInMillis;
    }

    public void setAlertTimeInMillis(long alertTimeInMillis) {
        this.alertTimeInMillis = alertTimeInMillis;
    }

    public boolean isAppLockEnabled() {
        return isAppLockEnabled;
    }

    public void setAppLockEnabled(boolean appLockEnabled) {
        isAppLockEnabled = appLockEnabled;
    }

    public boolean isForceUnlockAllowed() {
        return isForceUnlockAllowed;
    }

    public void setForceUnlockAllowed(boolean forceUnlockAllowed) {
        isForceUnlockAllowed = forceUnlockAllowed;
    }

    public boolean isAllowedUsageTimeEnabled() {
        return isAllowedUsageTimeEnabled;
    }

    public void setAllowedUsageTimeEnabled(boolean allowedUsageTimeEnabled) {
        isAllowedUsageTimeEnabled = allowedUsageTimeEnabled;
    }

    public String getLastAlertedDate() {
        return lastAlertedDate;
    }

    public void setLastAlertedDate(String lastAlertedDate) {
        this.lastAlertedDate = lastAlertedDate;
    }
}
