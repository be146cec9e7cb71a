/*
 * Declares the Room queries for the AppSetting table, which holds per-app flags (focused,
 * uninstalled, system app, canDND) looked up by packageName. Both inserts replace a conflicting
 * row, so inserting an app again overwrites its flags. The two LiveData queries emit again
 * whenever the table changes.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;

import java.util.List;

@Dao
public interface AppSettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppSetting appSetting);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<AppSetting> appSettings);

    @Delete
    void delete(AppSetting appSetting);

    @Update
    void update(AppSetting appSetting);

    @Query("SELECT * from AppSetting where packageName = :packageName")
    AppSetting getAppSettingByPackage(String packageName);

    /**
     * The bound text is used as a prefix because || appends '%': "Cam" matches both "Camera" and
     * "Camcorder". When several rows match, only the first row is returned.
     */
    @Query("SELECT * from AppSetting where appName like :appName || '%'")
    AppSetting getAppSettingByName(String appName);

    /**
     * COUNT(packageName) skips rows whose packageName is NULL.
     */
    @Query("SELECT COUNT(packageName) from AppSetting where isFocused = 1")
    LiveData<Integer> getFocusedAppCount();

    @Query("SELECT * from AppSetting where isFocused = 1")
    List<AppSetting> getFocusedAppSettings();

    @Query("SELECT * from AppSetting where isUninstalled = 0")
    List<AppSetting> getInstalledAppSettings();

    @Query("SELECT * from AppSetting where isSystemApp = 1")
    List<AppSetting> getSystemAppSettings();

    @Query("SELECT * from AppSetting where canDND = 1 and isUninstalled = 0 and isSystemApp = 0")
    LiveData<List<AppSetting>> getAppsListMarkedForDNDLive();
}
