/*
 * Drives the forgot password dialog from the login screen's link. A known address and an unknown
 * one each get the server's answer in a response dialog, and the text of that answer is checked.
 * An empty address is rejected in the app with a toast, and the dialog stays open. send opens the
 * dialog, types the address, taps OK and waits for the answer dialog.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.ForgotPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password, from the login screen's link to the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aKnownEmailGetsTheServersAnswer() {
        DialogFragment answer = send(AppHost.PATIENT_EMAIL);
        assertTrue(answer instanceof LogResponseDialogFragment);
        String shown = AppHost.shown(answer);
        // The expected message repeats the address that was sent.
        assertTrue(shown, shown.contains("We have sent a link to reset your password to alex.tan@mail.example."));
    }

    @Test
    public void anUnknownEmailGetsTheServersRefusal() {
        // This address belongs to no account on the server.
        DialogFragment answer = send("nobody.here@mail.example");
        assertTrue(answer instanceof LogResponseDialogFragment);
        String shown = AppHost.shown(answer);
        assertTrue(shown, shown.contains("We could not find an account with that e-mail address."));
    }

    @Test
    public void anEmptyEmailShowsTheToastAndKeepsTheDialogOpen() {
        Activity login = host.loginScreen();
        host.click(login, R.id.login_forgot_password_tv);
        DialogFragment dialog = host.dialog();
        // OK is tapped with the address field left untouched.
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Email address cannot be empty", ShadowToast.getTextOfLatestToast());
        // The same dialog instance is still the current one, so no answer dialog replaced it.
        assertSame(dialog, host.dialog());
    }

    /** Opens the dialog from the login screen, sends the address and returns the dialog that answers. */
    private DialogFragment send(String email) {
        Activity login = host.loginScreen();
        host.click(login, R.id.login_forgot_password_tv);
        DialogFragment dialog = host.dialog();
        // Asserted before typing so a wrong dialog fails here rather than at the type step.
        assertTrue(dialog instanceof ForgotPasswordDialogFragment);
        host.type(dialog, R.id.email_address_et, email);
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // Waits until the response dialog is on top; only then is host.dialog returned as the
        // answer.
        host.await("the server's answer", () -> host.dialog() instanceof LogResponseDialogFragment);
        return host.dialog();
    }
}
