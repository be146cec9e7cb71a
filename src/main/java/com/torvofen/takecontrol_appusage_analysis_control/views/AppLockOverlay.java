/*
 * Shows a full-screen window that blocks an app, in one of four styles chosen by a lock-type
 * constant. The layout is inflated and its views are looked up once, then reused every time the
 * lock is shown. That is why text a case does not overwrite keeps whatever the last call or
 * updateTime/updateDescription set. addLockOverlay fills in the texts and animation and then
 * attaches the window. removeLockOverlay detaches it, with mIsAppLocked tracking the state. Every
 * view access is null-guarded, so a layout without one of them still shows.
 */
package com.torvofen.takecontrol_appusage_analysis_control.views;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

import java.util.Random;

public class AppLockOverlay {

    private Context mContext;
    private WindowManager mWindowManager;
    private View mLockOverlay;
    private MaterialTextView tvRemainingUnlockTime,tvAppName,tvComebackAfter,tvDesc,tvQuote;
    private LottieAnimationView ltAnimationView;
    /**
     * Set true only when addView succeeds, and set false at the start of every removal.
     */
    private boolean mIsAppLocked;

    public AppLockOverlay(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initViews();
    }

    /**
     * If inflation yields null, every view field stays null and later calls skip their view
     * updates.
     */
    private void initViews(){
        mLockOverlay = View.inflate(mContext,R.layout.app_lock_overlay,null);
        if(mLockOverlay==null)return;

        tvRemainingUnlockTime = mLockOverlay.findViewById(R.id.tvRemainingUnlockTime);
        ltAnimationView = mLockOverlay.findViewById(R.id.lottieAnimationView);
        tvAppName = mLockOverlay.findViewById(R.id.tvAppName);
        tvComebackAfter = mLockOverlay.findViewById(R.id.tvCombackAfter);
        tvDesc = mLockOverlay.findViewById(R.id.tvDesc);
        tvQuote = mLockOverlay.findViewById(R.id.tvQuote);
    }

    /**
     * The view is attached whatever the value of lockLayoutType. A value matching no case changes
     * only the app name.
     */
    public void addLockOverlay(String appName,int lockLayoutType){

        if(tvAppName!=null){
            tvAppName.setText(appName);
        }

        // 1: daily lock time reached, 2: usage restricted, 3: child mode, 4: DND mode
        switch (lockLayoutType){
            // The remaining-time text is not set here; the caller supplies it through updateTime.
            case Constants.LOCK_TYPE_LOCKED:
                if(tvComebackAfter!=null)tvComebackAfter.setText("Comeback After:");
                if(tvDesc!=null){
                    tvDesc.setText("App lock time set in TakeControl has reached for the day");
                }
                if(tvQuote!=null)tvQuote.setVisibility(View.VISIBLE);
                playRandomAnimation();
                break;
            case Constants.LOCK_TYPE_CHILD:
                if(tvRemainingUnlockTime!=null)tvRemainingUnlockTime.setText("Child Mode Enabled");
                if(tvComebackAfter!=null)tvComebackAfter.setText("");
                if(tvDesc!=null){
                    tvDesc.setText("You are not allowed to use this Application");
                }
                if(tvQuote!=null)tvQuote.setVisibility(View.GONE);
                break;
            // The description is left as it was, so it shows the last text from an earlier lock or
            // from updateDescription.
            case Constants.LOCK_TYPE_RESTRICTED:
                if(tvRemainingUnlockTime!=null)tvRemainingUnlockTime.setText("Usage Restricted");
                if(tvComebackAfter!=null)tvComebackAfter.setText("");
                if(tvQuote!=null)tvQuote.setVisibility(View.VISIBLE);
                playRandomAnimation();
                break;
            // The DND animation is loaded but not started here, and quote visibility is left as
            // the last case set it.
            case Constants.LOCK_TYPE_DND:
                if(tvRemainingUnlockTime!=null){
                    tvRemainingUnlockTime.setText("DND Mode Enabled");
                }
                if(tvComebackAfter!=null)tvComebackAfter.setText("");
                if(ltAnimationView!=null){
                    ltAnimationView.setAnimation("do_not_disturb.json");
                }
                break;
        }

        addView();

    }

    public void removeLockOverlay(){
        mIsAppLocked = false;
        if(mLockOverlay!=null&&mWindowManager!=null){
            try {
                mWindowManager.removeView(mLockOverlay);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * nextInt(5)+1 yields 1 to 5, so every draw hits one case. For example, 2 loads the bull_dog
     * animation. A new Random is created on each call.
     */
    private void playRandomAnimation(){
        if(ltAnimationView==null)return;
        int animType = new Random().nextInt(5)+1;
        switch (animType){
            case 1:
                ltAnimationView.setAnimation("no_drama.json");
                break;
            case 2:
                ltAnimationView.setAnimation("bull_dog.json");
                break;
            case 3:
                ltAnimationView.setAnimation("heart_beat.json");
                break;
            case 4:
                ltAnimationView.setAnimation("yoga_nature.json");
                break;
            case 5:
                ltAnimationView.setAnimation("yoga_office.json");
                break;
        }
        ltAnimationView.playAnimation();
    }

    /**
     * If addView throws, for example because the overlay is already attached, the error is printed
     * and mIsAppLocked keeps its old value.
     */
    private void addView(){
        try {
            if(mWindowManager!=null){
                mWindowManager.addView(mLockOverlay,getLayoutParams());
                mIsAppLocked = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The window type is picked by API level: an application overlay from O, a system alert on N,
     * and a toast window on M. Below M the LayoutParams default type is kept. The window covers
     * the full screen.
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

    public boolean isAppLocked(){
        return mIsAppLocked;
    }

    /**
     * Writes over the status text that the child, restricted and DND cases set, so callers should
     * only send times while a timed lock is showing.
     */
    public void updateTime(String timeToSetInLockOverlay){
        if(tvRemainingUnlockTime!=null){
            tvRemainingUnlockTime.setText(timeToSetInLockOverlay);
        }
    }

    public void updateDescription(String desc){
        if(tvDesc!=null){
            tvDesc.setText(desc);
        }
    }

}
