package com.torvofen.takecontrol_appusage_analysis_control.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.DNDSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ExcelData;
import com.torvofen.takecontrol_appusage_analysis_control.models.InstalledApp;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.models.ServiceViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.DNDSettingRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.ServiceRepo;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.GMailSender2;
import com.torvofen.takecontrol_appusage_analysis_control.views.AppAlertOverlay;
import com.torvofen.takecontrol_appusage_analysis_control.views.AppLockOverlay;
import com.torvofen.takecontrol_appusage_analysis_control.views.OverlayManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Foreground service that records app usage and enforces the per-app rules. Every TICK_MILLIS a
 * main-looper tick hands one check to a worker thread: it pulls new usage events into the
 * database, follows the app in front through the usage events, refreshes the notification, mails
 * the parent's daily report when due and decides the overlay for the app in front. The overlay
 * change itself is posted back to the main thread.
 */
public class TakeControlService extends Service {

    public static final long TICK_MILLIS = 1000;
    private static final String TAG = "TakeControlService";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mWorkerThread;
    private Handler mWorker;
    private UsageStatsManager mUsageStatsManager;
    private AppDatabase mDb;
    private ServiceRepo mServiceRepo;
    private AppSettingRepo mAppSettingRepo;
    private AppUsageDetailRepo mAppUsageDetailRepo;
    private ServiceViewModel mServiceViewModel;
    private OverlayManager mOverlayManager;
    private LiveData<DNDSetting> mDNDSettingLive;
    private volatile DNDSetting mDNDSetting;
    private final Observer<DNDSetting> mDNDObserver = setting -> mDNDSetting = setting;

    // Worker thread only
    private long mLastEventTime;
    private String mForegroundApp;
    private long mForegroundSince;
    private String mUsageText;

    // Main thread only: "package/lockType" of the lock overlay on screen, "" for none
    private String mShownLock = "";
    private boolean mStopped;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
            mMainHandler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        mUsageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        mDb = AppDatabase.getInstance(application);
        mServiceRepo = ServiceRepo.getInstance(application);
        mAppSettingRepo = AppSettingRepo.getInstance(application);
        mAppUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
        mServiceViewModel = new ServiceViewModel(application);
        mOverlayManager = new OverlayManager(this, mServiceViewModel);
        mDNDSettingLive = DNDSettingRepo.getInstance(application).getDNDSettingsLive();
        mDNDSettingLive.observeForever(mDNDObserver);

        createChannels();
        mUsageText = DateUtils.longToHourMinStr(0L);
        startForeground(Constants.NOTIFICATION_TRACK_ID, buildTrackNotification(mUsageText));

        mWorkerThread = new HandlerThread(TAG);
        mWorkerThread.start();
        mWorker = new Handler(mWorkerThread.getLooper());
        mLastEventTime = System.currentTimeMillis() - Constants.DAY_IN_MILLIS;
        mWorker.post(this::fillAppList);
        mMainHandler.post(mTick);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        mStopped = true;
        mMainHandler.removeCallbacksAndMessages(null);
        mDNDSettingLive.removeObserver(mDNDObserver);
        mWorkerThread.quitSafely();
        mOverlayManager.removeAllViews();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One tick (main thread): hands a check to the worker thread. */
    public void tick() {
        mWorker.post(this::check);
    }

    /** The worker thread the checks run on; tests idle it with ShadowLooper. */
    @VisibleForTesting
    public Looper getWorkerLooper() {
        return mWorkerThread.getLooper();
    }

    @VisibleForTesting
    public OverlayManager getOverlayManager() {
        return mOverlayManager;
    }

    /** An AppSetting row for each installed and each system app, kept when it already exists. */
    private void fillAppList() {
        List<InstalledApp> apps = CommonUtils.getInstalledApps(this);
        apps.addAll(CommonUtils.getSystemApps(this));
        for (InstalledApp app : apps) {
            mAppSettingRepo.insertAppSettingIfNotExists(
                    new AppSetting(app.getAppName(), app.getPackageName(), false, app.isSystem()));
        }
    }

