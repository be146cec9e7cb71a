package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;

import jakarta.mail.internet.MimeMessage;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity on a premium screen of the parental check or PIN settings, with the SMTP server the app mails to. */
abstract class ParentalScreens extends TestApp {
    static final String CHILD = "child@mail.test", PARENT = "parent@mail.test";
    GreenMail mail;
    MainActivity activity;

    @Before
    public void startMail() {
        // the SMTP server and account the app's settings (res/values/mail.xml) point at
        mail = new GreenMail(new ServerSetup(app().getResources().getInteger(R.integer.smtp_port), "127.0.0.1",
                ServerSetup.PROTOCOL_SMTP));
        mail.setUser("takecontrol@localhost", "takecontrol");
        mail.start();
    }

    @After
    public void stopMail() {
        mail.stop();
    }

    static ParentalCheck stored() throws Exception { return db(d -> d.parentalCheckDao().getParentalCheck()); }

    /** MainActivity showing destination; premium: the billing stand-in reports a subscription. */
    static MainActivity open(int destination, boolean premium) {
        premium(premium);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity a = launch();
        nav(a).navigate(destination);
        ShadowLooper.idleMainLooper();
        return a;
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
}
