package com.torvofen.takecontrol_appusage_analysis_control.repo;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.torvofen.takecontrol_appusage_analysis_control.dao.AugmentedSkuDetailsDao;
import com.torvofen.takecontrol_appusage_analysis_control.dao.PremiumAppDao;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.models.PremiumApp;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * This repository is responsible for interactions between the data sources.
 * It connects to the Play billing service and keeps the purchase and sku details
 * in the local database, which should be observed through the exposed LiveData.
 */
public class BillingRepository implements PurchasesUpdatedListener, BillingClientStateListener {

    private String LOG_TAG = "Billing Repository";

    private Application application;
    public LiveData<PremiumApp> premiumAppLiveData;
    public LiveData<List<AugmentedSkuDetails>> inAppSkuDetailsListLiveData, subsDetailsListLiveData;
    private AppDatabase localDB;
    private static BillingRepository INSTANCE;
    private BillingClient playStoreBillingClient;
    private ExecutorService executorService;

    /**
     * Get an instance of the repo.
     *
     * @param application the application context
     * @return an instance of the billing repo
     */
    public static BillingRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new BillingRepository(application);
        }
        return INSTANCE;
    }

    public BillingRepository(Application application) {
        this.application = application;
        this.localDB = AppDatabase.getInstance(application);
        premiumAppLiveData = localDB.premiumAppDao().getPremiumApp();
        inAppSkuDetailsListLiveData = localDB.augmentedSkuDetailsDao().getInAppSkuDetails();
        subsDetailsListLiveData = localDB.augmentedSkuDetailsDao().getSubscriptionSkuDetails();
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * The method to start the billing connection.
     */
    public void startDataSourceConnections() {
        Log.d(LOG_TAG, "startDataSourceConnections");
        instantiateAndConnectToPlayBillingService();
        localDB = AppDatabase.getInstance(application);
    }

    public void endDataSourceConnections() {
        playStoreBillingClient.endConnection();
        Log.d(LOG_TAG, "endDataSourceConnections");
    }

    private void instantiateAndConnectToPlayBillingService() {
        playStoreBillingClient = BillingClient
                .newBuilder(application.getApplicationContext())
                .enablePendingPurchases() //required or the app will crash
                .setListener(this).build();
        connectToPlayBillingService();
    }

    private boolean connectToPlayBillingService() {
        Log.d(LOG_TAG, "connectToPlayBillingService");
        if (!playStoreBillingClient.isReady()) {
            playStoreBillingClient.startConnection(this);
            return true;
        }
        return false;
    }

    /**
     * Receives the result from {@link #connectToPlayBillingService()}
     * <p>
     * Store the subscription skus and in-app skus details in the database.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready.
            // 1. retrieve and cache the available products from the Play Billingclient
            querySkuDetailsAsync(BillingClient.SkuType.SUBS, Constants.SUBS_SKUS);
            querySkuDetailsAsync(BillingClient.SkuType.INAPP, Constants.IN_APP_SKUS);
            // 2. retrieve and process any existing purchases
            queryPurchasesAsync();
        }
    }

    private void querySkuDetailsAsync(final String billingType, final List<String> skuList) {
        SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
        skuDetailsParams.setSkusList(skuList).setType(billingType);
        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    // On the executor that clears the table when nothing is owned, so the clear
                    // of a connection runs before its details are stored, not after.
                    new InsertSkuDetailsAsync(localDB.augmentedSkuDetailsDao()).executeOnExecutor(executorService, skuDetails);
                }
            }
        });
    }

    private void queryPurchasesAsync() {
        final ArrayList<Purchase> purchases = new ArrayList<>();

        Purchase.PurchasesResult inAppPurchasesResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (inAppPurchasesResult != null && inAppPurchasesResult.getPurchasesList() != null)
            purchases.addAll(inAppPurchasesResult.getPurchasesList());

        if (isSubscriptionSupported()) {
            Purchase.PurchasesResult subsPurchasesResult = playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
            if (subsPurchasesResult != null && subsPurchasesResult.getPurchasesList() != null)
                purchases.addAll(subsPurchasesResult.getPurchasesList());
        }
        if (purchases.size() == 0) {
            executorService.execute(() -> {
                localDB.premiumAppDao().deleteAll();
                localDB.augmentedSkuDetailsDao().deleteAll();
                /*
                 * If the Parental checks were activated
                 * Disable them
                 */
                ParentalCheck parentalCheck = localDB.parentalCheckDao().getParentalCheck();
                if (parentalCheck != null) {
                    parentalCheck.setEnabled(false);
                    parentalCheck.setPinEnabledForParentalCheck(false);
                    parentalCheck.setPinEnabledForAppSettings(false);
                    parentalCheck.setPinSecurityEnabled(false);
                    parentalCheck.setParentEmailVerified(false);
                    parentalCheck.setPinEnabledForChildMode(false);
                    parentalCheck.setChildModeEnabled(false);
                    localDB.parentalCheckDao().update(parentalCheck);
                }
            });
        }
        processPurchases(purchases);
    }

    /**
     * Used to process all purchases except consumable in-apps
     *
     * @param purchases List of all the (non-consumbale) purchases recently initiated or restored.
     */
    private void processPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (isSignatureValid(purchase)) {
                    acknowledgeNonConsumablePurchasesAsync(purchase);
                }
            }
        }
    }

    /**
     * Signature verification is not performed; every purchase is accepted.
     */
    private boolean isSignatureValid(Purchase purchase) {
        return true;
    }

    /**
     * Used to acknowledge all purchases except consumable in-apps
     *
     * @param nonConsumablePurchase the purchase to acknowledge
     */
    private void acknowledgeNonConsumablePurchasesAsync(final Purchase nonConsumablePurchase) {

        //in-app is acknowledged
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(nonConsumablePurchase.getPurchaseToken())
                        .build();
        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            disburseNonConsumableEntitlement(nonConsumablePurchase);
                        }
                    }
                };
        playStoreBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    private Boolean isSubscriptionSupported() {
        Boolean supported = false;
        BillingResult billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        switch(responseCode) {
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                connectToPlayBillingService();
                break;
            case BillingClient.BillingResponseCode.OK:
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }

    private void consumePurchasesAsync(final Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
            }
        };
        playStoreBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * ========================================================================================
     * This section (up until the next comment block saying otherwise) contains the application
     * specific business logic that handles the benefits from the acknowledged purchases and
     * updates the local storage accordingly.
     * ========================================================================================
     */

    /**
     * Records the premium entitlement for the purchased sku; a subscription purchase also
     * marks the other subscription skus accordingly.
     */
    private void disburseNonConsumableEntitlement(final Purchase purchase) {
        Boolean mayPurchase = true;
        PremiumApp entitlement;
        if(purchase.getSku().equals("month_sub") || purchase.getSku().equals("half_year_sub") || purchase.getSku().equals("year_sub")){
            entitlement = new PremiumApp(mayPurchase, purchase.getSku(), purchase.getPurchaseToken());
            new InsertAsyncTask(localDB.premiumAppDao()).execute(entitlement);
            executorService.execute(() -> localDB.augmentedSkuDetailsDao().insertOrUpdate(purchase.getSku(), entitlement.mayPurchase()));
            for(String skuDetail : Constants.SUBS_SKUS){
                if(!skuDetail.equals(purchase.getSku())){
                    executorService.execute(() -> localDB.augmentedSkuDetailsDao().insertOrUpdate(skuDetail, !entitlement.mayPurchase()));
                }
            }
        }else if(purchase.getSku().equals("purchase_pro_1") || purchase.getSku().equals("purchase_pro_2") || purchase.getSku().equals("purchase_pro_3")){
            entitlement = new PremiumApp(mayPurchase, purchase.getSku(), purchase.getPurchaseToken());
            new InsertAsyncTask(localDB.premiumAppDao()).execute(entitlement);
            executorService.execute(() -> localDB.augmentedSkuDetailsDao().insertOrUpdate(purchase.getSku(), entitlement.mayPurchase()));
        }
    }

    /**
     * Launches the Play Billing Flow. This is the main UI worker
     *
     * @param activity
     * @param augmentedSkuDetails the details of the product to purchase
     */
    public void launchBillingFlow(Activity activity, AugmentedSkuDetails augmentedSkuDetails) {
        try {
            launchBillingFlow(activity, new SkuDetails(augmentedSkuDetails.getOriginalJson()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the Play Billing Flow. This is the main UI worker
     *
     * @param activity
     * @param skuDetails the details of the product to purchase
     */
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        String oldSkuString = null;
        String purchaseTokenString = null;

        if (Constants.SUBS_SKUS.contains(skuDetails.getSku()) && premiumAppLiveData.getValue() != null) {
            oldSkuString = premiumAppLiveData.getValue().getSku();
            purchaseTokenString = premiumAppLiveData.getValue().getPurchaseToken();
        }

        BillingFlowParams billingFlowParams;
        if (oldSkuString != null) {
            billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails)
                    .setOldSku(oldSkuString, purchaseTokenString)
                    .build();
        } else {
            billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
        }

        playStoreBillingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * ========================================================================================
     * This section (up until the next comment block saying otherwise) is specific to providing
     * dormant retry logic, when the data-source is disconnected and likely to reconnect at some
     * point in the future.
     * ========================================================================================
     */

    @Override
    public void onBillingServiceDisconnected() {
        connectToPlayBillingService();
    }

    /**
     * This method is implemented. This determines the flow of processing for the acquired purchases.
     *
     * @param billingResult
     * @param purchases
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        switch (billingResult.getResponseCode()) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases != null) {
                    processPurchases(purchases);
                }
                //end of execution sequence
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                //item already owned? call queryPurchasesAsync to verify and process all such items
                queryPurchasesAsync();
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                connectToPlayBillingService();
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ERROR:
            case BillingClient.BillingResponseCode.USER_CANCELED:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
            default:
                //finish with failure
                break;
        }
    }

    private static class InsertAsyncTask extends AsyncTask<PremiumApp, Void, Void> {
        private PremiumAppDao premiumAppDao;

        public InsertAsyncTask(PremiumAppDao dao) {
            premiumAppDao = dao;
        }

        @Override
        protected Void doInBackground(PremiumApp... premiumApps) {
            premiumAppDao.insert(premiumApps[0]);
            return null;
        }
    }

    private static class InsertSkuDetailsAsync extends AsyncTask<SkuDetails, Void, Void> {
        private AugmentedSkuDetailsDao augmentedSkuDetailsDao;

        public InsertSkuDetailsAsync(AugmentedSkuDetailsDao augmentedSkuDetailsDao) {
            this.augmentedSkuDetailsDao = augmentedSkuDetailsDao;
        }

        @Override
        protected Void doInBackground(SkuDetails... skuDetails) {
            augmentedSkuDetailsDao.insertOrUpdate(skuDetails[0]);
            return null;
        }
    }
}
