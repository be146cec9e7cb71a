package com.torvofen.takecontrol_appusage_analysis_control;

import static com.torvofen.takecontrol_appusage_analysis_control.MainActivityTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.navigation.NavigationView;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J14: the purchase screen, and the premium state every screen follows. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    @After
    public void reset() throws Exception {
        freshApp();
    }

    @Test
    public void purchaseScreenShowsBenefitSlidesAndSubscribesThroughBilling() throws Exception {
        MainActivity a = launch();
        openFromDrawer(a, R.id.purchaseFragment);
        ViewPager slides = a.findViewById(R.id.vpBenefits);
        assertEquals(Constants.PURCHASE_BENEFIT_PAGES.intValue(), slides.getAdapter().getCount());
        assertEquals(a.getString(R.string.benefit_1_title), ((TextView) slides.findViewById(R.id.tvTitle)).getText().toString());
        LinearLayout dots = a.findViewById(R.id.llDots);
        slides.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(Constants.PURCHASE_BENEFIT_PAGES.intValue(), dots.getChildCount());
        assertEquals(1f, dots.getChildAt(2).getAlpha(), 0f);
        assertEquals(0.4f, dots.getChildAt(0).getAlpha(), 0f);

        BillingViewModel billing = new ViewModelProvider(screen(a)).get(BillingViewModel.class);
        waitUntil(() -> billing.subsSkuDetailsListLiveData.getValue() != null
                && billing.subsSkuDetailsListLiveData.getValue().size() == Constants.SUBS_SKUS.size());
        ShadowLooper.idleMainLooper();
        View monthly = a.findViewById(R.id.btnMonthly);
        assertTrue(monthly.isEnabled());
        monthly.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getLatestToast());  // the offer was found and handed to billing, which answers unpaid
        assertEquals(View.VISIBLE, visibility(a, R.id.clNonPremium));
        assertEquals(View.GONE, visibility(a, R.id.clPremium));
    }


    @Test
    public void premiumStateFollowsBillingOnEveryScreen() throws Exception {
        MainActivity a = launch();
        NavigationView drawer = a.findViewById(R.id.nav_view);
        View thankYou = drawer.getHeaderView(0).findViewById(R.id.tvThankYou);
        waitUntil(() -> a.findViewById(R.id.main_ad_view) != null
                && ((LinearLayout) a.findViewById(R.id.main_ad_view)).getChildCount() == 1);
        openFromDrawer(a, R.id.appAddictionReportFragment);
        waitUntil(() -> visibility(a, R.id.clGetPremium) == View.VISIBLE);

        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase(Constants.SUB_MONTHLY, "token-1", Purchase.PurchaseState.PURCHASED)));
        a.findViewById(R.id.btnPurchase).performClick();  // the report's gate leads to the purchase screen,
        ShadowLooper.idleMainLooper();                     // whose billing connection finds the subscription
        assertEquals(R.id.purchaseFragment, nav(a).getCurrentDestination().getId());
        waitUntil(() -> visibility(a, R.id.clPremium) == View.VISIBLE);
        assertEquals(View.GONE, visibility(a, R.id.clNonPremium));
        assertEquals(View.VISIBLE, thankYou.getVisibility());
        assertTrue(((TextView) thankYou).getText().toString().startsWith("Pro User"));
        assertNull(drawer.getMenu().findItem(R.id.purchaseFragment));
        for (int screen : new int[]{R.id.appAddictionReportFragment, R.id.parentalCheckFragment, R.id.parentalPinSettingsFragment}) {
            openFromDrawer(a, screen);
            waitUntil(() -> visibility(a, R.id.clGetPremium) == View.GONE);
        }
        a.onBackPressed();  // back to the dashboard
        waitUntil(() -> visibility(a, R.id.main_ad_view) == View.GONE);

        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS, Collections.emptyList());
        openFromDrawer(a, R.id.timeLineFragment);  // the subscription has lapsed
        waitUntil(() -> thankYou.getVisibility() == View.GONE);
        openFromDrawer(a, R.id.appAddictionReportFragment);
        waitUntil(() -> visibility(a, R.id.clGetPremium) == View.VISIBLE);
    }
}
