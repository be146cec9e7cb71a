/*
 * Declares insert and update for the parental check record, plus an observable LiveData read and a
 * direct blocking read of it.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

public interface ParentalCheckDao {
    void insert(ParentalCheck parentalCheck);

    void update(ParentalCheck parentalCheck);
    
    LiveData<ParentalCheck> getParentalCheckLiveData();

    ParentalCheck getParentalCheck();
}
