/*
 * Passes do-not-disturb setting reads and writes straight through to the shared DNDSettingRepo,
 * and holds no state beyond that repository reference.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.repo.DNDSettingRepo;

public class DNDSettingViewModel extends AndroidViewModel {

    private DNDSettingRepo dndSettingRepo;

    public DNDSettingViewModel(@NonNull Application application) {
        super(application);
        dndSettingRepo=DNDSettingRepo.getInstance(application);
    }

    public void updateDNDSettings(DNDSetting setting){
        dndSettingRepo.updateSetting(setting);
    }

    public void insertDNDSettings(DNDSetting setting){
        dndSettingRepo.insertSetting(setting);
    }

    /**
     * Returns the repository's LiveData directly, so that repository's own thread and update rules
     * apply to observers here.
     */
    public LiveData<DNDSetting> getDNDSettingLive(){
        return dndSettingRepo.getDNDSettingsLive();
    }
}
