/*
 * Gives one shared entry point to the do-not-disturb setting held in AppDatabase. insertSetting
 * and updateSetting are queued on a single worker thread, so they return at once and apply in call
 * order. getDNDSettingsLive returns the DAO's LiveData for observers. Only the Application given
 * to the first getInstance call is used.
 */
package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DNDSettingRepo {
    private static DNDSettingRepo instance;
    private AppDatabase db;
    private ExecutorService executorService;

    private DNDSettingRepo(Application application){
        db = AppDatabase.getInstance(application);
        executorService = Executors.newSingleThreadExecutor();
    }

    public static DNDSettingRepo getInstance(Application application){
        if(instance == null)
            instance = new DNDSettingRepo(application);
        return instance;
    }

    public void insertSetting(DNDSetting dndSetting){
        executorService.execute(() -> db.dndSettingDao().insert(dndSetting));
    }

    public void updateSetting(DNDSetting dndSetting){
        executorService.execute(() -> db.dndSettingDao().update(dndSetting));
    }

    public LiveData<DNDSetting> getDNDSettingsLive(){
        return db.dndSettingDao().getDNDSetting();
    }
}
