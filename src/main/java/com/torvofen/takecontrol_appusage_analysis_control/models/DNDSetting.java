/*
 * Schedule settings held as public fields: an enable switch, lock-apps and block-notification
 * flags, one flag per weekday, and start and end times in hours and minutes. The defaults are
 * every day off, 12:00 to 16:00, and id 1.
 */
package com.torvofen.takecontrol_appusage_analysis_control.models;

public class DNDSetting {

    public int id=1;

    public boolean isEnabled=false;

    public boolean lockApps=false;

    public boolean blockNotification=false;

    public boolean monEnabled=false;

    public boolean tueEnabled=false;

    public boolean wedEnabled=false;

    public boolean thursEnabled=false;

    public boolean friEnabled=false;

    public boolean satEnabled=false;

    public boolean sunEnabled=false;

    public int startTimeHr=12;

    public int startTimeMin=0;

    public int endTimeHr=16;

    public int endTimeMin=0;

    public DNDSetting() {
    }
}
