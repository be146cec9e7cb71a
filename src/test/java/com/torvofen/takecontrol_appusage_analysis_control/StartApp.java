/*
 * Drives the app end to end in Robolectric for a look at what it shows and sends. A local SMTP
 * server is started, usage access and overlay drawing are granted, and a launcher is registered.
 * MainActivity is then set up, and the service it asked to start is created and run. The main
 * looper is advanced so posted work runs; then the visible texts are printed, the window is drawn
 * to a PNG, and each received mail is printed. The mail server is stopped in the finally block
 * whatever fails before it.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.torvofen.takecontrol_appusage_analysis_control.activities.MainActivity;
import com.torvofen.takecontrol_appusage_analysis_control.services.TakeControlService;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * The start command (mvn -B -q test -Pstart): opens the app as a user would, with usage access and
 * the overlay permission granted, runs the service it starts, lets the loading overlay finish, then
 * prints the visible texts, writes target/screen.png and prints the mails a local SMTP server got.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // GreenMail's test SMTP setup on localhost; any mail the app sends to that server is kept
        // here for printing at the end.
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP);
        // setUser takes address, login and password, in that order.
        mail.setUser("takecontrol@localhost", "takecontrol@localhost", "takecontrol");
        mail.start();
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // Grants the usage-stats app op to this app's own uid and package, so usage-access
            // checks see MODE_ALLOWED, as after the user granted it in settings.
            shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            ShadowSettings.setCanDrawOverlays(true);
            TestApp.launcher("com.example.launcher"); // the device's launcher, which the service looks for

            // setup() runs create, start, resume and visible. The started service is read only
            // after this because it is the activity that asks for it.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The intent the app passed when starting its service, taken from the shadow
            // application's queue of started services.
            Intent service = shadowOf(app).getNextStartedService();
            // No flags and start id 1, as for a first start.
            Robolectric.buildService(TakeControlService.class, service).create().startCommand(0, 1);
            // Moves the main looper's clock 16 seconds ahead, running every post delayed within
            // that span, the loading overlay's included.
            ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
            // Thirty rounds of 100 ms give about 3 s of real time for other threads to post back,
            // and each round runs whatever they posted.
            for (int i = 0; i < 30; i++) { // background work (Room, worker thread) posts back
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }

            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; the qualifiers describe a 360x780
            // dp screen at xhdpi, 2 px per dp, so 720x1560 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A system property named screen overrides the output path; the default path is
            // relative to the working directory.
            File png = new File(System.getProperty("screen", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());

            for (MimeMessage m : mail.getReceivedMessages()) {
                System.out.println("Mail to " + String.join(", ", m.getHeader("To")) + ": " + m.getSubject()
                        + "\n" + GreenMailUtil.getBody(m));
            }
        } finally {
            mail.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints the text of each non-empty TextView that is shown
     * and at least partly on screen; a group that fails the check at the top skips its whole
     * subtree.
     */
    private static void printTexts(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return; // hidden or off screen
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
