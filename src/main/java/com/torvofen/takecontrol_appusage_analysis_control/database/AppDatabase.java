/*
 * Provides one process-wide Room database named "app_database" and exposes one DAO accessor per
 * table group. Room supplies the implementations of those accessors. getInstance builds the
 * database lazily from the application context, so the cached instance does not hold on to an
 * Activity. It also registers the migration from schema 1 to 2, which adds the DND table and a DND
 * flag on app settings.
 */
package com.torvofen.takecontrol_appusage_analysis_control.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.torvofen.takecontrol_appusage_analysis_control.dao.AppSettingDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AppUsageDetailDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AugmentedSkuDetailsDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.DNDSettingDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.ParentalCheckDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.PremiumAppDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * The method is synchronized so that two threads arriving at first use cannot build two
     * databases. Every later call returns the cached instance.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if(instance == null) {
            instance = Room
                .databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                .addMigrations(MIGRATION_1_2)
                .build();
        }
        return instance;
    }
    public abstract AppSettingDao appSettingDao();
    public abstract AppUsageDetailDao appUsageDetailDao();
    public abstract ParentalCheckDao parentalCheckDao();
    public abstract AugmentedSkuDetailsDao augmentedSkuDetailsDao();
    public abstract PremiumAppDao premiumAppDao();
    public abstract DNDSettingDao dndSettingDao();


    // Singleton =======================================================================================
    private static AppDatabase instance;



    // Migration 1-2 ===================================================================================
    // version 2
    static final Migration MIGRATION_1_2 = new Migration(1,2)
    {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database)
        {
            // id defaults to 1, so the seeding insert below, which leaves id out, creates the row
            // with id 1.
            database.execSQL("CREATE TABLE IF NOT EXISTS dnd_setting (id INTEGER NOT NULL DEFAULT 1, isEnabled INTEGER NOT NULL, lockApps INTEGER NOT NULL, blockNotification INTEGER NOT NULL, monEnabled INTEGER NOT NULL, tueEnabled INTEGER NOT NULL, wedEnabled INTEGER NOT NULL, thursEnabled INTEGER NOT NULL, friEnabled INTEGER NOT NULL, satEnabled INTEGER NOT NULL, sunEnabled INTEGER NOT NULL, startTimeHr INTEGER NOT NULL, startTimeMin INTEGER NOT NULL, endTimeHr INTEGER NOT NULL, endTimeMin INTEGER NOT NULL, PRIMARY KEY(id))");
            // Seeds one row with every flag and weekday at 0, and a window of startTimeHr 12,
            // startTimeMin 0, endTimeHr 16 and endTimeMin 0.
            database.execSQL("INSERT INTO dnd_setting(isEnabled, lockApps, blockNotification," +
                    "monEnabled, tueEnabled, wedEnabled, thursEnabled, friEnabled, satEnabled, sunEnabled," +
                    "startTimeHr, startTimeMin, endTimeHr, endTimeMin)" +
                    "VALUES(0,0,0,0,0,0,0,0,0,0,12,0,16,0)");
            // SQLite requires a default when adding a NOT NULL column, and existing app_settings
            // rows receive 0 from it.
            database.execSQL("ALTER TABLE app_settings " +
                    " ADD COLUMN is_marked_for_dnd INTEGER NOT NULL DEFAULT 0");
        }
    };

}
