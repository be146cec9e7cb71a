/*
 * Reads the SMTP host, port, user and password from app resources once, at construction. Each
 * sendMail call then builds a fresh session and message and sends it on an RxJava io thread, using
 * those stored credentials. The short overload delegates with a no-op failure callback. sendMail
 * returns at once: success is only logged, while an error is logged and the failure callback is
 * posted to the main looper.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvofen.takecontrol_appusage_analysis_control.R;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends mails through the SMTP account in res/values/mail.xml (plain SMTP, no TLS).
 * Sending runs on an io thread; failures are logged and passed to onFailure, never thrown.
 */
public class GMailSender2 {

    private static final String TAG = "GMailSender2";

    private final String host;
    private final int port;
    private final String user;
    private final String password;

    /**
     * Values are copied into final fields here and the context is not kept, so later resource
     * changes only reach new instances.
     */
    public GMailSender2(Context context) {
        host = context.getString(R.string.smtp_host);
        port = context.getResources().getInteger(R.integer.smtp_port);
        user = context.getString(R.string.smtp_user);
        password = context.getString(R.string.smtp_password);
    }

    /** recipients: one address or several separated by commas; attachment may be null. */
    public void sendMail(String subject, String body, String recipients, File attachment) {
        sendMail(subject, body, recipients, attachment, () -> { });
    }

    /** As above; onFailure runs on the main thread when the mail could not be sent. */
    public void sendMail(String subject, String body, String recipients, File attachment, Runnable onFailure) {
        // Nothing runs until subscribe below. subscribeOn(io) moves the whole blocking SMTP
        // exchange, including message building, off the calling thread.
        Completable.fromAction(() -> {
            Properties props = new Properties();
            props.put("mail.smtp.host", host);
            props.put("mail.smtp.port", String.valueOf(port));
            props.put("mail.smtp.auth", "true");
            // Both timeouts are in milliseconds, so an unreachable or stalled server fails after
            // about ten seconds and releases the io thread.
            props.put("mail.smtp.connectiontimeout", "10000");
            props.put("mail.smtp.timeout", "10000");
            Session session = Session.getInstance(props);

            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(user));
            // InternetAddress.parse splits a comma-separated list. A malformed address throws here
            // and ends in the error callback, not at the caller.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
            message.setSubject(subject);
            // With no attachment the message is a single text body. With one, a two-part multipart
            // holds the text first, then the file.
            if (attachment == null) {
                message.setText(body);
            } else {
                MimeBodyPart text = new MimeBodyPart();
                text.setText(body);
                MimeBodyPart file = new MimeBodyPart();
                file.attachFile(attachment);
                message.setContent(new MimeMultipart(text, file));
            }
            // The explicit user and password go with mail.smtp.auth=true set above.
            Transport.send(message, user, password);
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> Log.d(TAG, "Mail sent to " + recipients),
                        e -> {
                            Log.e(TAG, "Mail to " + recipients + " failed", e);
                            // The error consumer runs on an io thread, so onFailure is posted to
                            // the main looper to let it touch views.
                            new Handler(Looper.getMainLooper()).post(onFailure);
                        });
    }
}
