/*
 * Keeps the do-not-disturb settings in the dnd_setting table. Insert replaces a row with the same
 * key, and reads return only the row with id 1 as LiveData that emits again whenever the table
 * changes.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;

@Dao
public interface DNDSettingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DNDSetting dndSetting);

    @Update()
    void update(DNDSetting dndSetting);

    @Query("SELECT * FROM dnd_setting where id = 1")
    LiveData<DNDSetting> getDNDSetting();

}
