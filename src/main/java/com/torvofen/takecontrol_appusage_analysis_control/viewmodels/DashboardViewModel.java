/*
 * Supplies the dashboard with usage figures for a time range: total usage time, app visit count,
 * pie or line chart data, and a comparison list for day, week or month. Each refresh method starts
 * a repository query on an RxJava IO thread and posts its result to a private MutableLiveData,
 * which is exposed read-only through a getter. refreshData fans one range out to several queries
 * that finish independently, so the values can update in any order. The three comparison methods
 * all post into the same _compareDataLive, so the query that finishes last decides what is shown.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class DashboardViewModel extends AndroidViewModel {


  private MutableLiveData<Integer> _phoneUnlockCountsLive = new MutableLiveData<>();
  private MutableLiveData<Long> _totalUsageLive = new MutableLiveData<>();
  private MutableLiveData<Integer> _appVisitCountLive = new MutableLiveData<>();
  private MutableLiveData<List<PieChartUsageModel>> _pieChartUsageData =
      new MutableLiveData<>();
  private MutableLiveData<List<BarChartUsageModel>> _lineChartUsageData =
      new MutableLiveData<>();

  private MutableLiveData<List<DataCompareModal>> _compareDataLive =
      new MutableLiveData<>();

  private AppUsageDetailRepo appUsageDetailRepo;


  public DashboardViewModel(@NonNull Application application) {
    super(application);
    // The repository is fetched once per view model through its getInstance, so every query in
    // this class goes through whatever instance that method returns.
    appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
  }

  public LiveData<Integer> phoneUnlockCountsLiveData() {
    return _phoneUnlockCountsLive;
  }

  public LiveData<Long> totalUsageLiveData() {
    return _totalUsageLive;
  }

  public LiveData<Integer> appVisitCountLiveData() {
    return _appVisitCountLive;
  }

  public LiveData<List<PieChartUsageModel>> pieChartUsageLiveData() {
    return _pieChartUsageData;
  }

  public LiveData<List<BarChartUsageModel>> lineChartUsageLiveData() {
    return _lineChartUsageData;
  }

  public LiveData<List<DataCompareModal>> getCompareLiveData() {
    return _compareDataLive;
  }

  /**
   * Visit count and total usage always refresh, but only one chart does. The other chart keeps its
   * old value, and interval reaches only the line chart.
   */
  public void refreshData(long startTime, long endTime, boolean includeNonFocusedApps,
                          boolean showPieChart, long interval) {
    refreshAppVisitCount(startTime, endTime, includeNonFocusedApps);
    refreshTotalUsage(startTime, endTime, includeNonFocusedApps);
    // A screen that switches chart type without calling this again shows the newly chosen chart's
    // last posted data, or nothing if that chart was never loaded.
    if (showPieChart)
      refreshPieChartUsageData(startTime, endTime, includeNonFocusedApps);
    else
      refreshLineChartData(startTime, endTime, interval, includeNonFocusedApps);
  }

  private void refreshTotalUsage(long startTime, long endTime, boolean includeNonFocusedApps) {
    // fromCallable rejects a null result, so if getTotalUsage returns null the error path prints
    // the trace and _totalUsageLive keeps its previous total.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getTotalUsage(startTime, endTime, includeNonFocusedApps)).subscribeOn(
        Schedulers.io()).subscribe(
        (Long total) -> _totalUsageLive.postValue(total), Throwable::printStackTrace);
  }

  /**
   * This follows the same pattern as refreshTotalUsage, and failures are only printed, so a failed
   * count leaves the last value on screen.
   */
  private void refreshAppVisitCount(long startTime, long endTime,
                                    boolean includeNonFocusedApps) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getAppVisitCount(startTime, endTime,
            includeNonFocusedApps)).subscribeOn(Schedulers.io()).subscribe(
        (Integer count) -> _appVisitCountLive.postValue(count), Throwable::printStackTrace);
  }

  private void refreshPieChartUsageData(long startTime, long endTime,
                                        boolean includeNonFocusedApps) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getPieChartUsageData(startTime, endTime,
            includeNonFocusedApps)).subscribeOn(Schedulers.io()).subscribe(
        (List<PieChartUsageModel> list) -> _pieChartUsageData.postValue(list), Throwable::printStackTrace);
  }

  /**
   * interval is passed through unchanged, and this method does not check it against the range.
   */
  private void refreshLineChartData(long startTime, long endTime, long interval,
                                    boolean includeNonFocusedApps) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getLineChartUsageData(startTime, endTime, interval,
            includeNonFocusedApps)).subscribeOn(Schedulers.io()).subscribe(
        (List<BarChartUsageModel> data) -> _lineChartUsageData.postValue(data), Throwable::printStackTrace);
  }

  /**
   * Parameters reach the repository in the order they arrive: this month's start, the shared end
   * time, then last month's start. No separate end for last month is passed.
   */
  public void refreshMonthCompareData(long startTimeThisMonth, long endTime,
                                      long startTimeLastMonth,
                                      boolean includeNonFocusedApps) {
    Observable.fromCallable(
        () -> appUsageDetailRepo.getMonthDataComparison(startTimeThisMonth,
            endTime,
            startTimeLastMonth, includeNonFocusedApps)).subscribeOn(Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * The argument order matches the month comparison: this week's start, end time, then last week's
   * start. The result goes into the same _compareDataLive as the day and month comparisons.
   */
  public void refreshWeekCompareData(long startTimeThisWeek, long endTime, long startTimeLastWeek,
                                     boolean includeNonFocusedApps) {
    Observable.fromCallable(
        ()-> appUsageDetailRepo.getWeekDataComparison(startTimeThisWeek, endTime, startTimeLastWeek,
            includeNonFocusedApps)).subscribeOn(Schedulers.io()).subscribe(
        (List<DataCompareModal> data)-> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }

  /**
   * Unlike the week and month versions, this one also passes an explicit end time for yesterday's
   * range.
   */
  public void refreshDayDataComparison(long startTimeToday, long endTime,
                                       long startTimeYesterday, long endTimeYesterday,
                                       boolean includeNonFocusedApps) {
    // The repo takes includeNonFocusedApps before endTimeYesterday, unlike this method's parameter
    // order. Keep that order when editing.
    Observable.fromCallable(
        () -> appUsageDetailRepo.getDayDataComparison(startTimeToday, endTime,
            startTimeYesterday, includeNonFocusedApps, endTimeYesterday)).subscribeOn(
        Schedulers.io()).subscribe(
        (List<DataCompareModal> data) -> _compareDataLive.postValue(data), Throwable::printStackTrace);
  }
}
