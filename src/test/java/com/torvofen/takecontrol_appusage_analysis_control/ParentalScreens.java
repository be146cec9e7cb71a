package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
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
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

import jakarta.mail.internet.MimeMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity on a premium screen of the parental check or PIN settings, with the SMTP server the app mails to. */
abstract class ParentalScreens {
    static final String CHILD = "child@mail.test", PARENT = "parent@mail.test";
    GreenMail mail;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // the SMTP server and account the app's settings (res/values/mail.xml) point at
        mail = new GreenMail(new ServerSetup(ApplicationProvider.getApplicationContext().getResources()
                .getInteger(R.integer.smtp_port), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.setUser("takecontrol@localhost", "takecontrol");
        mail.start();
        // the database outlives a test in Robolectric's reused sandbox: each test starts empty
        db(() -> { appDb().clearAllTables(); return null; });
    }

    @After
    public void tearDown() {
        mail.stop();
        BillingClient.setOwnedPurchasesForTests(BillingClient.SkuType.SUBS, Collections.emptyList());
    }

    static <T> T db(Callable<T> c) throws Exception { return DbWait.bg(c); }

    static AppDatabase appDb() { return AppDatabase.getInstance(ApplicationProvider.getApplicationContext()); }

    static ParentalCheck stored() throws Exception { return db(() -> appDb().parentalCheckDao().getParentalCheck()); }

    /** MainActivity showing destination; premium: the billing stand-in reports a subscription. */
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

    /** The PIN in the nth mail to address. */
    String pin(String address, int nth) throws Exception {
        MimeMessage m = Arrays.stream(mail.getReceivedMessagesForDomain(address)).skip(nth).findFirst().get();
        Matcher pin = Pattern.compile("\\d{4}").matcher(GreenMailUtil.getBody(m));
        assertTrue(pin.find());
        return pin.group();
    }

    View v(int id) { return current(activity).requireView().findViewById(id); }

    void type(int id, String text) { ((TextView) v(id)).setText(text); }

    void click(int id) { v(id).performClick(); ShadowLooper.idleMainLooper(); }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
