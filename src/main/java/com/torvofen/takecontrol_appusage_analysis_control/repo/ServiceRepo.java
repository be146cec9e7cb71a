/*
 * Reads foreground and background events from UsageStatsManager, turns them into timed
 * AppUsageDetail sessions and stores them through AppUsageDetailRepo. setDisplayUsageEventsList
 * chooses a start time, then on a background scheduler findEvents pairs events into sessions with
 * getUsageEventsDirect, joins neighbouring sessions of one package and splits sessions at a date
 * change in mergeSame, and inserts the result. The isFetching flag limits this singleton to one
 * fetch at a time, and lastStoredEnd, written while pairing, carries the resume point from one
 * fetch to the next. getUsageEvents and mergeBgFg form a second path that first gathers events as
 * CustomUsageEvents and then pairs them.
 */
package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.CustomUsageEvents;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceRepo {
    /**
     * Fetched from the Application on first use in getAppName and cached.
     */
    private PackageManager pm;
    private Application application;
    private static ServiceRepo mInstance;
    private AppUsageDetailRepo appUsageDetailRepo;
    /**
     * True from the moment a fetch is accepted until its action has finished storing.
     */
    private AtomicBoolean isFetching = new AtomicBoolean();
    // Real end of the last stored session; a merged entry's start plus usage falls before it
    private long lastStoredEnd;


    //region Initialize
    private ServiceRepo(Application application) {
        this.application = application;
        appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
        isFetching.set(false);
    }

    public static ServiceRepo getInstance(Application application) {
        if (mInstance == null) {
            mInstance = new ServiceRepo(application);
        }
        return mInstance;
    }
    //endregion

    //region Common data
    private void insertAppUsageDetails(List<AppUsageDetail> appUsageDetails) {
        appUsageDetailRepo.insertAppUsageDetails(appUsageDetails);
    }

    //endregion

    //region Everyday Check

    public void setDisplayUsageEventsList(UsageStatsManager manager
            , String[] packageNames) {
        // Returns at once while an earlier fetch is still running. The flag is set here, before
        // the fetch is scheduled, so a second call close behind cannot pass the check too.
        if (!isFetching.compareAndSet(false, true)) {
            return;
        }

        // Runs on the computation scheduler; the flag is cleared there when the fetch is done.
        Completable.fromAction(() -> {
            // Continue after the last stored usage, or start from the last 7 days
            AppUsageDetail lastUsedApp = appUsageDetailRepo.getLastUsedApp();
            // Resumes where the last stored session ends. Before this instance stored one, it
            // resumes at the last entry's start plus usage: a start of 10:00:00 with 300000 ms of
            // usage resumes at 10:05:00. Without a usable entry, the fetch starts from the last 7 days.
            long startTime = lastStoredEnd != 0 ? lastStoredEnd : lastUsedApp != null && lastUsedApp.startTime != 0 && lastUsedApp.pName != null
                    ? lastUsedApp.startTime + lastUsedApp.usageTime : DateUtils.getLast7thDay();

            // The window always ends at the moment the action runs, not when the call was made.
            findEvents(manager, packageNames, startTime, System.currentTimeMillis());
            // Cleared only after the sessions have been passed to AppUsageDetailRepo, so the next
            // call can start a new fetch.
            isFetching.set(false);

        }).subscribeOn(Schedulers.computation()).subscribe();
    }

    private void findEvents(UsageStatsManager manager, String[] packageNames, long startTime, long endTime) {
        List<AppUsageDetail> list = getUsageEventsDirect(manager, packageNames, startTime, endTime);

        list = mergeSame(list);
        if (list != null)
            insertAppUsageDetails(list);
    }

    // Merges consecutive entries of the same package and splits entries that cross midnight
    private List<AppUsageDetail> mergeSame(List<AppUsageDetail> apps) {
        if (apps == null) {
            return null;
        }

        // Copies the list so removals leave the caller's list alone; the AppUsageDetail objects
        // are shared and their usageTime is changed in place.
        ArrayList<AppUsageDetail> filteredApps = new ArrayList<AppUsageDetail>(apps);

        // The index advances only when neighbours differ, so a run collapses into its first entry:
        // three entries of one package with 2000, 3000 and 4000 ms become one of 9000 ms with the
        // first start time. Any gap between the merged sessions is not counted as usage.
        for (int i = 0; i < filteredApps.size() - 1; ) {
            if (filteredApps.get(i).pName.equals(filteredApps.get(i + 1).pName)) {
                filteredApps.get(i).usageTime = filteredApps.get(i).usageTime
                        + filteredApps.get(i + 1).usageTime;
                filteredApps.remove(i + 1);
            } else {
                i++;
            }

        }
        ArrayList<AppUsageDetail> updatedList = new ArrayList<>();
        for (AppUsageDetail u : filteredApps) {
            String fulldateStart = DateUtils.getFormattedDate(u.startTime);
            // Start and end are compared as formatted dates from DateUtils, so a session is split
            // only when the two dates differ.
            String fulldateEnd = DateUtils.getFormattedDate(u.startTime + u.usageTime);

            if (fulldateStart.equals(fulldateEnd)) {
                updatedList.add(u);
            } else {
                long endTime = u.startTime + u.usageTime;
                // For a session from 23:50 lasting 20 minutes, the first entry is cut at the
                // end-of-day value DateUtils gives for the start date, which leaves about 10
                // minutes on each date. The second entry carries the remainder from the start of
                // the end date.
                long nextDayUsageTime = endTime - DateUtils.endTimeOfDateInMillis(DateUtils.strToDate(fulldateStart));
                u.usageTime = DateUtils.endTimeOfDateInMillis(DateUtils.strToDate(fulldateStart)) - u.startTime;

                updatedList.add(u);

                AppUsageDetail newUsage = new AppUsageDetail();
                newUsage.pName = u.pName;
                // The label is looked up again because the new entry is a fresh object.
                newUsage.appName = getAppName(u.pName);
                newUsage.usageTime = nextDayUsageTime;
                newUsage.startTime = DateUtils.startTimeOfDateInMillis(DateUtils.strToDate(fulldateEnd));
                updatedList.add(newUsage);
            }

        }

        return updatedList;

    }

    /**
     * Returns the installed app's label. It falls back to the package name when the package is not
     * found or its label is an empty string.
     */
    private String getAppName(String packageName) {
        if (pm == null) {
            pm = application.getPackageManager();
        }
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        final String applicationName = ai != null ? pm.getApplicationLabel(ai).toString() : packageName;
        return applicationName.equals("") ? packageName : applicationName;
    }

    /**
     * Walks adjacent pairs and builds an entry when a BG event is directly followed by an FG event
     * of the same package and class. The start is the FG timestamp, and the usage is the BG
     * timestamp minus that start. This is positive only when the BG event has the later time, as
     * in a newest-first list. Entries of one second or less are dropped.
     */
    private List<AppUsageDetail> mergeBgFg(List<CustomUsageEvents> events) {
        List<AppUsageDetail> entries = new ArrayList<AppUsageDetail>();
        for (int i = 0; i < events.size() - 1; i++) {
            CustomUsageEvents e = events.get(i);
            CustomUsageEvents ne = events.get(i + 1);
            if (e.pName.equals(ne.pName)) {
                if (Constants.BG.equals(e.eventType)) {
                    if (Constants.FG.equals(ne.eventType)) {
                        if (e.className.equals(ne.className)) {
                            AppUsageDetail entry = new AppUsageDetail(e.pName, ne.timeStamp);
                            entry.usageTime = e.timeStamp - entry.startTime;
                            entry.appName = getAppName(e.pName);
                            if (entry.usageTime > 1 * 1000) {
                                entries.add(entry);
                            }
                        }
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Returns null when the window holds no events at all. Otherwise it returns only the
     * foreground and background events, as CustomUsageEvents, which may be an empty list.
     */
    private List<CustomUsageEvents> getUsageEvents(UsageStatsManager manager, String[] packageNames, long startTime, long endTime) {

        List<CustomUsageEvents> allEvents = new ArrayList<>();
        UsageEvents.Event event = new UsageEvents.Event();

        UsageEvents usageEvents = manager.queryEvents(startTime, endTime);

        if (!usageEvents.hasNextEvent()) {
            return null;
        }
        while (usageEvents.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                CustomUsageEvents store = new CustomUsageEvents(event.getPackageName(),
                        event.getTimeStamp(), Constants.FG, event.getClassName());
                allEvents.add(store);

            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                CustomUsageEvents store = new CustomUsageEvents(event.getPackageName(),
                        event.getTimeStamp(), Constants.BG, event.getClassName());
                allEvents.add(store);
            }
            event = new UsageEvents.Event();
        }
        return allEvents;
    }

    // Pairs each foreground event with a directly following background event of the same class
    private List<AppUsageDetail> getUsageEventsDirect(UsageStatsManager manager, String[] packageNames, long startTime, long endTime) {
        UsageEvents usageEvents = manager.queryEvents(startTime, endTime);
        ArrayList<AppUsageDetail> list = new ArrayList<AppUsageDetail>();
        UsageEvents.Event prevE = null;
        while (usageEvents.hasNextEvent()) {
            UsageEvents.Event e = new UsageEvents.Event();
            usageEvents.getNextEvent(e);
            // Events of other types are skipped without touching prevE, so a foreground event
            // followed by some unrelated event and then a background event still pairs.
            if (e.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND || e.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND) {
                // A foreground event of a class at 10:00:00 followed by a background event of the
                // same class at 10:05:00 gives an entry starting at 10:00:00 with 300000 ms.
                if (prevE != null
                        && prevE.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND
                        && e.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND
                        && prevE.getClassName().equals(e.getClassName())) {
                    AppUsageDetail entry = new AppUsageDetail(prevE.getPackageName(), prevE.getTimeStamp());
                    entry.appName = getAppName(prevE.getPackageName());
                    entry.usageTime = (e.getTimeStamp() - prevE.getTimeStamp());
                    if (entry.usageTime > 1 * 1000) {
                        list.add(entry);
                        // Updated for each kept session, so after the loop it holds the end of the
                        // last one. That becomes the start of the next fetch.
                        lastStoredEnd = e.getTimeStamp();
                    }
                }
                // Every foreground or background event becomes prevE, paired or not, so a
                // background event never starts a pair and each foreground event is used at most
                // once.
                prevE = e;
            }
        }
        return list;
    }
    //endregion
}
