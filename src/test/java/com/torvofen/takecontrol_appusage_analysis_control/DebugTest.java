package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.MainActivityTest.*;

import android.view.Menu;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.AppAddictionReportViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
    @Test
    public void report() throws Exception {
        new AddictionReportTest().storeUsage();
        new com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager(app()).setFirstWeekOfApp(AddictionReportTest.at("2024-03-04 00:00"));
        MainActivity a = launch();
        openFromDrawer(a, R.id.appAddictionReportFragment);
        RecyclerView apps = a.findViewById(R.id.rvFocusedAppList);
        RecyclerView rows = a.findViewById(R.id.rvData);
        waitUntil(() -> apps.getChildCount() == 1);
        apps.getChildAt(0).performClick();
        a.findViewById(R.id.btnHide).performClick();
        for (int i = 0; i < 40; i++) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(20); }
        AppAddictionReportViewModel vm = new ViewModelProvider(screen(a)).get(AppAddictionReportViewModel.class);
        System.out.println("report value " + vm.getReportListLive().getValue() + " items " + rows.getAdapter().getItemCount() + " children " + rows.getChildCount() + " size " + rows.getWidth() + "x" + rows.getHeight() + " shown " + rows.isShown());
        System.out.println("first week " + new com.torvofen.takecontrol_appusage_analysis_control.utils.PrefManager(app()).getFirstWeekOfApp());
    }

    @Test
    public void premium() throws Exception {
        freshApp();
        MainActivity a = launch();
        NavigationView drawer = a.findViewById(R.id.nav_view);
        new ViewModelProvider(a).get(com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel.class).premiumAppLiveData.observeForever(p -> System.out.println("EMIT " + p + " menu " + drawer.getMenu().size() + " " + drawer.getMenu().findItem(R.id.purchaseFragment)));
        waitUntil(() -> a.findViewById(R.id.main_ad_view) != null
                && ((android.widget.LinearLayout) a.findViewById(R.id.main_ad_view)).getChildCount() == 1);
        openFromDrawer(a, R.id.appAddictionReportFragment);
        waitUntil(() -> visibility(a, R.id.clGetPremium) == android.view.View.VISIBLE);
        System.out.println("STEP report");
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase(Constants.SUB_MONTHLY, "token-1", Purchase.PurchaseState.PURCHASED)));
        openFromDrawer(a, R.id.purchaseFragment);
        waitUntil(() -> visibility(a, R.id.clPremium) == android.view.View.VISIBLE);
        System.out.println("STEP premium");
        Menu m = drawer.getMenu();
        System.out.println("menu " + m.getClass() + " size " + m.size());
        for (int i = 0; i < m.size(); i++) System.out.println(" item " + m.getItem(i).getTitle() + " " + (m.getItem(i).getItemId() == R.id.purchaseFragment));
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS, Collections.emptyList());
    }
}
