/*
 * Aggregates recorded app-usage events into lists, hourly charts, top-five pies, totals, visit
 * counts and period comparisons. Most queries read appUsageDetail and sum timeUsed per package,
 * local hour or local year. A few read USAGE_DETAILS (pName, startTime, usageTime) and inner-join
 * APP_SETTINGS. The focused, non-focused and DND variants filter through subqueries on AppSetting
 * flags. Changing those flags through AppSettingDao therefore changes these results without
 * touching any usage row.
 */
package com.torvofen.takecontrol_appusage_analysis_control.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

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

/**
 * All time windows below are half-open (timeStamp >= start and < end) in epoch milliseconds,
 * except on usage_details (startTime), where both ends are included.
 * timeStamp/1000 gives the seconds that 'unixepoch' expects, and 'localtime' buckets by the
 * device's zone.
 */
@Dao
public interface AppUsageDetailDao {

    //----------------------------- Normal Insertion ------------------------------------

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDetails(List<AppUsageDetail> appUsageDetails);

    @Delete
    void deleteDetails(AppUsageDetail appUsageDetail);

    //----------------------------- Normal Queries ---------------------------------------


    @Query("SELECT * FROM appUsageDetail ORDER BY timeStamp DESC LIMIT 1")
    AppUsageDetail getLastUsedApp();

    /**
     * Collapses one package's sessions in the window into a single row: the earliest startTime and
     * the summed usageTime. Because pName is fixed, GROUP BY yields at most one group. When the
     * package has no sessions in the window there is no row, and the method returns null.
     */
    @Query("SELECT appName, MIN(startTime) as startTime, pName, SUM(usageTime) as usageTime FROM usage_details" +
            " WHERE startTime >= :startTimeStamp AND startTime <= :endTimeStamp AND pName = :packageName GROUP BY pName ORDER BY startTime DESC")
    AppUsageDetail getUsageDetailsOfApp(long startTimeStamp, long endTimeStamp, String packageName);

    /**
     * Returns one row per package with its total, largest first; equal totals are ordered by
     * eventType. timeStamp and eventType are not aggregated, so SQLite takes them from some row of
     * the group. Example: rows of 30000 and 20000 ms for one package give a single row with 50000.
     */
    @Query("SELECT timeStamp, eventType, packageName, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp" +
            "  AND packageName IS NOT NULL" +
            "  GROUP BY packageName" +
            "  ORDER BY timeUsed DESC, eventType")
    List<AppUsageListModal> getAppUsageListOrderByMaxUsed(long startTimeStamp, long endTimeStamp);

    /**
     * Sorts ascending, so the limit keeps the least-used packages. Example: totals 10, 40, 5 and
     * 90 with limit 3 return 5, 10 and 40.
     */
    @Query("SELECT timeStamp, eventType, packageName, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp" +
            "  AND packageName IS NOT NULL" +
            "  GROUP BY packageName" +
            "  ORDER BY timeUsed LIMIT :limit")
    List<OtherAppsUsageListModal> getOtherAppUsageListOrderByMaxUsed(long startTimeStamp, long endTimeStamp, long limit);


    /**
     * Returns no grouping or sums: each row is one event of any package, oldest first, for callers
     * that walk the sequence themselves.
     */
    @Query("SELECT eventType, timeStamp"
            + "  FROM appUsageDetail"
            + " WHERE timeStamp >= :startTimeStamp"
            + "   AND timeStamp < :endTimeStamp"
            + " ORDER BY timeStamp  ASC")
    List<AppTimeLineUsageModel> getAppUsageTimeLine(long startTimeStamp, long endTimeStamp);


    /**
     * Same raw, ordered event stream as getAppUsageTimeLine, restricted to one package.
     */
    @Query("SELECT eventType, timeStamp" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp" +
            "  AND timeStamp < :endTimeStamp" +
            "  AND packageName = :packageName" +
            " ORDER BY timeStamp  ASC")
    List<AppTimeLineUsageModel> getUsageTimeLineOfApp(long startTimeStamp, long endTimeStamp, String packageName);

