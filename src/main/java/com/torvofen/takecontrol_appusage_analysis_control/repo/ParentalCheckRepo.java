/*
 * Keeps one shared access point to the stored ParentalCheck record in AppDatabase. Inserts and
 * updates are handed to a single background thread so callers return at once. Reads come back as
 * LiveData from the DAO, which observers use to see the current record, including the results of
 * those queued writes.
 */
package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ParentalCheckRepo {

    /**
     * Created on the first getInstance call and reused afterwards, so any Application passed to
     * later calls is ignored.
     */
    private static ParentalCheckRepo instance;
    private AppDatabase db;
    private ExecutorService executorService;

    private ParentalCheckRepo(Application application) {
        this.db = AppDatabase.getInstance(application);
        // A single-thread executor runs writes one at a time in the order they were submitted, so
        // an update queued after an insert runs after it.
        this.executorService = Executors.newSingleThreadExecutor();
    }

    public static ParentalCheckRepo getInstance(Application application) {
        if (instance == null) {
            instance = new ParentalCheckRepo(application);
        }
        return instance;
    }

    public void insertParentalCheck(ParentalCheck parentalCheck) {
        // Returns before the row is written; observe getParentalCheckLive to see the stored
        // result.
        executorService.execute(() -> db.parentalCheckDao().insert(parentalCheck));
    }

    public void updateParentalCheck(ParentalCheck parentalCheck) {
        executorService.execute(() -> db.parentalCheckDao().update(parentalCheck));
    }

    public LiveData<ParentalCheck> getParentalCheckLive() {
        return db.parentalCheckDao().getParentalCheckLiveData();
    }

}
