/*
 * Backs the screen for non-focused apps: total usage and visit count for a range, a week
 * comparison, a pie or line chart, and a per-app usage list. Every refresh method runs one
 * repository query on an RxJava IO thread and posts its result to a private MutableLiveData,
 * exposed through a read-only getter. refreshTodayData and refreshChartsData each fan out to
 * private helpers whose results arrive independently. topFiveOnly reaches the totals and the week
 * comparison, but not the charts or the usage list.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.OtherAppsUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class OtherAppsViewModel extends AndroidViewModel {

  private AppUsageDetailRepo appUsageDetailRepo;
  /**
   * refreshTodayData fills this with whatever range is passed in. The getter's name says today,
   * but nothing here enforces that range.
   */
  private MutableLiveData<Long> _totalUsageLive = new MutableLiveData<>();
  private MutableLiveData<Integer> _totalAppVisitCountLive = new MutableLiveData<>();
  private MutableLiveData<List<DataCompareModal>> _compareDataLive =
      new MutableLiveData<>();
  private MutableLiveData<List<BarChartUsageModel>> _lineChartDataLive =
      new MutableLiveData<>();
  private MutableLiveData<List<PieChartUsageModel>> _pieChartDataLive =
      new MutableLiveData<>();
  private MutableLiveData<List<OtherAppsUsageListModal>> _otherAppUsageList =
      new MutableLiveData<>();

  public OtherAppsViewModel(@NonNull Application application) {
    super(application);
    // The repository is obtained once in the constructor, and every query in this class goes
    // through it.
    appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
  }

  public LiveData<Long> getTodayTotalUsageLive() {
    return _totalUsageLive;
  }

  public LiveData<Integer> getTodayTotalAppVisitCountLive() {
    return _totalAppVisitCountLive;
  }

  public LiveData<List<DataCompareModal>> getCompareDataLive() {
    return _compareDataLive;
  }

  public LiveData<List<BarChartUsageModel>> getLineChartDataLive() {
    return _lineChartDataLive;
  }

  public LiveData<List<PieChartUsageModel>> getPieChartDataLive() {
    return _pieChartDataLive;
  }

  public LiveData<List<OtherAppsUsageListModal>> getOtherAppUsageList() {
    return _otherAppUsageList;
  }

  public void refreshTodayData(long startTimeToday, long endTimeToday,
                               boolean topFiveOnly) {
    // The two queries are independent, so the total and the visit count may update at different
    // moments and briefly disagree.
    refreshTodayTotalUsage(startTimeToday, endTimeToday, topFiveOnly);
    refreshTodayTotalVisitCount(startTimeToday, endTimeToday, topFiveOnly);
  }

  private void refreshTodayTotalUsage(long startTimeToday, long endTimeToday,
                                      boolean topFiveOnly) {
    // topFiveOnly goes straight to the repository, and the visit count needs the same flag for the
    // two figures to describe the same set of apps. refreshTodayData passes the same flag to both.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getTotalUsageOfNonFocusedApps(startTimeToday,
            endTimeToday, topFiveOnly)).subscribeOn(Schedulers.io()).subscribe(
        (Long total) -> _totalUsageLive.postValue(total), Throwable::printStackTrace);
  }

  private void refreshTodayTotalVisitCount(long startTimeToday,
                                           long endTimeToday,
                                           boolean topFiveOnly) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getNonFocusedAppVisitCount(startTimeToday,
            endTimeToday, topFiveOnly)).subscribeOn(Schedulers.io()).subscribe(
        (Integer count) -> _totalAppVisitCountLive.postValue(count), Throwable::printStackTrace);
  }

  public void refreshWeekDataComparisonNonFocusedApps(long startTimeThisWeek,
                                                      long endTime,
                                                      long startTimeLastWeek,
                                                      boolean topFiveOnly) {
    // The argument order is this week's start, endTime, then last week's start, matching the
    // repository call. This is the only comparison in this view model, so _compareDataLive has a
    // single writer.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getWeekDataComparisonNonFocusedApps(startTimeThisWeek,
            endTime, startTimeLastWeek, topFiveOnly)).subscribeOn(
        Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * Only the chosen chart refreshes, and the other keeps its previous value. interval is
   * used only by the line chart.
   */
  public void refreshChartsData(long startTime, long endTime, long interval,
                                boolean showPieChart) {
    if (showPieChart)
      refreshPieChartUsageData(startTime, endTime);
    else
      refreshLineChartUsageData(startTime, endTime, interval);
  }

  private void refreshLineChartUsageData(long startTime, long endTime,
                                         long interval) {
    // A failed or null result only prints the stack trace, so the line chart keeps its last data.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getLineChartNonFocusedAppUsageData(startTime,
            endTime, interval)).subscribeOn(Schedulers.io()).subscribe(
        (List<BarChartUsageModel> data) -> _lineChartDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * Neither chart query takes topFiveOnly, so the flag passed to refreshTodayData has
   * no effect on chart data.
   */
  private void refreshPieChartUsageData(long startTime, long endTime) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getPieChartNonFocusedAppUsageData(startTime,
            endTime)).subscribeOn(Schedulers.io()).subscribe(
        (List<PieChartUsageModel> list) -> _pieChartDataLive.postValue(list), Throwable::printStackTrace);
  }

  public void refreshUsageListData(long startTime, long startTimeToday,
                                   long endTime) {
    // Three times are passed in this order: a range start, today's start, then an end. How
    // startTimeToday is used within the range is up to the repository, and topFiveOnly is not
    // passed here.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getOtherAppUsageListOrderByMaxUsed(startTime,
            startTimeToday, endTime)).subscribeOn(Schedulers.io()).subscribe(
        (List<OtherAppsUsageListModal> data) -> _otherAppUsageList.postValue(data), Throwable::printStackTrace);
  }

}
