/*
 * Declares the Room access contract for the premium_app table. Insert replaces a row with the same
 * key, update aborts on conflict, deleteAll empties the table, and getPremiumApp observes at most
 * one row.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;

@Dao
public interface PremiumAppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PremiumApp premiumApp);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(PremiumApp premiumApp);

    @Query("DELETE FROM premium_app")
    void deleteAll();

    @Query("SELECT * FROM premium_app LIMIT 1")
    LiveData<PremiumApp> getPremiumApp();

}
