/*
 * Forwards parental check inserts and reads to the shared ParentalCheckRepo, keeping no state
 * apart from the repository reference.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.repo.ParentalCheckRepo;

public class ParentalCheckViewModel extends AndroidViewModel {

    private ParentalCheckRepo parentalCheckRepo;

    public ParentalCheckViewModel(@NonNull Application application) {
        super(application);
        parentalCheckRepo=ParentalCheckRepo.getInstance(application);
    }

    public void insertParentalCheck(ParentalCheck check){
        parentalCheckRepo.insertParentalCheck(check);
    }

    public LiveData<ParentalCheck> getParentalCheckLive(){
        // Returns the repository's own LiveData object, so observers here see the same updates as
        // any other holder of it.
        return parentalCheckRepo.getParentalCheckLive();
    }
}
