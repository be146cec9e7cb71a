/*
 * Shows a full-screen window that warns the user about an app's usage, and lets them snooze the
 * warning or mute it for the day. The view is inflated once in the constructor and reused.
 * addAlertOverlay attaches it to the WindowManager and removeAppAlertOverlay detaches it, with
 * mIsAlertShown tracking the result. Both buttons change the current app setting held by the
 * ServiceViewModel, save it back through that model, and then close the overlay.
 */
package com.torvofen.takecontrol_appusage_analysis_control.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.ServiceViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

public class AppAlertOverlay {

    private Context mContext;
    private WindowManager mWindowManager;
    private View mAlertOverlay;
    private Spinner spinnerRemindAfter;
    private Button btnDntRemind,btnRemindLater;
    /**
     * True only after addView succeeded, and set false at the start of every removal.
     */
    private boolean mIsAlertShown;

    private ServiceViewModel mServiceViewModel;

    public AppAlertOverlay(Context context, ServiceViewModel serviceViewModel) {
        mContext = context;
        mServiceViewModel = serviceViewModel;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    /**
     * If inflation yields null, the method returns early and no views or listeners are set up.
     */
    private void initViews(){
        mAlertOverlay = View.inflate(mContext,R.layout.app_alert_overlay,null);
        if(mAlertOverlay==null)return;

        spinnerRemindAfter = mAlertOverlay.findViewById(R.id.spinnerRemindValue);
        if(spinnerRemindAfter!=null){
            ArrayAdapter<String> dataAdapter= new ArrayAdapter<>(mContext,
                    android.R.layout.simple_spinner_item, mContext.getResources().getStringArray(R.array.remind_after_values));
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerRemindAfter.setAdapter(dataAdapter);
        }

        btnRemindLater = mAlertOverlay.findViewById(R.id.btnRemindLater);
        if(btnRemindLater!=null){
            // Snooze: the next alert fires after the usage already recorded plus the chosen
            // minutes. For example, an entry beginning with "15" gives 15*60*1000 = 900000 ms, so
            // if usage so far is 3600000 ms the alert time becomes 4500000 ms. Two digits cap the
            // buffer at 99 minutes (5,940,000 ms), which fits in an int.
            btnRemindLater.setOnClickListener(v->{
                AppSetting appSetting = mServiceViewModel.getCurrentAppSetting();
                long usageTimeInMillis = mServiceViewModel.getActualUsageTimeOfApp();
                String time = spinnerRemindAfter.getSelectedItem().toString();
                // The first two characters of the selected entry hold the minutes
                int minutes = Integer.parseInt(time.substring(0,2));
                long bufferTime = minutes*60*1000;
                appSetting.setAlertTimeInMillis(usageTimeInMillis+bufferTime);
                mServiceViewModel.updateAppSetting(appSetting);
                Toast.makeText(mContext,"You will be reminded after "+
                                spinnerRemindAfter.getSelectedItem().toString() + " of usage."
                        ,Toast.LENGTH_SHORT).show();
                removeAppAlertOverlay();
            });
        }

        btnDntRemind = mAlertOverlay.findViewById(R.id.btnDntRemind);
        // Stores today's day-month string as the last alerted date, which mutes alerts for the
        // rest of the day.
        btnDntRemind.setOnClickListener(v->{
            AppSetting appSetting = mServiceViewModel.getCurrentAppSetting();
            appSetting.setLastAlertedDate(DateUtils.todayDayMonthStr());
            mServiceViewModel.updateAppSetting(appSetting);
            Toast.makeText(mContext,"You won't be reminded for today."
                    ,Toast.LENGTH_SHORT).show();
            removeAppAlertOverlay();
        });
    }

    /**
     * If addView throws, for example because the view is already attached, the error is printed
     * and mIsAlertShown keeps its old value.
     */
    public void addAlertOverlay(){
        try {
            if(mWindowManager!=null){
                mWindowManager.addView(mAlertOverlay,getLayoutParams());
                mIsAlertShown = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is cleared before removal, so it reads false even when removeView throws because
     * the view was not attached.
     */
    public void removeAppAlertOverlay(){
        mIsAlertShown = false;
        if(mAlertOverlay!=null&&mWindowManager!=null){
            try {
                mWindowManager.removeView(mAlertOverlay);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The window type depends on the API level: an application overlay from O, a system alert on
     * N, and a toast window on M. Below M no type is set, so the LayoutParams default applies. The
     * window fills the screen.
     */
    private ViewGroup.LayoutParams getLayoutParams() {
        WindowManager.LayoutParams mParam = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParam.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            mParam.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mParam.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        mParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParam.height = WindowManager.LayoutParams.MATCH_PARENT;
        mParam.gravity = Gravity.CENTER;
        mParam.packageName = mContext.getPackageName();
        return mParam;
    }

    public boolean isAlertShown(){
        return mIsAlertShown;
    }

}
