/*
 * Exposes usage-history queries on AppDatabase's usage-detail DAO through one shared instance.
 * Only insertAppUsageDetails writes, and it is queued on a single worker thread, so batches apply
 * in call order without blocking the caller. Every other method calls the DAO synchronously on the
 * caller's thread and returns its result unchanged. Many take a boolean that picks between two DAO
 * queries: all apps versus focused apps, or the top five versus all non-focused apps. Time bounds
 * pass through exactly as given.
 */
package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Application;

import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppTimeLineUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.BarChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.ExcelData;
import com.torvofen.takecontrol_appusage_analysis_control.models.OtherAppsUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.models.PieChartUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.models.WeeklyReportModel;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUsageDetailRepo {

    private static AppUsageDetailRepo mInstance;
    private AppDatabase appDatabase;
    private Application application;
    private ExecutorService executorService;

    private AppUsageDetailRepo(Application application) {
        this.application = application;
        appDatabase = AppDatabase.getInstance(application);
        // A single thread means queued inserts never overlap and keep their submission order.
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * Only the first call's Application is used; later calls return the stored instance.
     */
    public static AppUsageDetailRepo getInstance(Application application) {
        if (mInstance == null) {
            mInstance = new AppUsageDetailRepo(application);
        }
        return mInstance;
    }

    /**
     * Returns before the rows are stored, so a read called right afterwards may not see them yet.
     */
    public void insertAppUsageDetails(List<AppUsageDetail> appUsageDetails) {
        executorService.execute(() -> appDatabase.appUsageDetailDao().insertDetails(appUsageDetails));
    }

    /**
     * all=true sums every app through totalUsage, and all=false limits the sum to focused apps;
     * for example, getTotalUsage(s, e, false) returns totalUsageFocusedApps(s, e).
     */
    public long getTotalUsage(long startTime, long endTime, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().totalUsage(startTime, endTime);
        else
            return appDatabase.appUsageDetailDao().totalUsageFocusedApps(startTime, endTime);
    }

    /**
     * isTopFiveApps=true calls top5TotalUsageNonFocusedApps and false calls
     * totalUsageNonFocusedApps, both with the same bounds.
     */
    public long getTotalUsageOfNonFocusedApps(long startTime, long endTime, boolean isTopFiveApps) {
        if (isTopFiveApps)
            return appDatabase.appUsageDetailDao().top5TotalUsageNonFocusedApps(startTime, endTime);
        else
            return appDatabase.appUsageDetailDao().totalUsageNonFocusedApps(startTime, endTime);
    }

    /**
     * Same range and package as getTotalUsageOfApp but a different DAO query: this one returns an
     * AppUsageDetail row rather than a long total.
     */
    public AppUsageDetail getUsageDetailsOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().getUsageDetailsOfApp(startTime, endTime, packageName);
    }

    public long getTotalUsageOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().totalUsageOfApp(startTime, endTime, packageName);
    }

    /**
     * Same all-versus-focused switch as getTotalUsage, here yielding pie chart rows; the
     * non-focused variant is a separate method below.
     */
    public List<PieChartUsageModel> getPieChartUsageData(long startTime, long endTime, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().pieChartUsageData(startTime, endTime);
        else
            return appDatabase.appUsageDetailDao().pieChartFocusedAppUsageData(startTime, endTime);
    }

    public List<PieChartUsageModel> getPieChartNonFocusedAppUsageData(long startTime, long endTime) {
        return appDatabase.appUsageDetailDao().pieChartNonFocusedAppUsageData(startTime, endTime);
    }

    /**
     * interval is passed straight to the DAO along with the range; this repo neither checks nor
     * converts it.
     */
    public List<BarChartUsageModel> getBarChartUsageDataOfApp(long startTime, long endTime, long interval, String packageName) {
        return appDatabase.appUsageDetailDao().barChartUsageDataOfApp(startTime, endTime, interval, packageName);
    }

    public List<WeeklyReportModel> weeklyReportDataOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().weeklyReportDataOfApp(startTime, endTime, packageName);
    }

    /**
     * Line chart data reuses BarChartUsageModel rows; all selects lineChartUsageData, otherwise
     * the focused-app query is used.
     */
    public List<BarChartUsageModel> getLineChartUsageData(long startTime, long endTime, long interval, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().lineChartUsageData(startTime, endTime, interval);
        else
            return appDatabase.appUsageDetailDao().lineChartFocusedAppUsageData(startTime, endTime, interval);
    }

    public List<BarChartUsageModel> getLineChartNonFocusedAppUsageData(long startTime, long endTime, long interval) {
        return appDatabase.appUsageDetailDao().lineChartNonFocusedAppUsageData(startTime, endTime, interval);
    }

    /**
     * Visit counts are returned as int rather than long; all=false counts focused apps only.
     */
    public int getAppVisitCount(long startTime, long endTime, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().appVisitCount(startTime, endTime);
        else
            return appDatabase.appUsageDetailDao().focusedAppVisitCount(startTime, endTime);
    }

    /**
     * Mirrors getTotalUsageOfNonFocusedApps: true uses the top-five count, false the full
     * non-focused count.
     */
    public int getNonFocusedAppVisitCount(long startTime, long endTime, boolean isTopFiveApps) {
        if (isTopFiveApps)
            return appDatabase.appUsageDetailDao().top5NonFocusedAppVisitCount(startTime, endTime);
        else
            return appDatabase.appUsageDetailDao().nonFocusedAppVisitCount(startTime, endTime);
    }

    public int getAppVisitCountOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().getVisitCountOfApp(startTime,endTime, packageName);
    }

    /**
     * Takes three start/end pairs and a package, and forwards them to the DAO in exactly this
     * order.
     */
    public List<DataCompareModal> getDayDataComparisonOfApp(long startTime, long endTime, long beforeStartTime, long beforeEndTime, long sevenDaysPastStartTime, long sevenDaysPastEndTime, String packageName) {
        return appDatabase.appUsageDetailDao().getDayDataComparisonOfApp(startTime, endTime, beforeStartTime, beforeEndTime, sevenDaysPastStartTime, sevenDaysPastEndTime, packageName);
    }

    /**
     * The argument order here is start, last-week start, end, which differs from
     * getWeekDataComparison's start, end, last-week start; swapping them silently shifts the
     * windows.
     */
    public List<DataCompareModal> getWeekDataComparisonOfApp(long startTime, long lastWeekStartTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().getWeekDataComparisonOfApp(startTime, lastWeekStartTime, endTime, packageName);
    }

    public List<DataCompareModal> getMonthDataComparisonOfApp(long startTime, long endTime, long lastMonthStartTime, String packageName) {
        return appDatabase.appUsageDetailDao().getMonthDataComparisonOfApp(startTime, endTime, lastMonthStartTime, packageName);
    }

    /**
     * all chooses between the all-apps and the focused-app month comparison; the three bounds go
     * through in the order received.
     */
    public List<DataCompareModal> getMonthDataComparison(long startTime, long endTime, long lastMonthStartTime, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().getMonthDataComparisonAllApps(startTime, endTime, lastMonthStartTime);
        else
            return appDatabase.appUsageDetailDao().getMonthDataComparisonFocusedApp(startTime, endTime, lastMonthStartTime);
    }

    public List<DataCompareModal> getWeekDataComparison(long startTime, long endTime, long lastWeekStartTime, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().getWeekDataComparisonAllApps(startTime, endTime, lastWeekStartTime);
        else
            return appDatabase.appUsageDetailDao().getWeekDataComparisonFocusedApp(startTime, endTime, lastWeekStartTime);
    }

    /**
     * isTopFive=true uses the top-five non-focused comparison, and false covers every non-focused
     * app.
     */
    public List<DataCompareModal> getWeekDataComparisonNonFocusedApps(long startTime, long endTime, long lastWeekStartTime, boolean isTopFive) {
        if (isTopFive)
            return appDatabase.appUsageDetailDao().getWeekDataComparisonTop5NonFocusedApps(startTime, endTime, lastWeekStartTime);
        else
            return appDatabase.appUsageDetailDao().getWeekDataComparisonNonFocusedApps(startTime, endTime, lastWeekStartTime);
    }

    /**
     * beforeEndTime is the last parameter here but is passed fourth to the DAO, right after
     * beforeStartTime; callers must follow this signature, not the DAO's.
     */
    public List<DataCompareModal> getDayDataComparison(long startTime, long endTime, long beforeStartTime, boolean all, long beforeEndTime) {
        if (all) {
            return appDatabase.appUsageDetailDao().getDayDataComparisonAllApps(startTime, endTime, beforeStartTime, beforeEndTime);
        } else {
            return appDatabase.appUsageDetailDao().getDayDataComparisonFocusedApp(startTime, endTime, beforeStartTime, beforeEndTime);
        }
    }

    /**
     * Takes no range; which row counts as last used is decided entirely by the DAO query.
     */
    public AppUsageDetail getLastUsedApp(){
        return appDatabase.appUsageDetailDao().getLastUsedApp();
    }

    /**
     * The ordering by usage comes from the DAO; the list is returned as is.
     */
    public List<AppUsageListModal> getAppUsageListOrderByMaxUsage(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getAppUsageListOrderByMaxUsed(startTime, endTime);
    }

    public List<AppTimeLineUsageModel> getAppUsageTimeLine(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getAppUsageTimeLine(startTime, endTime);
    }

    public List<AppTimeLineUsageModel> getUsageTimeLineOfApp(long startTime, long endTime, String packageName){
        return appDatabase.appUsageDetailDao().getUsageTimeLineOfApp(startTime, endTime, packageName);
    }

    /**
     * Returns the range's rows already shaped as ExcelData; no formatting happens here.
     */
    public List<ExcelData> getExcelData(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getExcelData(startTime, endTime);
    }

    /**
     * Takes a separate week start in addition to the start and last date, all forwarded in this
     * order.
     */
    public List<OtherAppsUsageListModal> getOtherAppUsageListOrderByMaxUsed(long startDateForWeek, long startDate, long lastDate){
        return appDatabase.appUsageDetailDao().getOtherAppUsageListOrderByMaxUsed(startDateForWeek, startDate, lastDate);
    }
}
