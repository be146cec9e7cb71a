/*
 * Covers the purchase screen and how the premium state reaches other screens. The first test
 * checks the benefit slides with their page dots, and that a monthly purchase reaches billing
 * while the screen stays non-premium. The second toggles premium(...) and follows the change
 * through the drawer header, the purchase menu item, the premium gates of the report, parental
 * check and PIN settings screens, the dashboard banner and Upgrade item, and the Other Apps list
 * adapter. The new state is seen only after a billing query runs, which here happens on the
 * purchase screen or on the next drawer navigation.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.OtherAppsListAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The purchase screen, and the premium state every screen follows. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends TestApp {

    @Test
    public void purchaseScreenShowsBenefitSlidesAndSubscribesThroughBilling() throws Exception {
        MainActivity a = launch();
        drawer(a, R.id.purchaseFragment);
        ViewPager slides = a.findViewById(R.id.vpBenefits);
        assertEquals(Constants.PURCHASE_BENEFIT_PAGES.intValue(), slides.getAdapter().getCount());
        assertEquals(a.getString(R.string.benefit_1_title), ((TextView) slides.findViewById(R.id.tvTitle)).getText().toString());
        LinearLayout dots = a.findViewById(R.id.llDots);
        // Jumping to slide 2 without animation makes its dot fully opaque and leaves the others at
        // 0.4 alpha.
        slides.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        assertEquals(Constants.PURCHASE_BENEFIT_PAGES.intValue(), dots.getChildCount());
        assertEquals(1f, dots.getChildAt(2).getAlpha(), 0f);
        assertEquals(0.4f, dots.getChildAt(0).getAlpha(), 0f);

        BillingViewModel billing = new ViewModelProvider(current(a)).get(BillingViewModel.class);
        // The monthly button is checked only once billing has returned one product detail for each
        // subscription SKU.
        until(() -> billing.subsSkuDetailsListLiveData.getValue() != null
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
        // Before premium the banner container holds exactly one ad view.
        until(() -> a.findViewById(R.id.main_ad_view) != null
                && ((LinearLayout) a.findViewById(R.id.main_ad_view)).getChildCount() == 1);
        drawer(a, R.id.appAddictionReportFragment);
        until(() -> visibility(a, R.id.clGetPremium) == View.VISIBLE);

        // Premium is set after the report's gate is already visible, so the change must be picked
        // up by a later billing query.
        premium(true);
        a.findViewById(R.id.btnPurchase).performClick();  // the report's gate leads to the purchase screen,
        ShadowLooper.idleMainLooper();                     // whose billing connection finds the subscription
        assertEquals(R.id.purchaseFragment, nav(a).getCurrentDestination().getId());
        until(() -> visibility(a, R.id.clPremium) == View.VISIBLE);
        assertEquals(View.GONE, visibility(a, R.id.clNonPremium));
        assertEquals(View.VISIBLE, thankYou.getVisibility());
        assertTrue(((TextView) thankYou).getText().toString().startsWith("Pro User"));
        // Once premium, the Purchase item is removed from the drawer menu.
        assertNull(drawer.getMenu().findItem(R.id.purchaseFragment));
        // Each gated screen must hide its Get Premium block under premium.
        for (int screen : new int[]{R.id.appAddictionReportFragment, R.id.parentalCheckFragment, R.id.parentalPinSettingsFragment}) {
            drawer(a, screen);
            until(() -> visibility(a, R.id.clGetPremium) == View.GONE);
        }
        a.onBackPressed();  // back to the dashboard: no banner, no Upgrade; the other apps: no banner, no list ads
        until(() -> visibility(a, R.id.main_ad_view) == View.GONE);
        assertFalse(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.miUpgrade).isVisible());
        bottom(a, R.id.otherAppsFragment);
        until(() -> visibility(a, R.id.main_ad_view) == View.GONE);
        ((TabLayout) a.findViewById(R.id.tlOtherApps)).getTabAt(1).select();
        RecyclerView list = until(() -> a.findViewById(R.id.rvOtherAppsUsage));
        // Under premium the list uses the plain OtherAppsListAdapter instead of the ad-wrapping
        // FBNativeAdAdapter.
        assertTrue(until(list::getAdapter) instanceof OtherAppsListAdapter);

        // Switching premium off takes effect on the next drawer navigation: the thank-you line
        // hides and the report's gate returns.
        premium(false);
        drawer(a, R.id.timeLineFragment);  // the subscription has lapsed
        until(() -> thankYou.getVisibility() == View.GONE);
        drawer(a, R.id.appAddictionReportFragment);
        until(() -> visibility(a, R.id.clGetPremium) == View.VISIBLE);
    }
}
