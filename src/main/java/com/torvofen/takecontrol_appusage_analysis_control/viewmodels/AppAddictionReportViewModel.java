/*
 * Loads two lists for an app addiction report screen: weekly report rows for one package over a
 * time range, and the app settings marked as focused. Each refresh method runs its repository
 * query on an RxJava IO thread and posts the result into a private MutableLiveData, which the
 * screen reads through a read-only LiveData getter. The two lists are independent and can be
 * refreshed in any order.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.WeeklyReportModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AppAddictionReportViewModel extends AndroidViewModel {

  private AppUsageDetailRepo appUsageDetailRepo;
  private AppSettingRepo appSettingRepo;

  private MutableLiveData<List<WeeklyReportModel>> _reportList = new MutableLiveData<>();
  private MutableLiveData<List<AppSetting>> _focusedAppList = new MutableLiveData<>();


  public AppAddictionReportViewModel(@NonNull Application application) {
    super(application);
    appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
    appSettingRepo = AppSettingRepo.getInstance(application);
  }

  public LiveData<List<WeeklyReportModel>> getReportListLive() {
    return _reportList;
  }

  public LiveData<List<AppSetting>> getFocusedAppListLive() {
    return _focusedAppList;
  }


  /**
   * Returns at once, because the repository call runs on Schedulers.io() and postValue hands the
   * list to the main thread. If the query throws or returns null, which fromCallable treats as an
   * error, the stack trace is printed and the previous list stays.
   */
  public void refreshReportList(long startTime, long endTime, String packageName) {
    Observable.fromCallable(() -> appUsageDetailRepo.weeklyReportDataOfApp(startTime, endTime,
        packageName)).subscribeOn(Schedulers.io()).subscribe(list -> _reportList.postValue(list), Throwable::printStackTrace);
  }

  public void refreshFocusAppList(){
    Observable.fromCallable(()-> appSettingRepo.getFocusedAppSettings()).subscribeOn(Schedulers.io()).
        subscribe(list->_focusedAppList.postValue(list), Throwable::printStackTrace);
  }
}
