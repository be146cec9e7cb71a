/*
 * Holds the screen state for one app's usage controls. Background work runs through RxJava on the
 * IO scheduler, and results reach observers through MutableLiveData that only this class writes;
 * screens read them as read-only LiveData. refreshAppUsageList fills the usage list.
 * fetchAppSettings loads both the chosen package's setting and its usage since the start of today,
 * and the two results can arrive in either order. Writes go straight to the settings repository.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppUsageDetailRepo;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TakeControlViewModel extends AndroidViewModel {

    /**
     * Each underscored field is written only here, by postValue from background threads or
     * setValue from the caller, and exposed through the getter of the same name without the
     * underscore.
     */
    private MutableLiveData<List<AppUsageListModal>> _focusedAppUsageListLive = new MutableLiveData<>();
    private MutableLiveData<AppUsageDetail> _selectedAppUsageDetail = new MutableLiveData<>();
    private MutableLiveData<String> _selectAppPName = new MutableLiveData<>();

    private MutableLiveData<AppSetting> _appSettingsLive = new MutableLiveData<>();

    private AppUsageDetailRepo appUsageDetailRepo;
    private AppSettingRepo appSettingRepo;

    public TakeControlViewModel(Application application) {
        super(application);
        appUsageDetailRepo = AppUsageDetailRepo.getInstance(application);
        appSettingRepo = AppSettingRepo.getInstance(application);
    }

    public LiveData<List<AppUsageListModal>> focusedAppUsageListLiveData(){
        return _focusedAppUsageListLive;
    }

    public LiveData<AppUsageDetail> getSelectedAppUsageDetailLive(){
        return _selectedAppUsageDetail;
    }

    public LiveData<String> getSelectedAppPName(){
        return _selectAppPName;
    }

    /**
     * setValue must be called on the main thread, unlike the postValue calls below, which run on
     * IO threads.
     */
    public void setSelectedAppName(String packageName){
        _selectAppPName.setValue(packageName);
    }

    public LiveData<AppSetting> getAppSettingsLive(){
        return _appSettingsLive;
    }

    /**
     * If the query throws, the error is only printed and the list LiveData keeps its previous
     * value, so observers see nothing new.
     */
    public void refreshAppUsageList(long startTime,long endTime){
        Observable.fromCallable(()->appUsageDetailRepo.getAppUsageListOrderByMaxUsage(startTime,endTime))
                .subscribeOn(Schedulers.io())
                .subscribe(list->_focusedAppUsageListLive.postValue(list), Throwable::printStackTrace);
    }

    /**
     * The two queries below are separate subscriptions on the IO scheduler, so the setting and the
     * usage detail are posted independently and observers must not assume which arrives first.
     */
    public void fetchAppSettings(String packageName){
        Observable.fromCallable(()->appSettingRepo.getAppSettingByPackage(packageName))
                .subscribeOn(Schedulers.io())
                .subscribe(setting->_appSettingsLive.postValue(setting), Throwable::printStackTrace);

        // The window runs from today's start to the moment of the call. A missing record becomes a
        // placeholder named "Unknown" with 0, so observers of the usage detail never receive null
        // from this path.
        Observable.fromCallable(()->{
           AppUsageDetail appUsageDetail = appUsageDetailRepo.getUsageDetailsOfApp(DateUtils.todayStartInLong(),System.currentTimeMillis(),packageName);
           if(appUsageDetail==null)appUsageDetail = new AppUsageDetail("Unknown",0);
           return appUsageDetail;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(appUsageDetail -> _selectedAppUsageDetail.postValue(appUsageDetail), Throwable::printStackTrace);
    }

    /**
     * Runs on the caller's thread with no scheduler of its own, so any off-main-thread work is up
     * to the repository.
     */
    public void updateAppSettings(AppSetting setting){
        appSettingRepo.updateAppSetting(setting);
    }


}
