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
        executorService = Executors.newSingleThreadExecutor();
    }

    public static AppUsageDetailRepo getInstance(Application application) {
        if (mInstance == null) {
            mInstance = new AppUsageDetailRepo(application);
        }
        return mInstance;
    }

    public void insertAppUsageDetails(List<AppUsageDetail> appUsageDetails) {
        executorService.execute(() -> appDatabase.appUsageDetailDao().insertDetails(appUsageDetails));
    }

    public long getTotalUsage(long time1, long time2, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().totalUsage(time1, time2);
        else
            return appDatabase.appUsageDetailDao().totalUsageFocusedApps(time1, time2);
    }

    public long getTotalUsageOfNonFocusedApps(long time1, long time2, boolean isTopFiveApps) {
        if (isTopFiveApps)
            return appDatabase.appUsageDetailDao().top5TotalUsageNonFocusedApps(time1, time2);
        else
            return appDatabase.appUsageDetailDao().totalUsageNonFocusedApps(time1, time2);
    }

    public AppUsageDetail getUsageDetailsOfApp(long time1, long time2, String packageName) {
        return appDatabase.appUsageDetailDao().getUsageDetailsOfApp(time1, time2, packageName);
    }

    public long getTotalUsageOfApp(long time1, long time2, String packageName) {
        return appDatabase.appUsageDetailDao().totalUsageOfApp(time1, time2, packageName);
    }

    public List<PieChartUsageModel> getPieChartUsageData(long time1, long time2, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().pieChartUsageData(time1, time2);
        else
            return appDatabase.appUsageDetailDao().pieChartFocusedAppUsageData(time1, time2);
    }

    public List<PieChartUsageModel> getPieChartNonFocusedAppUsageData(long startTime, long endTime) {
        return appDatabase.appUsageDetailDao().pieChartNonFocusedAppUsageData(startTime, endTime);
    }

    public List<BarChartUsageModel> getBarChartUsageDataOfApp(long startTime, long endTime, long interval, String packageName) {
        return appDatabase.appUsageDetailDao().barChartUsageDataOfApp(startTime, endTime, interval, packageName);
    }

    public List<WeeklyReportModel> weeklyReportDataOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().weeklyReportDataOfApp(startTime, endTime, packageName);
    }

    public List<BarChartUsageModel> getLineChartUsageData(long startTime, long endTime, long interval, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().lineChartUsageData(startTime, endTime, interval);
        else
            return appDatabase.appUsageDetailDao().lineChartFocusedAppUsageData(startTime, endTime, interval);
    }

    public List<BarChartUsageModel> getLineChartNonFocusedAppUsageData(long startTime, long endTime, long interval) {
        return appDatabase.appUsageDetailDao().lineChartNonFocusedAppUsageData(startTime, endTime, interval);
    }

    public int getAppVisitCount(long time1, long time2, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().appVisitCount(time1, time2);
        else
            return appDatabase.appUsageDetailDao().focusedAppVisitCount(time1, time2);
    }

    public int getNonFocusedAppVisitCount(long time1, long time2, boolean isTopFiveApps) {
        if (isTopFiveApps)
            return appDatabase.appUsageDetailDao().top5NonFocusedAppVisitCount(time1, time2);
        else
            return appDatabase.appUsageDetailDao().nonFocusedAppVisitCount(time1, time2);
    }

    public int getAppVisitCountOfApp(long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().getVisitCountOfApp(startTime,endTime, packageName);
    }

    public List<DataCompareModal> getDayDataComparisonOfApp(long startTime1, long endTime1, long startTime2, long endTime2, long startTime, long endTime, String packageName) {
        return appDatabase.appUsageDetailDao().getDayDataComparisonOfApp(startTime1, endTime1, startTime2, endTime2, startTime, endTime, packageName);
    }

    public List<DataCompareModal> getWeekDataComparisonOfApp(long time1, long time2, long minimumDateCompare, String packageName) {
        return appDatabase.appUsageDetailDao().getWeekDataComparisonOfApp(time1, time2, minimumDateCompare, packageName);
    }

    public List<DataCompareModal> getMonthDataComparisonOfApp(long time1, long time2, long minimumDateCompare, String packageName) {
        return appDatabase.appUsageDetailDao().getMonthDataComparisonOfApp(time1, time2, minimumDateCompare, packageName);
    }

    public List<DataCompareModal> getMonthDataComparison(long time1, long time2, long minimumDateCompare, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().getMonthDataComparisonAllApps(time1, time2, minimumDateCompare);
        else
            return appDatabase.appUsageDetailDao().getMonthDataComparisonFocusedApp(time1, time2, minimumDateCompare);
    }

    public List<DataCompareModal> getWeekDataComparison(long time1, long time2, long minimumDateCompare, boolean all) {
        if (all)
            return appDatabase.appUsageDetailDao().getWeekDataComparisonAllApps(time1, time2, minimumDateCompare);
        else
            return appDatabase.appUsageDetailDao().getWeekDataComparisonFocusedApp(time1, time2, minimumDateCompare);
    }

    public List<DataCompareModal> getWeekDataComparisonNonFocusedApps(long time1, long time2, long minimumDateCompare, boolean isTopFive) {
        if (isTopFive)
            return appDatabase.appUsageDetailDao().getWeekDataComparisonTop5NonFocusedApps(time1, time2, minimumDateCompare);
        else
            return appDatabase.appUsageDetailDao().getWeekDataComparisonNonFocusedApps(time1, time2, minimumDateCompare);
    }

    public List<DataCompareModal> getDayDataComparison(long time1, long time2, long minimumDateCompare, boolean all, long interval) {
        if (all) {
            return appDatabase.appUsageDetailDao().getDayDataComparisonAllApps(time1, time2, minimumDateCompare, interval);
        } else {
            return appDatabase.appUsageDetailDao().getDayDataComparisonFocusedApp(time1, time2, minimumDateCompare, interval);
        }
    }

    public AppUsageDetail getLastUsedApp(){
        return appDatabase.appUsageDetailDao().getLastUsedApp();
    }

    public List<AppUsageListModal> getAppUsageListOrderByMaxUsage(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getAppUsageListOrderByMaxUsed(startTime, endTime);
    }

    public List<AppTimeLineUsageModel> getAppUsageTimeLine(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getAppUsageTimeLine(startTime, endTime);
    }

    public List<AppTimeLineUsageModel> getUsageTimeLineOfApp(long startTime, long endTime, String packageNme){
        return appDatabase.appUsageDetailDao().getUsageTimeLineOfApp(startTime, endTime, packageNme);
    }

    public List<ExcelData> getExcelData(long startTime, long endTime){
        return appDatabase.appUsageDetailDao().getExcelData(startTime, endTime);
    }

    public List<OtherAppsUsageListModal> getOtherAppUsageListOrderByMaxUsed(long startTime, long endTime, long maxUsageTimeOfFocusedApp){
        return appDatabase.appUsageDetailDao().getOtherAppUsageListOrderByMaxUsed(startTime, endTime, maxUsageTimeOfFocusedApp);
    }
}