    /** One check (worker thread); the overlay change it decides is posted to the main thread. */
    void check() {
        long now = System.currentTimeMillis();
        long todayStart = DateUtils.todayStartInLong();
        mServiceRepo.setDisplayUsageEventsList(mUsageStatsManager, null);
        readForegroundApp(now);
        updateTrackNotification(mAppUsageDetailRepo.getTotalUsage(todayStart, now, true));
        ParentalCheck parentalCheck = mDb.parentalCheckDao().getParentalCheck();
        sendDailyReport(parentalCheck, now);
        for (AppSetting focused : mAppSettingRepo.getFocusedAppSettings()) {
            unlockIfDue(focused, now);
        }

        String app = mForegroundApp;
        AppSetting setting = app == null || app.equals(getPackageName())
                || app.equals(CommonUtils.findLauncher(this))
                ? null : mAppSettingRepo.getAppSettingByPackage(app);
        if (setting == null) {
            mMainHandler.post(() -> showOverlays(null, 0, 0, false));
            return;
        }
        unlockIfDue(setting, now);
        // Stored sessions of today plus the one still running
        long usage = mAppUsageDetailRepo.getTotalUsageOfApp(todayStart, now, app)
                + now - Math.max(mForegroundSince, todayStart);
        int lockType = lockTypeOf(setting, parentalCheck, usage, now);
        boolean alert = lockType == 0 && setting.isAlertTimeEnabled()
                && usage >= setting.getAlertTimeInMillis()
                && !DateUtils.todayDayMonthStr().equals(setting.getLastAlertedDate());
        mMainHandler.post(() -> showOverlays(setting, usage, lockType, alert));
    }

