/*
 * Feeds the app selection screen with installed and system app settings, a focused app count and a
 * loading flag, and forwards setting writes to AppSettingRepo. The two app lists load through
 * RxJava on an IO thread and arrive through postValue. The caller sets the loading flag directly.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.repo.AppSettingRepo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class SelectAppsViewModel extends AndroidViewModel {

  /**
   * Only updateIsLoading changes it; the refresh methods never touch it.
   */
  private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

  private MutableLiveData<List<AppSetting>> installedAppSettingsLiveData =
      new MutableLiveData<>();
  private MutableLiveData<List<AppSetting>> systemAppSettingsLiveData =
      new MutableLiveData<>();

  private AppSettingRepo appSettingRepo;

  public SelectAppsViewModel(@NonNull Application application) {
    super(application);
    appSettingRepo = AppSettingRepo.getInstance(application);
  }


  public LiveData<List<AppSetting>> getInstalledAppsLiveData() {
    return installedAppSettingsLiveData;
  }

  public LiveData<List<AppSetting>> getSystemAppsLiveData() {
    return systemAppSettingsLiveData;
  }

  public void refreshInstalledAppsLiveData() {
    Observable.fromCallable(() -> appSettingRepo.getListOfInstalledApps()).subscribeOn(
        Schedulers.io()).
        subscribe(list -> installedAppSettingsLiveData.postValue(list), Throwable::printStackTrace);
  }

  public void refreshSystemAppsLiveData() {
    Observable.fromCallable(() -> appSettingRepo.getListOfSystemApps()).subscribeOn(
        Schedulers.io()).
        subscribe(list -> systemAppSettingsLiveData.postValue(list), Throwable::printStackTrace);
  }

  public LiveData<Boolean> getIsLoading() {
    return isLoading;
  }

  /**
   * This uses setValue, so it must run on the main thread, unlike the list refreshes, which post
   * from the IO thread.
   */
  public void updateIsLoading(Boolean loading) {
    isLoading.setValue(loading);
  }

  public void updateAppSetting(AppSetting appSetting) {
    appSettingRepo.updateAppSetting(appSetting);
  }

  /**
   * Returns the repository's LiveData directly instead of a holder kept here, so it updates
   * whenever the repository does.
   */
  public LiveData<Integer> getFocusedAppCount() {
    return appSettingRepo.getFocusedAppCount();
  }

  public void insertAppSettings(List<AppSetting> list){
    appSettingRepo.insertAppSettingsList(list);
  }

}
