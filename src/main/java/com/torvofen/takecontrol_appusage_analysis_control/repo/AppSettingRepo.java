/*
 * Wraps the app-settings DAO of the shared AppDatabase behind one process-wide instance. Writes
 * (insert, list insert, update, delete) are queued on a private single-thread executor, so they
 * run off the caller's thread, one at a time, in the order they were submitted. Plain reads run
 * synchronously on the caller's thread, and the LiveData getters hand back the DAO's LiveData as
 * is.
 */
package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppSettingRepo {
    private static AppSettingRepo instance;
    private AppDatabase appDatabase;
    private ExecutorService executorService;
    private Application application;

    private AppSettingRepo(Application application){
        this.application = application;
        appDatabase = AppDatabase.getInstance(application);
        // One worker thread means a delete queued after an update runs after it, but a read issued
        // right after a queued write may run before that write lands.
        executorService = Executors.newSingleThreadExecutor();
    }
    /**
     * Only the Application passed on the first call is used; once instance is set, later arguments
     * are ignored.
     */
    public static AppSettingRepo getInstance(Application application){
        if(instance == null)
            instance = new AppSettingRepo(application);
        return instance;
    }

    /**
     * Returns before the row is written; whether an existing row is kept or replaced is left to
     * the DAO's insert.
     */
    public void insertAppSettingIfNotExists(AppSetting appSetting){
        executorService.execute(() -> {
            appDatabase.appSettingDao().insert(appSetting);
        });
    }
    public void insertAppSettingsList(List<AppSetting> appSettings){
        executorService.execute(() -> appDatabase.appSettingDao().insertList(appSettings));
    }

    /**
     * Runs the DAO query on the caller's thread, unlike the queued writes above.
     */
    public List<AppSetting> getListOfInstalledApps(){
        return appDatabase.appSettingDao().getInstalledAppSettings();
    }

    public List<AppSetting> getListOfSystemApps(){
        return appDatabase.appSettingDao().getSystemAppSettings();
    }

    public void updateAppSetting(AppSetting appSetting){
        executorService.execute(() -> {
            appDatabase.appSettingDao().update(appSetting);
        });
    }

    public LiveData<Integer> getFocusedAppCount(){
        return appDatabase.appSettingDao().getFocusedAppCount();
    }

    public LiveData<List<AppSetting>> getAppsListMarkedForDNDLive(){
        return appDatabase.appSettingDao().getAppsListMarkedForDNDLive();
    }

    public AppSetting getAppSettingByName(String appName){
        return appDatabase.appSettingDao().getAppSettingByName(appName);
    }

    public AppSetting getAppSettingByPackage(String packageName){
        return appDatabase.appSettingDao().getAppSettingByPackage(packageName);
    }

    public List<AppSetting> getFocusedAppSettings() {
        return appDatabase.appSettingDao().getFocusedAppSettings();
    }

    public void deleteAppSetting(AppSetting appSetting){
        executorService.execute(() -> {
            appDatabase.appSettingDao().delete(appSetting);
        });
    }

}