    /**
     * Follows the usage events from the last one read on: the app in front is the one that last
     * moved to the foreground, until it moves to the background.
     */
    private void readForegroundApp(long now) {
        UsageEvents events = mUsageStatsManager.queryEvents(mLastEventTime, now + 1);
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            mLastEventTime = event.getTimeStamp();
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                mForegroundApp = event.getPackageName();
                mForegroundSince = event.getTimeStamp();
            } else if (event.getEventType() == UsageEvents.Event.MOVE_TO_BACKGROUND
                    && event.getPackageName().equals(mForegroundApp)) {
                mForegroundApp = null;
            }
        }
    }

    /**
     * The lock the app gets (Constants.LOCK_TYPE_*), 0 for none. Reaching the app lock limit
     * locks the app, once a day.
     */
    private int lockTypeOf(AppSetting s, ParentalCheck parentalCheck, long usage, long now) {
        DNDSetting dnd = mDNDSetting;
        if (dnd != null && dnd.isEnabled && dnd.lockApps && s.isMarkedForDND && isDNDDay(dnd)
                && CommonUtils.isInDNDTime(dnd.startTimeHr, dnd.startTimeMin, dnd.endTimeHr, dnd.endTimeMin)) {
            return Constants.LOCK_TYPE_DND;
        }
        if (parentalCheck != null && parentalCheck.isChildModeEnabled() && s.isMarkedForChildRestriction) {
            return Constants.LOCK_TYPE_CHILD;
        }
        if (s.isAllowedUsageTimeEnabled() && CommonUtils.restrictUsage(s.allowedFromTimeHr,
                s.allowedFromTimeMin, s.allowedToTimeHr, s.allowedToTimeMin)) {
            return Constants.LOCK_TYPE_RESTRICTED;
        }
        if (!s.isLocked() && s.isAppLockEnabled() && usage >= s.getTimeLimitInMillis()
                && !DateUtils.isToday(s.lastAppLockedTimeInMillis)) {
            s.setLocked(true);
            s.lastAppLockedTimeInMillis = now;
            mAppSettingRepo.updateAppSetting(s);
        }
        return s.isLocked() ? Constants.LOCK_TYPE_LOCKED : 0;
    }

    private void unlockIfDue(AppSetting s, long now) {
        if (s.isLocked() && now - s.lastAppLockedTimeInMillis >= s.unlockAfterDurationInMillis) {
            s.setLocked(false);
            mAppSettingRepo.updateAppSetting(s);
        }
    }

    private static boolean isDNDDay(DNDSetting d) {
        boolean[] days = {d.sunEnabled, d.monEnabled, d.tueEnabled, d.wedEnabled,
                d.thursEnabled, d.friEnabled, d.satEnabled};
        return days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    /** Main thread: puts up the lock (lockType 1-4) or the alert for the app, or takes them down. */
    private void showOverlays(AppSetting setting, long usage, int lockType, boolean alert) {
        if (mStopped) return;
        AppLockOverlay lock = mOverlayManager.getAppLockOverlay();
        AppAlertOverlay alertOverlay = mOverlayManager.getAppAlertOverlay();
        String shownLock = lockType == 0 ? "" : setting.getPackageName() + "/" + lockType;
        if (lock.isAppLocked() && !shownLock.equals(mShownLock)) lock.removeLockOverlay();
        if (alertOverlay.isAlertShown() && !alert) alertOverlay.removeAppAlertOverlay();
        mShownLock = shownLock;
        mServiceViewModel.setCurrentApp(setting, usage);
        if (lockType != 0 && !lock.isAppLocked()) lock.addLockOverlay(setting.getAppName(), lockType);
        if (lockType == Constants.LOCK_TYPE_LOCKED) {
            lock.updateTime(DateUtils.longToHourMinStr(setting.unlockAfterDurationInMillis
                    - (System.currentTimeMillis() - setting.lastAppLockedTimeInMillis)));
        }
        if (alert && !alertOverlay.isAlertShown()) {
            alertOverlay.addAlertOverlay();
            notifyOverUsage(setting.getAppName());
        }
    }

    /**
     * Once a day, while the parental check is on and the parent's address is verified: yesterday's
     * usage per app into an Excel file, mailed to the parent.
     */
    private void sendDailyReport(ParentalCheck pc, long now) {
        long todayStart = DateUtils.todayStartInLong();
        if (pc == null || !pc.isEnabled() || !pc.isParentEmailVerified()
                || pc.getLastEmailTimeInMillis() >= todayStart) {
            return;
        }
        long dayStart = DateUtils.yesterdayStartInLong();
        String day = DateUtils.getFormattedDate(dayStart);
        File file = new File(getFilesDir(), "usage_report_"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(dayStart) + ".xls");
        try {
            writeExcel(file, mAppUsageDetailRepo.getExcelData(dayStart, todayStart - 1));
        } catch (IOException | WriteException e) {
            Log.e(TAG, "Usage report not written", e);
            return;
        }
        pc.setExcelFileCreated(true);
        pc.setLastEmailTimeInMillis(now);
        mDb.parentalCheckDao().update(pc);
        new GMailSender2(this).sendMail("Daily app usage report: " + day,
                "The app usage of " + day + " is in the attached sheet.", pc.getParentEmail(), file);
    }

    private static void writeExcel(File file, List<ExcelData> rows) throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        WritableSheet sheet = workbook.createSheet("App usage", 0);
        sheet.addCell(new Label(0, 0, "App"));
        sheet.addCell(new Label(1, 0, "Usage (minutes)"));
        for (int i = 0; i < rows.size(); i++) {
            sheet.addCell(new Label(0, i + 1, rows.get(i).getAppName()));
            sheet.addCell(new jxl.write.Number(1, i + 1,
                    TimeUnit.MILLISECONDS.toMinutes(rows.get(i).getUsageTime())));
        }
        workbook.write();
        workbook.close();
    }

    private void createChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel tracker = new NotificationChannel(Constants.NOTIFICATION_CHANNEL1_ID,
                Constants.CHANNEL1_NAME, NotificationManager.IMPORTANCE_LOW);
        tracker.setDescription(Constants.CHANNEL1_DESCRIPTION);
        NotificationChannel alert = new NotificationChannel(Constants.NOTIFICATION_CHANNEL2_ID,
                Constants.CHANNEL2_NAME, NotificationManager.IMPORTANCE_HIGH);
        alert.setDescription(Constants.CHANNEL2_DESCRIPTION);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(tracker);
        manager.createNotificationChannel(alert);
    }

    private Notification buildTrackNotification(String usageToday) {
        return new NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL1_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("Today's usage")
                .setContentText(usageToday)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    private void updateTrackNotification(long usageToday) {
        String text = DateUtils.longToHourMinStr(usageToday);
        if (text.equals(mUsageText)) return;
        mUsageText = text;
        NotificationManagerCompat.from(this).notify(Constants.NOTIFICATION_TRACK_ID,
                buildTrackNotification(text));
    }

    private void notifyOverUsage(String appName) {
        NotificationManagerCompat.from(this).notify(Constants.NOTIFICATION2_ID,
                new NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL2_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("Over Usage Alert")
                        .setContentText(appName + " has reached the alert time set in TakeControl")
                        .setAutoCancel(true)
                        .build());
    }
}
