package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.database.AppDatabase;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.HowParentalCheckWorksFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.ParentalCheckFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.PurchaseFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.mail.internet.MimeMessage;

import static org.robolectric.Shadows.shadowOf;

/** J10: the parental check screen and its PIN mails, reached from MainActivity's nav host. */
@RunWith(RobolectricTestRunner.class)
public class ParentalCheckTest {
    private GreenMail mail;
    private MainActivity activity;

    @Before
    public void setUp() {
        // the SMTP server the app's settings (res/values/mail.xml) point at
        mail = new GreenMail(new ServerSetup(ApplicationProvider.getApplicationContext().getResources()
                .getInteger(R.integer.smtp_port), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.setUser("takecontrol@localhost", "takecontrol");
        mail.start();
    }

    @After
    public void tearDown() {
        mail.stop();
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS, Collections.emptyList());
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    static MainActivity open(int destination, boolean premium) {
        if (premium) BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS,
                Collections.singletonList(new Purchase("month_sub", "t", Purchase.PurchaseState.PURCHASED)));
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(a, R.id.nav_host_fragment).navigate(destination);
        ShadowLooper.idleMainLooper();
        return a;
    }

    static Fragment current(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs a database call off the main thread, as Room requires. */
    static <T> T db(Function<AppDatabase, T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(() ->
                    call.apply(AppDatabase.getInstance(ApplicationProvider.getApplicationContext()))).get();
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    static ParentalCheck stored() { return db(d -> d.parentalCheckDao().getParentalCheck()); }

    /** PINs of the mails received so far, in order of arrival, to the given address. */
    String pinTo(String address, int nth) {
        int seen = 0;
        for (MimeMessage m : mail.getReceivedMessages()) {
            try {
                if (!m.getAllRecipients()[0].toString().equals(address)) continue;
            } catch (Exception e) { throw new RuntimeException(e); }
            if (seen++ == nth) {
                Matcher pin = Pattern.compile("\\d{4}").matcher(GreenMailUtil.getBody(m));
                assertTrue(pin.find());
                return pin.group();
            }
        }
        throw new AssertionError("no mail " + nth + " to " + address);
    }

    View v(int id) { return current(activity).requireView().findViewById(id); }

    void type(int id, String text) { ((TextView) v(id)).setText(text); }

    void click(int id) { v(id).performClick(); ShadowLooper.idleMainLooper(); }

    static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void parentalCheck() throws Exception {
        activity = open(R.id.parentalCheckFragment, true);
        waitFor(() -> v(R.id.clGetPremium).getVisibility() == View.GONE);
        click(R.id.clQ1);
        assertEquals(View.VISIBLE, v(R.id.clAns1).getVisibility());
        // terms, then the child's address: a PIN mail, a wrong PIN is refused, the mailed one verifies it
        ((CompoundButton) v(R.id.cbAgree)).setChecked(true);
        click(R.id.btnAgree);
        waitFor(() -> v(R.id.clChildVerification).getVisibility() == View.VISIBLE);
        type(R.id.edtChildEmail, "child@localhost");
        click(R.id.btnSendCodeChild);
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        type(R.id.edtChildPin, "1");
        click(R.id.btnSendCodeChild);
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        type(R.id.edtChildPin, pinTo("child@localhost", 0));
        click(R.id.btnSendCodeChild);
        waitFor(() -> v(R.id.clFinalScreen).getVisibility() == View.VISIBLE);
        assertTrue(stored().isChildEmailVerified());
        // the parent's address: both PINs and the final confirmation enable sharing
        type(R.id.edtParentEmail, "parent@localhost");
        click(R.id.btnSendCodeAll);
        assertTrue(mail.waitForIncomingEmail(10000, 3));
        type(R.id.edtChildPin2, pinTo("child@localhost", 1));
        type(R.id.edtParentPin, pinTo("parent@localhost", 0));
        ((CompoundButton) v(R.id.cbAgree2)).setChecked(true);
        click(R.id.btnSendCodeAll);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> stored().isEnabled());
        assertEquals("parent@localhost", stored().getParentEmail());
        assertTrue(stored().isParentEmailVerified());
        waitFor(() -> ((TextView) v(R.id.materialTextView19)).getText().toString().contains("parent@localhost"));
        // stopping mails two new PINs; the earlier parent PIN no longer stops it
        String oldParentPin = pinTo("parent@localhost", 0);
        click(R.id.btnStop);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(mail.waitForIncomingEmail(10000, 5));
        type(R.id.edtChildPin3, pinTo("child@localhost", 2));
        String parentPin = pinTo("parent@localhost", 1);
        type(R.id.edtParentPin2, oldParentPin.equals(parentPin) ? "1" : oldParentPin);
        click(R.id.btnStop);
        assertEquals("Incorrect Parent PIN", ShadowToast.getTextOfLatestToast());
        type(R.id.edtParentPin2, parentPin);
        click(R.id.btnStop);
        waitFor(() -> !stored().isEnabled());
        assertFalse(stored().isParentEmailVerified());
        assertTrue(stored().isChildEmailVerified());
        // reset forgets the child's address
        click(R.id.ibReset);
        clickDialog(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> v(R.id.clChildVerification).getVisibility() == View.VISIBLE);
        assertEquals("", stored().getChildEmail());
        // how it works: four slides, Done goes back
        click(R.id.btnHowWorks);
        assertTrue(current(activity) instanceof HowParentalCheckWorksFragment);
        for (int i = 0; i < 3; i++) click(R.id.btnNext);
        assertEquals("Done", ((TextView) v(R.id.btnNext)).getText().toString());
        click(R.id.btnNext);
        assertTrue(current(activity) instanceof ParentalCheckFragment);
    }

    @Test
    public void unpaidSwitchesTheCheckOffAndOffersPremium() {
        ParentalCheck check = new ParentalCheck();
        check.setEnabled(true);
        check.setParentEmailVerified(true);
        db(d -> { d.parentalCheckDao().insert(check); return null; });
        activity = open(R.id.parentalCheckFragment, false);
        waitFor(() -> !stored().isEnabled() && !stored().isParentEmailVerified());
        assertEquals(View.VISIBLE, v(R.id.clGetPremium).getVisibility());
        click(R.id.btnPurchase);
        assertTrue(current(activity) instanceof PurchaseFragment);
    }
}
