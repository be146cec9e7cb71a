/*
 * Walks the premium parental check end to end against the local mail server: accepting the terms,
 * verifying the child's and the parent's addresses with mailed 4-digit PINs, and having the
 * service mail the parent yesterday's usage as an .xls sheet. It then stops the check with fresh
 * PINs, resets the child's address and goes through the how-it-works slides. State is read back
 * through stored(), and the mail server's message count grows across the whole test, so each
 * waitForIncomingEmail count is cumulative. A second test shows that without premium a stored,
 * enabled check is switched off.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torvofen.takecontrol_appusage_analysis_control.fragments.HowParentalCheckWorksFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.ParentalCheckFragment;
import com.torvofen.takecontrol_appusage_analysis_control.fragments.PurchaseFragment;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageDetail;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.services.TakeControlService;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import jakarta.mail.Part;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The parental check, its PIN mails and the parent's daily report. */
@RunWith(RobolectricTestRunner.class)
public class ParentalCheckTest extends ParentalScreens {
    @Test
    public void parentalCheck() throws Exception {
        activity = open(R.id.parentalCheckFragment, true);
        // The premium gate is hidden only after billing reports the subscription, so the test
        // waits for it before interacting.
        until(() -> v(R.id.clGetPremium).getVisibility() == View.GONE);
        click(R.id.clQ1);
        assertEquals(View.VISIBLE, v(R.id.clAns1).getVisibility());
        // terms, then the child's address: a PIN mail; a wrong PIN is refused, the mailed one verifies it
        ((CompoundButton) v(R.id.cbAgree)).setChecked(true);
        click(R.id.btnAgree);
        until(() -> v(R.id.clChildVerification).getVisibility() == View.VISIBLE);
        type(R.id.edtChildEmail, CHILD);
        click(R.id.btnSendCodeChild);
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        type(R.id.edtChildPin, "1");
        // "1" can never match a 4-digit PIN, so this click must be refused.
        click(R.id.btnSendCodeChild);
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast());
        type(R.id.edtChildPin, pin(CHILD, 0));
        click(R.id.btnSendCodeChild);
        until(() -> v(R.id.clFinalScreen).getVisibility() == View.VISIBLE);
        assertTrue(stored().isChildEmailVerified());
        // the parent's address: both PINs and the final confirmation enable sharing
        type(R.id.edtParentEmail, PARENT);
        click(R.id.btnSendCodeAll);
        // Sending to the parent mails two more PINs, one to each address, bringing the total to 3;
        // the child's is its second mail and the parent's its first.
        assertTrue(mail.waitForIncomingEmail(10000, 3));
        type(R.id.edtChildPin2, pin(CHILD, 1));
        type(R.id.edtParentPin, pin(PARENT, 0));
        ((CompoundButton) v(R.id.cbAgree2)).setChecked(true);
        click(R.id.btnSendCodeAll);
        confirm();
        until(() -> stored().isEnabled() && stored().isParentEmailVerified());
        assertEquals(PARENT, stored().getParentEmail());
        // the service then mails yesterday's usage to the parent as a sheet, once a day
        long yesterday = DateUtils.yesterdayStartInLong();
        // Yesterday's two Chrome sessions, 5 and 3 minutes, should total 8 in the sheet; the
        // 9-minute session today belongs to the next report.
        store(chrome(yesterday + 3600_000, 5), chrome(yesterday + 7200_000, 3), chrome(DateUtils.todayStartInLong() + 1000, 9));
        ServiceController<TakeControlService> started = Robolectric.buildService(TakeControlService.class).create();
        TakeControlService service = started.get();
        service.tick();
        assertTrue(mail.waitForIncomingEmail(10000, 4));
        // Index 1 is the parent's second mail, because the first carried the verification PIN.
        MimeMessage report = mail.getReceivedMessagesForDomain(PARENT)[1];
        // parsed from its source: getContent would pick the app's javax mail handlers
        Part sheet = new MimeMultipart(report.getDataHandler().getDataSource()).getBodyPart(1);
        assertTrue(sheet.getFileName().endsWith(".xls"));
        Sheet rows = Workbook.getWorkbook(sheet.getInputStream()).getSheet(0);
        // One header row plus one row for Chrome.
        assertEquals(2, rows.getRows());
        assertEquals("Chrome", rows.getCell(0, 1).getContents());
        assertEquals("8", rows.getCell(1, 1).getContents());
        long sent = stored().getLastEmailTimeInMillis();
        assertTrue(sent > 0 && stored().isExcelFileCreated());
        // A second tick on the same day must not mail again, so the last-mail time stays unchanged
        // once the worker looper has run.
        service.tick();
        shadowOf(service.getWorkerLooper()).idle();
        assertEquals(sent, stored().getLastEmailTimeInMillis());
        started.destroy();
        // stopping mails two new PINs; the earlier parent PIN no longer stops it
        click(R.id.btnStop);
        confirm();
        // Stopping mails one more PIN to each address, so the count reaches 6. The parent's new
        // PIN is its third mail, after the verification PIN and the report.
        assertTrue(mail.waitForIncomingEmail(10000, 6));
        String oldParentPin = pin(PARENT, 0), parentPin = pin(PARENT, 2);
        type(R.id.edtChildPin3, pin(CHILD, 2));
        // If the old and new parent PINs happen to match, "1" is typed instead so the attempt is
        // still wrong.
        type(R.id.edtParentPin2, oldParentPin.equals(parentPin) ? "1" : oldParentPin);
        click(R.id.btnStop);
        assertEquals("Incorrect Parent PIN", ShadowToast.getTextOfLatestToast());
        type(R.id.edtParentPin2, parentPin);
        click(R.id.btnStop);
        until(() -> !stored().isEnabled());
        // Stopping revokes the parent's verification but keeps the child's.
        assertFalse(stored().isParentEmailVerified());
        assertTrue(stored().isChildEmailVerified());
        // reset forgets the child's address
        click(R.id.ibReset);
        confirm();
        until(() -> v(R.id.clChildVerification).getVisibility() == View.VISIBLE);
        assertEquals("", stored().getChildEmail());
        // how it works: four slides, Done goes back
        click(R.id.btnHowWorks);
        assertTrue(current(activity) instanceof HowParentalCheckWorksFragment);
        // Three Next clicks move through four slides to the last, where the button reads Done.
        for (int i = 0; i < 3; i++) click(R.id.btnNext);
        assertEquals("Done", ((TextView) v(R.id.btnNext)).getText().toString());
        click(R.id.btnNext);
        assertTrue(current(activity) instanceof ParentalCheckFragment);
    }

    /**
     * Builds a Chrome usage row starting at start and lasting the given minutes, converted to
     * milliseconds.
     */
    static AppUsageDetail chrome(long start, int minutes) {
        return usage("com.android.chrome", "Chrome", start, minutes * MIN);
    }

    @Test
    public void unpaidSwitchesTheCheckOffAndOffersPremium() throws Exception {
        ParentalCheck check = new ParentalCheck();
        check.setEnabled(true);
        check.setParentEmailVerified(true);
        store(check);
        activity = open(R.id.parentalCheckFragment, false);
        until(() -> !stored().isEnabled() && !stored().isParentEmailVerified());
        assertEquals(View.VISIBLE, v(R.id.clGetPremium).getVisibility());
        click(R.id.btnPurchase);
        assertTrue(current(activity) instanceof PurchaseFragment);
    }
}
