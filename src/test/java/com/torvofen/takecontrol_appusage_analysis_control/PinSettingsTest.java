/*
 * Exercises the premium PIN settings screen and the verify-PIN dialog it guards with. Saving is
 * refused when the PINs differ. A matching save stores the PIN as a number, along with the
 * recovery address and the parental-check guard. The dialog then refuses a wrong PIN, mails the
 * PIN on "forgot", and closes on the right one. Changing to a PIN with a leading zero then guards
 * the parental check with that exact 4-digit form.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.icegreen.greenmail.util.GreenMailUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** PIN settings, the verify-PIN dialog and the forgotten-PIN mail. */
@RunWith(RobolectricTestRunner.class)
public class PinSettingsTest extends ParentalScreens {
    /**
     * The dialog sits in the navigation host's child fragment manager under the tag "Dialog", so
     * null means it was dismissed or not yet shown.
     */
    Fragment pinDialog() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().findFragmentByTag("Dialog");
    }

    void inDialog(int id, String pin) {
        View d = pinDialog().requireView();
        ((TextView) d.findViewById(R.id.edtPIN)).setText(pin);
        d.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pinSettings() throws Exception {
        activity = open(R.id.parentalPinSettingsFragment, true);
        until(() -> v(R.id.clGetPremium).getVisibility() == View.GONE);
        type(R.id.edtRecoveryEmail, PARENT);
        type(R.id.edtSetPin, "4821");
        // The confirmation differs by two swapped digits, so the save must be refused.
        type(R.id.edtConfirmPIN, "4812");
        click(R.id.btnSave2);
        assertEquals("Please enter same PIN", ShadowToast.getTextOfLatestToast());
        type(R.id.edtConfirmPIN, "4821");
        ((CompoundButton) v(R.id.smParentalCheck)).setChecked(true);
        click(R.id.btnSave2);
        until(() -> stored() != null && stored().isPinSecurityEnabled());
        assertEquals(4821, stored().getPasswordPin());
        assertEquals(PARENT, stored().getPinRecoveryEmail());
        assertTrue(stored().isPinEnabledForParentalCheck());
        // the PIN is now asked for: a wrong one is refused, "forgot PIN" mails it, the right one lets in
        until(() -> pinDialog() != null);
        inDialog(R.id.btnVerifyPIN, "1111");
        assertEquals("Incorrect PIN!", ShadowToast.getTextOfLatestToast());
        assertNotNull(pinDialog());
        // Forgot PIN needs no input; it mails the current PIN to the recovery address.
        inDialog(R.id.btnForgotPIN, "");
        assertTrue(mail.waitForIncomingEmail(10000, 1));
        assertTrue(GreenMailUtil.getBody(mail.getReceivedMessagesForDomain(PARENT)[0]).contains("4821"));
        inDialog(R.id.btnVerifyPIN, "4821");
        assertNull(pinDialog());
        // a new PIN with a leading zero, then the guarded parental check asks for it as set
        click(R.id.btnChangePin);
        type(R.id.edtNewPin, "0736");
        type(R.id.edtConfirmNewPIN, "0736");
        click(R.id.btnSaveNewPIN);
        // The PIN is stored as an int, so "0736" becomes 736. The dialog still has to tell "0736"
        // from "0763".
        until(() -> stored().getPasswordPin() == 736);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.parentalCheckFragment);
        until(() -> pinDialog() != null);
        inDialog(R.id.btnVerifyPIN, "0763");
        assertNotNull(pinDialog());
        inDialog(R.id.btnVerifyPIN, "0736");
        assertNull(pinDialog());
    }
}
