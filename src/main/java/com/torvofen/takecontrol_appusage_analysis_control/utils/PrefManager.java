/*
 * Reads and writes app settings in a private SharedPreferences file: a first-launch flag, two
 * first-use timestamps and a reminder flag. Every setter writes through one shared editor and
 * commits synchronously.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    Context mContext;

    SharedPreferences mPref;
    SharedPreferences.Editor mEditor;

    // shared mPref mode
    int PRIVATE_MODE = 0;

    // Shared pref file name
    private static final String PREF_NAME = "smartscroll-spotlight";

    //set start date keys
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String FIRST_DAY_OF_APP = "FirstDayOfApp";
    private static final String FIRST_WEEK_OF_APP = "FirstWeekOfApp";

    private static final String REMIND_CHILD_MODE_PIN = "REMIND_CHILD_MODE_PIN";

    public PrefManager(Context context) {

        mContext = context;

        mPref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created per instance and reused by all setters.
        mEditor = mPref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        mEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes to storage synchronously and blocks until the write finishes.
        mEditor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Stays true until setFirstTimeLaunch(false) has been committed.
        return mPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setFirstDayOfApp(long timeMillis) {
        mEditor.putLong(FIRST_DAY_OF_APP, timeMillis);
        mEditor.commit();
    }

    public long getFirstDayOfApp() {
        // Until a value is stored, each call returns the current time, so repeated calls can
        // differ.
        return mPref.getLong(FIRST_DAY_OF_APP, System.currentTimeMillis());
    }

    public void setFirstWeekOfApp(long timeMillis) {
        mEditor.putLong(FIRST_WEEK_OF_APP, timeMillis);
        mEditor.commit();
    }

    public long getFirstWeekOfApp() {
        // Like getFirstDayOfApp, this falls back to the current time until a value is saved.
        return mPref.getLong(FIRST_WEEK_OF_APP, System.currentTimeMillis());
    }

    public boolean doRemindChildMode() {
        // True until dontRemindForChildModePin runs; no method here sets it back to true.
        return mPref.getBoolean(REMIND_CHILD_MODE_PIN, true);
    }

    public void dontRemindForChildModePin() {
        mEditor.putBoolean(REMIND_CHILD_MODE_PIN, false);
        mEditor.commit();
    }
}
