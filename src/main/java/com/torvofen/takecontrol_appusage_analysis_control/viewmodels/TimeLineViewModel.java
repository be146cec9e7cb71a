/*
 * Loads the app-usage timeline for a time range on an RxJava IO thread and posts it to a LiveData
 * that the timeline screen observes.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppTimeLineUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TimeLineViewModel extends AndroidViewModel {

    /**
     * Package-private, so other classes in this package could write it directly; screens are meant
     * to read it through getTimeLineListLive.
     */
    MutableLiveData<List<AppTimeLineUsageModel>> _timeLineList = new MutableLiveData<>();

    private AppUsageDetailRepo appUsageDetailRepo;

    public TimeLineViewModel(Application application) {
        super(application);
        appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
    }

    public LiveData<List<AppTimeLineUsageModel>> getTimeLineListLive() {
        return _timeLineList;
    }

    /**
     * Each call starts a new query. Results are posted as they finish, so when calls overlap, the
     * last one to finish wins. A failure is only printed and leaves the previous list in place.
     */
    public void refreshTimeLine(long startTime,long endTime){
        Observable.fromCallable(()-> appUsageDetailRepo.getAppUsageTimeLine(startTime,endTime))
                .subscribeOn(Schedulers.io())
                .subscribe(timeLineList->{
                    _timeLineList.postValue(timeLineList);
                }, Throwable::printStackTrace);
    }
}