    /**
     * Each USAGE_DETAILS row whose start falls in the inclusive window counts as one visit of the
     * package.
     */
    @Query("SELECT COUNT(*) FROM USAGE_DETAILS ud" +
            " WHERE ud.startTime >= :startTimeStamp AND ud.startTime <= :endTimeStamp AND ud.pName = :packageName")
    int getVisitCountOfApp(long startTimeStamp, long endTimeStamp, String packageName);




    /**
     * Sums every timeUsed row of the package in the window, whatever its eventType.
     */
    @Query("SELECT SUM(timeUsed) FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            "  AND packageName = :packageName")
    long totalUsageOfApp(long startTimeStamp, long endTimeStamp, String packageName);

    /**
     * dateOnly divides by 1000 to get seconds, shifts to local wall-clock time, truncates to the
     * start of that day and returns the result in '%s' form. The value is therefore always a
     * multiple of 86400 and serves as a per-day key. Only rows whose packageName equals the
     * literal, which is this application's own package, are exported.
     */
    @Query("SELECT timeStamp, packageName, timeUsed, strftime('%s',datetime(timeStamp/1000, 'unixepoch','localtime'), 'start of day')  AS dateOnly " +
            "    FROM appUSageDetail " +
            " WHERE timeStamp >= :startDate " +
            "    AND timeStamp < :endDate" +
            "    AND packageName = 'com.torvofen.takecontrol_appusage_analysis_control'")
    List<ExcelData> getExcelData(long startDate, long endDate);


    //------------------------------ Today Screen Queries -----------------------------------

    @Query("SELECT timeStamp, strftime('%H',datetime(timeStamp/1000, 'unixepoch', 'localtime'))  AS hour, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            "  AND packageName IS NOT NULL" +
            " GROUP BY hour" +
            " ORDER BY hour, timeStamp DESC")
    List<BarChartUsageModel> lineChartUsageData(long startTimeStamp, long endTimeStamp, long interval);  //hour wise

    /**
     * '%H' yields two-digit text from '00' to '23', so ordering by it follows clock order; hours
     * with no usage produce no row. Example: focused events at local 09:10 (600000 ms) and 09:50
     * (300000 ms) give one row, '09' with 900000. timeStamp comes from one row of the group.
     */
    @Query("SELECT DISTINCT timeStamp, strftime('%H',datetime(timeStamp/1000, 'unixepoch', 'localtime'))  AS hour, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            " AND packageName" +
            " IN ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            "  AND packageName IS NOT NULL" +
            " GROUP BY hour" +
            " ORDER BY hour, timeStamp DESC")
    List<BarChartUsageModel> lineChartFocusedAppUsageData(long startTimeStamp, long endTimeStamp, long interval);  //hour wise

    /**
     * Takes the complement of the focused filter, so it includes packages with no AppSetting row.
     * If the subquery ever returns a NULL packageName, NOT IN matches nothing and the list is
     * empty.
     */
    @Query("SELECT timeStamp, strftime('%H',datetime(timeStamp/1000, 'unixepoch', 'localtime'))  AS hour, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            " AND packageName NOT IN " +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE isFocused = 1" +
            " )" +
            "  AND packageName IS NOT NULL" +
            " GROUP BY hour" +
            " ORDER BY hour, timeStamp DESC")
    List<BarChartUsageModel> lineChartNonFocusedAppUsageData(long startTimeStamp, long endTimeStamp, long interval);  //hour wise


    /**
     * Excludes the installed, non-system apps marked canDND, which is the same set
     * getAppsListMarkedForDNDLive returns, then keeps the five largest totals. Packages without an
     * AppSetting row stay in the result.
     */
    @Query("SELECT timeStamp, packageName, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            "  AND packageName IS NOT NULL " +
            " AND packageName NOT IN " +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE canDND = 1 AND isUninstalled = 0 AND isSystemApp = 0" +
            " )" +
            " GROUP BY packageName" +
            " ORDER BY timeUsed DESC  LIMIT 5")
    List<PieChartUsageModel> pieChartUsageData(long startTimeStamp, long endTimeStamp);  //only top 5 entries :)

    /**
     * Packages without an AppSetting row are left out, because IN needs a matching focused row.
     */
    @Query("SELECT timeStamp, packageName, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            "  AND packageName IS NOT NULL" +
            " AND packageName IN" +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE isFocused = 1" +
            " )" +
            " GROUP BY packageName" +
            " ORDER BY timeUsed DESC LIMIT 5")
    List<PieChartUsageModel> pieChartFocusedAppUsageData(long startTimeStamp, long endTimeStamp);  //only top 5 entries :)


    /**
     * Filters on the DND-based exclusion, as pieChartUsageData does, rather than on isFocused, so
     * for the same window both return the same rows.
     */
    @Query("SELECT timeStamp, packageName, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            "  AND packageName IS NOT NULL" +
            " AND packageName NOT IN" +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE canDND = 1 AND isUninstalled = 0 AND isSystemApp = 0" +
            " )" +
            " GROUP BY packageName" +
            " ORDER BY timeUsed DESC LIMIT 5")
    List<PieChartUsageModel> pieChartNonFocusedAppUsageData(long startTimeStamp, long endTimeStamp);  //only top 5 entries :)

    /**
     * Rows with a NULL packageName are left out of the total.
     */
    @Query("SELECT SUM(timeUsed) FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            " AND packageName IS NOT NULL")
    long totalUsage(long startTimeStamp, long endTimeStamp);

    /**
     * Only packages with an AppSetting row marked isFocused = 1 count.
     */
    @Query("SELECT SUM(timeUsed) FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            " AND packageName IS NOT NULL" +
            " AND packageName IN" +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE isFocused = 1" +
            " )")
    long totalUsageFocusedApps(long startTimeStamp, long endTimeStamp);

    /**
     * NOT IN also counts packages with no AppSetting row, so this sum plus totalUsageFocusedApps
     * equals totalUsage for the same window. Example: a total of 6000000 with 1800000 focused
     * leaves 4200000 here.
     */
    @Query("SELECT SUM(timeUsed) FROM appUsageDetail" +
            " WHERE (timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp)" +
            " AND packageName IS NOT NULL" +
            " AND packageName NOT IN " +
            " (" +
            "  SELECT packageName FROM AppSetting  WHERE isFocused = 1" +
            " )")
    long totalUsageNonFocusedApps(long startTimeStamp, long endTimeStamp);

    /**
     * The inner query sums usageTime per non-focused package and keeps the five largest totals;
     * the outer query adds those five up. Example: totals 50, 40, 30, 20, 10 and 5 give 150. The
     * inner join drops packages that have no APP_SETTINGS row.
     */
    @Query("SELECT SUM(x.totalUsage) FROM" +
            " (SELECT SUM(ud.usageTime) as totalUsage FROM USAGE_DETAILS ud" +
            " INNER JOIN APP_SETTINGS apset ON apset.packageName = ud.pName" +
            " WHERE ud.startTime >= :startTimeStamp AND ud.startTime <= :endTimeStamp AND apset.isFocused = 0" +
            " GROUP BY ud.pName" +
            " ORDER BY totalUsage DESC LIMIT 5) AS x")
    long top5TotalUsageNonFocusedApps(long startTimeStamp, long endTimeStamp);  //only top 5 entries

    /**
     * Counts sessions in the inclusive window. The inner join leaves out sessions of packages that
     * have no APP_SETTINGS row.
     */
    @Query("SELECT COUNT(*) FROM USAGE_DETAILS ud INNER JOIN APP_SETTINGS apset on apset.packageName = ud.pName" +
            " WHERE ud.startTime >= :startTimeStamp AND ud.startTime <= :endTimeStamp")
    int appVisitCount(long startTimeStamp, long endTimeStamp);


    /**
     * The inner query groups focused-app events by (eventType, packageName), so the count is the
     * number of distinct type/package pairs, not of events; its ORDER BY does not change the
     * count. Example: app A with event types 1 and 2 plus app B with type 1 gives 3. The outer
     * query repeats that scalar once per event in the window, and DISTINCT collapses the repeats
     * into one row.
     */
    @Query("SELECT DISTINCT(SELECT COUNT(*) FROM" +
            " (SELECT * FROM appUsageDetail" +
            " WHERE packageName IS NOT NULL  AND timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp AND packageName IN  ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY eventType, packageName" +
            " ORDER BY eventType," +
            "         packageName," +
            "         timeUsed DESC," +
            "         timeStamp DESC)) AS count" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp")
    int focusedAppVisitCount(long startTimeStamp, long endTimeStamp);

    /**
     * Same pair count as focusedAppVisitCount, over packages outside the focused set, including
     * packages with no AppSetting row.
     */
    @Query("SELECT DISTINCT(SELECT COUNT(*) FROM" +
            " (SELECT * FROM appUsageDetail" +
            " WHERE packageName IS NOT NULL  AND timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp AND packageName NOT IN  ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY eventType, packageName" +
            " ORDER BY eventType," +
            "         packageName," +
            "         timeUsed DESC," +
            "         timeStamp DESC)) AS count" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp")
    int nonFocusedAppVisitCount(long startTimeStamp, long endTimeStamp);


    /**
     * Groups by package alone, so the scalar is the number of distinct packages among the top
     * five, between 0 and 5. Example: 3 qualifying packages give 3, and 8 give 5.
     */
    @Query("SELECT DISTINCT(SELECT COUNT(*) FROM" +
            " (SELECT * FROM appUsageDetail" +
            " WHERE packageName IS NOT NULL  AND timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp AND packageName NOT IN  ( SELECT packageName FROM AppSetting  WHERE canDND = 1 AND isUninstalled = 0 AND isSystemApp = 0)" +
            " GROUP BY packageName" +
            " ORDER BY timeUsed DESC  LIMIT 5)) AS count" +
            " FROM appUsageDetail" +
            " WHERE timeStamp >= :startTimeStamp AND timeStamp < :endTimeStamp")
    int top5NonFocusedAppVisitCount(long startTimeStamp, long endTimeStamp);


    //------------------------------  Generate Reports ---------------------------------


    @Query("SELECT strftime('%W %Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as weekNum, SUM(timeUsed) AS timeUsed" +
            " FROM appUsageDetail" +
            " WHERE (timeStamp >= :startDate AND timeStamp < :endDate)" +
            "  AND packageName = :packageName" +
            "  GROUP BY weekNum" +
            "  ORDER BY weekNum DESC")
    List<WeeklyReportModel> weeklyReportDataOfApp(long startDate, long endDate, String packageName);

    /**
     * The recursive intervals CTE emits :startDate, then keeps adding :interval while the previous
     * value is <= :endDate. Example: start 0, interval 10 and end 25 give 0, 10, 20 and 30.
     * :interval must be positive, otherwise the sequence never passes :endDate. Each session's
     * startTime is rounded up to the next multiple of :interval above it, so 13 becomes 20.
     * BETWEEN is inclusive at both ends, and buckets without a match get 0 through coalesce.
     */
    @Query("with" +
            "  intervals as (select :startDate start union all select start + :interval from intervals where start <= :endDate)," +
            "  data_selection_query as (" +
            "    SELECT startTime + (:interval - (startTime%:interval)) as gap, SUM(usageTime) as usageTime" +
            "    FROM USAGE_DETAILS ud" +
            "    WHERE startTime >= :startDate AND startTime <= :endDate AND pName = :packageName" +
            "    group by gap)" +
            " select d.start as xAxis, (coalesce(t.usageTime, 0)) as yAxis" +
            " from intervals d left join data_selection_query t" +
            " on t.gap BETWEEN d.start and d.start + :interval" +
            " ORDER BY d.start")
    List<BarChartUsageModel> barChartUsageDataOfApp(long startDate, long endDate, long interval, String packageName);

    //------------------------------- Data Comparison Screen(compare data) -------------------------

    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName = :packageName" +
            " GROUP BY (year)")
    List<DataCompareModal> getWeekDataComparisonOfApp(long compareStartDate, long compareEndDate, long endDate, String packageName);

    /**
     * Groups by the local 'MM/DD' text, which carries no year. Every row is inside the compare
     * window, so weekBefore is the full day total, while currentWeek counts only rows before
     * :endDate. For a day that ends before :endDate the two sums are equal; for days from :endDate
     * on, currentWeek is 0.
     */
    @Query("SELECT strftime('%m/%d', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName = :packageName" +
            " GROUP BY (year)")
    List<DataCompareModal> getDayDataComparisonOfApp(long compareStartDate, long compareEndDate, long startDate, long endDate, long startTimeStamp, long endTimeStamp, String packageName);

    /**
     * Same per-day split as getDayDataComparisonOfApp, over every row in the window with no
     * package filter.
     */
    @Query("SELECT strftime('%m/%d', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " GROUP BY (year)")
    List<DataCompareModal> getDayDataComparisonAllApps(long compareStartDate, long compareEndDate, long startDate, long endDate);

    /**
     * Same per-day split, limited to packages marked isFocused = 1 in AppSetting.
     */
    @Query("SELECT strftime('%m/%d', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName" +
            " IN ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY (year)")
    List<DataCompareModal> getDayDataComparisonFocusedApp(long compareStartDate, long compareEndDate, long startDate, long endDate);

    /**
     * Groups by local year, so a window inside one year gives one row and a window spanning New
     * Year gives two. Example: with a 14-day window and :endDate at its midpoint, currentWeek
     * holds the first seven days and weekBefore all fourteen; the later week is weekBefore minus
     * currentWeek.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            " SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            " SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore " +
            "  From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName" +
            " IN ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY (year)")
    List<DataCompareModal> getWeekDataComparisonFocusedApp(long compareStartDate, long compareEndDate, long endDate);

    /**
     * Same split over packages outside the focused set, including packages with no AppSetting row.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            " SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName NOT IN ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY (year)")
    List<DataCompareModal> getWeekDataComparisonNonFocusedApps(long compareStartDate, long compareEndDate, long endDate);

    /**
     * Uses the DND-based exclusion shared by the pie-chart queries, so only installed non-system
     * canDND apps are left out.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            " SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            " SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            "  From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName NOT IN ( SELECT packageName FROM AppSetting  WHERE canDND = 1 AND isUninstalled = 0 AND isSystemApp = 0)" +
            " GROUP BY (year)")
    List<DataCompareModal> getWeekDataComparisonTop5NonFocusedApps(long compareStartDate, long compareEndDate, long endDate);


    /**
     * Aggregates without GROUP BY, so it always returns exactly one row, and the double-quoted
     * captions come back as constant text. usageTimePresent sums sessions starting in
     * [compareStartDate, compareEndDate]. The subquery sums sessions starting in [:endDate,
     * compareStartDate], so a session starting exactly at compareStartDate counts in both.
     */
    @Query("SELECT \"Last 7 days\" as capPresent, \"Previous 7 Days\" as capPast, SUM(ud.usageTime) as usageTimePresent," +
            " (SELECT SUM(ud2.usageTime) FROM USAGE_DETAILS ud2 JOIN APP_SETTINGS apset2 ON apset2.packageName = ud2.pName" +
            "  WHERE ud2.startTime >= :endDate AND ud2.startTime <= :compareStartDate) as usageTimePast" +
            " FROM USAGE_DETAILS ud JOIN APP_SETTINGS apset ON apset.packageName = ud.pName" +
            " WHERE ud.startTime >= :compareStartDate AND ud.startTime <= :compareEndDate"
    )
    List<DataCompareModal> getWeekDataComparisonAllApps(long compareStartDate, long compareEndDate, long endDate);

    /**
     * Same year-grouped split as the week queries, over all rows in the window.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            " SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            " SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            "  From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " GROUP BY (year)"
    )
    List<DataCompareModal> getMonthDataComparisonAllApps(long compareStartDate, long compareEndDate, long endDate);

    /**
     * Year-grouped split limited to focused packages.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName" +
            " IN ( SELECT packageName FROM AppSetting  WHERE isFocused = 1)" +
            " GROUP BY (year)")
    List<DataCompareModal> getMonthDataComparisonFocusedApp(long compareStartDate, long compareEndDate, long endDate);


    /**
     * Year-grouped split for the single package named.
     */
    @Query("SELECT strftime('%Y', datetime(timeStamp /1000, 'unixepoch', 'localtime')) as year, " +
            "SUM(CASE WHEN timeStamp < :endDate THEN timeUsed ELSE 0 END) as currentWeek, " +
            "SUM(CASE WHEN timeStamp < :compareEndDate THEN timeUsed ELSE 0 END) as weekBefore" +
            " From appUsageDetail" +
            " WHERE (timeStamp >= :compareStartDate AND timeStamp < :compareEndDate)" +
            " AND packageName = :packageName" +
            " GROUP BY (year)")
    List<DataCompareModal> getMonthDataComparisonOfApp(long compareStartDate, long compareEndDate, long endDate, String packageName);

}
