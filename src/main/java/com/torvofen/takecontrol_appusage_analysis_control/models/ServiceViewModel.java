package com.torvofen.takecontrol_appusage_analysis_control.models;

import android.app.Application;

import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;

/**
 * What TakeControlService shares with its overlays: the AppSetting of the app in front, that app's
 * usage today (both set by the service on the main thread at each check) and a way to save it.
 */
public class ServiceViewModel {

    private final AppSettingRepo mAppSettingRepo;
    private AppSetting mCurrentAppSetting;
    private long mActualUsageTimeOfApp;

    public ServiceViewModel(Application application) {
        mAppSettingRepo = AppSettingRepo.getInstance(application);
    }

    public void setCurrentApp(AppSetting appSetting, long usageTodayInMillis) {
        mCurrentAppSetting = appSetting;
        mActualUsageTimeOfApp = usageTodayInMillis;
    }

    public AppSetting getCurrentAppSetting() {
        return mCurrentAppSetting;
    }

    /** Today's usage of the current app, stored sessions plus the one still running. */
    public long getActualUsageTimeOfApp() {
        return mActualUsageTimeOfApp;
    }

    public void updateAppSetting(AppSetting appSetting) {
        mAppSettingRepo.updateAppSetting(appSetting);
    }
}
