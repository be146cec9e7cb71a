/*
 * Gives the billing screen the premium state and the in-app and subscription product lists kept by
 * a shared BillingRepository, and forwards purchase requests to it. The repository's data source
 * connections are opened when this view model is created and closed in onCleared, so their
 * lifetime matches the view model's.
 */
package com.torvofen.takecontrol_appusage_analysis_control.viewmodels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;
import com.torvofen.takecontrol_appusage_analysis_control.repo.BillingRepository;

import java.util.List;

public class BillingViewModel extends AndroidViewModel {

    private BillingRepository repository;
    public LiveData<PremiumApp> premiumAppLiveData;
    public LiveData<List<AugmentedSkuDetails>> inappSkuDetailsListLiveData,subsSkuDetailsListLiveData;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        repository=BillingRepository.getInstance(application);
        repository.startDataSourceConnections();

        // These fields point at the repository's own LiveData objects rather than copies, so
        // updates the repository posts reach observers here.
        premiumAppLiveData=repository.premiumAppLiveData;
        inappSkuDetailsListLiveData=repository.inAppSkuDetailsListLiveData;
        subsSkuDetailsListLiveData=repository.subsDetailsListLiveData;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.endDataSourceConnections();
    }

    public void makePurchase(Activity activity,AugmentedSkuDetails skuDetails){
        repository.launchBillingFlow(activity,skuDetails);
    }
}
