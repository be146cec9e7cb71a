/*
 * Cancels incoming notifications from apps marked for do-not-disturb while the DND window is
 * active. onCreate subscribes to the DND setting and to the list of marked apps and caches their
 * latest values in fields. onNotificationPosted checks those caches on each posted notification,
 * using findAppSetting to match the posting package against the cached list.
 */
package com.torvofen.takecontrol_appusage_analysis_control.services;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.DNDSettingViewModel;

import java.util.List;

public class NotificationBlockerService extends NotificationListenerService {

    private List<AppSetting> mAppSettings;
    private DNDSetting mDNDSetting;
    private DNDSettingViewModel dndSettingViewModel;
    private AppSettingRepo appSettingRepo;

    @Override
    public void onCreate() {
        super.onCreate();

        dndSettingViewModel = new DNDSettingViewModel(getApplication());
        // Observed without a lifecycle owner, so the callback keeps updating the cached setting
        // for as long as the observer stays registered.
        dndSettingViewModel.getDNDSettingLive().observeForever(dndSetting -> {
            if (dndSetting != null) {
                mDNDSetting = dndSetting;
            } else {
                // A null emission is replaced by a new DNDSetting, so once the first emission
                // arrives the field stays non-null.
                mDNDSetting = new DNDSetting();
            }
        });

        appSettingRepo = AppSettingRepo.getInstance(getApplication());
        appSettingRepo.getAppsListMarkedForDNDLive().observeForever(appSettings -> {
            mAppSettings = appSettings;
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // mDNDSetting and mAppSettings are null until their first emissions. Blocking needs DND
        // enabled, notification blocking on, and the current time inside the window.
        if (mDNDSetting != null
                && mAppSettings != null
                && mDNDSetting.isEnabled
                && mDNDSetting.blockNotification
                && CommonUtils.isInDNDTime(
                mDNDSetting.startTimeHr,
                mDNDSetting.startTimeMin,
                mDNDSetting.endTimeHr,
                mDNDSetting.endTimeMin)) {
            AppSetting appSetting = findAppSetting(sbn.getPackageName());
            if (appSetting != null) {
                // Cancels by key, removing only this one notification.
                cancelNotification(sbn.getKey());
            }
        }
    }

    /**
     * Searches the cached list in order and returns the first entry with the same package, or null
     * when none matches. It is reached only after mAppSettings has been checked for null.
     */
    private AppSetting findAppSetting(String packageName) {
        for (AppSetting appSetting : mAppSettings) {
            if (packageName.equals(appSetting.getPackageName())) {
                return appSetting;
            }
        }
        return null;
    }
}
