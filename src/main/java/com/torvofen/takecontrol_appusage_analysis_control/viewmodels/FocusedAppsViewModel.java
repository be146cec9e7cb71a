/*
 * Backs the screens for focused apps: a usage list ordered by usage, and for one selected package
 * its total usage, visit count, bar chart, usage timeline and day, week or month comparisons. Each
 * refresh runs a repository query on an RxJava IO thread and posts the result to a MutableLiveData
 * that the UI reads through a LiveData getter. The screen picks an app with selectApp, which sets
 * _selectedApp. The per-package refresh methods take the package name as an argument and never
 * read _selectedApp themselves. Comparison results from all three periods share _compareDataLive.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppTimeLineUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class FocusedAppsViewModel extends AndroidViewModel {

  private MutableLiveData<List<AppUsageListModal>> _focusedAppUsageListLive =
      new MutableLiveData<>();
  /**
   * Unlike the other holders this one is public and mutable, so callers can observe or set it
   * directly. selectApp uses setValue, so it must be called on the main thread or LiveData throws.
   */
  public MutableLiveData<AppUsageListModal> _selectedApp = new MutableLiveData<>();
  private MutableLiveData<Long> _totalUsageByApp = new MutableLiveData<>();
  private MutableLiveData<List<BarChartUsageModel>> _barChartDataLive =
      new MutableLiveData<>();
  private MutableLiveData<List<DataCompareModal>> _compareDataLive =
      new MutableLiveData<>();
  /**
   * Holds the visit count for the package passed to refreshSelectedAppData, not a total over all
   * apps.
   */
  private MutableLiveData<Integer> _appVisitCountLive = new MutableLiveData<>();
  private MutableLiveData<List<AppTimeLineUsageModel>> _appUsageTimeLine =
      new MutableLiveData<>();


  private AppUsageDetailRepo appUsageDetailRepo;


  public FocusedAppsViewModel(@NonNull Application application) {
    super(application);
    appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
  }

  public LiveData<List<AppUsageListModal>> focusedAppUsageListLiveData() {
    return _focusedAppUsageListLive;
  }

  public LiveData<Long> getTotalUsageByApp() {
    return _totalUsageByApp;
  }

  public LiveData<List<BarChartUsageModel>> getBarChartLiveData() {
    return _barChartDataLive;
  }

  public LiveData<List<DataCompareModal>> getCompareDataLive() {
    return _compareDataLive;
  }

  public LiveData<Integer> getAppVisitCountLive() {
    return _appVisitCountLive;
  }

  public LiveData<List<AppTimeLineUsageModel>> getAppUsageTimeLineLive() {
    return _appUsageTimeLine;
  }

  public void selectApp(AppUsageListModal appUsage) {
    _selectedApp.setValue(appUsage);
  }


  /**
   * No package filter is passed, and the posted list replaces the previous list as a whole.
   */
  public void refreshAppUsageList(long startTime, long endTime) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getAppUsageListOrderByMaxUsage(startTime, endTime)).subscribeOn(
        Schedulers.io()).subscribe(list -> _focusedAppUsageListLive.postValue(list), Throwable::printStackTrace);
  }

  /**
   * Starts three independent IO queries whose results can land in any order.
   */
  public void refreshSelectedAppData(long startTime, long endTime, long interval,
                                     String packageName) {
    refreshTotalUsageByApp(startTime, endTime, packageName);
    refreshVisitCountByApp(startTime, endTime, packageName);
    refreshBarChartData(startTime, endTime, interval, packageName);
  }

  private void refreshTotalUsageByApp(long startTime, long endTime,
                                      String packageName) {
    // If the query throws, only the stack trace is printed and _totalUsageByApp keeps the total of
    // the previously selected app, so the screen can show an old figure after a switch.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getTotalUsageOfApp(startTime, endTime, packageName)).subscribeOn(
        Schedulers.io()).subscribe((Long total) -> _totalUsageByApp.postValue(total), Throwable::printStackTrace);
  }

  private void refreshVisitCountByApp(long startTime, long endTime,
                                      String packageName) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getAppVisitCountOfApp(startTime, endTime,
            packageName)).subscribeOn(Schedulers.io()).subscribe(
        (Integer count) -> _appVisitCountLive.postValue(count), Throwable::printStackTrace);
  }

  private void refreshBarChartData(long startTime, long endTime,
                                   long interval, String packageName) {
    // Of the three queries started by refreshSelectedAppData, only this one receives interval.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getBarChartUsageDataOfApp(startTime, endTime,
            interval, packageName)).subscribeOn(Schedulers.io()).subscribe(
        (List<BarChartUsageModel> data) -> _barChartDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * This is the only comparison here that passes explicit start and end pairs for each period:
   * today, yesterday, and a last-week range. All are forwarded in the order received.
   */
  public void refreshDayDataComparison(long startTimeToday, long endTimeToday,
                                       long startTimeYesterday, long endTimeYesterday,
                                       long startTimeLastWeek, long endTimeLastWeek,
                                       String packageName) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getDayDataComparisonOfApp(startTimeToday, endTimeToday, startTimeYesterday,
            endTimeYesterday, startTimeLastWeek, endTimeLastWeek, packageName)).subscribeOn(Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * The argument order is this week's start, last week's start, then endTime. In
   * refreshMonthDataComparison endTime comes second instead, so keep each order as its repository
   * method takes it.
   */
  public void refreshWeekDataComparison(long startTimeThisWeek, long startTimeLastWeek,
                                        long endTime, String packageName) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getWeekDataComparisonOfApp(startTimeThisWeek,
            startTimeLastWeek, endTime, packageName)).subscribeOn(Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }

  public void refreshMonthDataComparison(long startTimeThisMonth, long endTime,
                                         long startTimeLastMonth, String packageName) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getMonthDataComparisonOfApp(startTimeThisMonth,
            endTime, startTimeLastMonth, packageName)).subscribeOn(Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }


  /**
   * Posts only to _appUsageTimeLine. refreshSelectedAppData does not start it, so the screen must
   * call it separately for the selected package.
   */
  public void refreshAppUsageTimeLine(long startTime, long endTime, String packageName) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getUsageTimeLineOfApp(startTime, endTime,
            packageName)).subscribeOn(Schedulers.io()).subscribe(
        (List<AppTimeLineUsageModel> list) -> _appUsageTimeLine.postValue(list), Throwable::printStackTrace);
  }

}
