/*
 * Owns the lock overlay and the alert overlay for a service, building both once over a single
 * themed context. It hands them out to callers and tears both down together.
 */
package com.torvofen.takecontrol_appusage_analysis_control.views;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.ServiceViewModel;

public class OverlayManager {

    private AppLockOverlay mAppLockOverlay;
    private AppAlertOverlay mAppAlertOverlay;
    private Context mContext;

    public OverlayManager(Context context, ServiceViewModel serviceViewModel) {
        // A service context has no app theme; the overlays' Material views need one
        mContext = new ContextThemeWrapper(context, R.style.AppTheme);
        mAppLockOverlay = new AppLockOverlay(mContext);
        mAppAlertOverlay = new AppAlertOverlay(mContext,serviceViewModel);
    }

    public AppLockOverlay getAppLockOverlay() {
        return mAppLockOverlay;
    }

    public AppAlertOverlay getAppAlertOverlay(){
        return mAppAlertOverlay;
    }

    /**
     * Safe to call when neither overlay is attached, because each remove method catches the error
     * from removeView and clears its shown flag.
     */
    public void removeAllViews(){
       mAppLockOverlay.removeLockOverlay();
       mAppAlertOverlay.removeAppAlertOverlay();
    }

}
