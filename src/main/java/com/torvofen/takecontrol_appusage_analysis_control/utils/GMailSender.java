/*
 * Sends a plain-text email through Gmail's SMTP server on port 587, with STARTTLS made mandatory
 * and authentication done by a hand-issued XOAUTH2 command carrying a bearer token. connectToSmtp
 * must run before the message is built, because it stores the Session that MimeMessage is created
 * from. sendMail only schedules the work on RxJava's io scheduler and returns at once. Failures
 * are printed and never reach the caller.
 */
package com.torvofen.takecontrol_appusage_analysis_control.utils;

import com.sun.mail.smtp.SMTPTransport;
import com.sun.mail.util.BASE64EncoderStream;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.URLName;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.util.ByteArrayDataSource;

public class GMailSender {

    private Session session;
    private String token;

    /**
     * Connects with a null password so the transport skips its own login. It then sends the
     * base64-encoded XOAUTH2 string and requires reply code 235, which SMTP uses for successful
     * authentication; issueCommand throws on any other reply.
     */
    private SMTPTransport connectToSmtp(String host, int port, String userEmail, String oauthToken, boolean debug) throws Exception {
        Properties props = new Properties();
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.starttls.required", "true");
        // SASL is turned off so the transport does not negotiate a mechanism itself, leaving
        // authentication to the manual XOAUTH2 command below.
        props.put("mail.smtp.sasl.enable", "false");

        // Overwrites the shared session field on every connection; sendMail reads it to build the
        // message.
        session = Session.getInstance(props);
        session.setDebug(debug);

        final URLName unusedUrlName = null;
        SMTPTransport transport = new SMTPTransport(session, unusedUrlName);
        // If the password is non-null, SMTP tries to do AUTH LOGIN.
        final String emptyPassword = null;
        transport.connect(host, port, userEmail, emptyPassword);

        byte[] response = BASE64EncoderStream.encode(
                String.format( "user=%s\1auth=Bearer %s\1\1", userEmail, oauthToken).getBytes());
        String authString = "AUTH XOAUTH2 " + new String(response);

        transport.issueCommand(authString, 235);

        return transport;
    }

    /**
     * The lock covers only building and subscribing the Completable; the connection and send run
     * later on an io thread.
     */
    public synchronized void sendMail(String subject, String body,
                                      String sender, String password, String recipients) {

        Completable.fromAction(() -> {
            // The password argument is what connectToSmtp sends as the OAuth bearer token.
            SMTPTransport smtpTransport = connectToSmtp(
                    "smtp.gmail.com",
                    587,
                    sender,
                    password,
                    false);

            MimeMessage message = new MimeMessage(session);
            DataHandler handler = new DataHandler(new ByteArrayDataSource(body.getBytes(), "text/plain"));
            message.setSender(new InternetAddress(sender));
            message.setSubject(subject);
            message.setDataHandler(handler);
            // A comma after the first character sends the string through the list parser for
            // several addresses; otherwise it is treated as a single address.
            if (recipients.indexOf(',') > 0)
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
            else
                message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipients));
            // The finally block closes the connection whether or not sending succeeds.
            try {
                smtpTransport.sendMessage(message, message.getAllRecipients());
            } finally {
                smtpTransport.close();
            }
        }).subscribeOn(Schedulers.io())
        .subscribe(() -> { }, Throwable::printStackTrace);
    }

}
