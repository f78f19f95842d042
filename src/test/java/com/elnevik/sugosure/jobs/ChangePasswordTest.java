/*
 * Signs into an account reserved for these tests, opens the profile from the drawer and drives the
 * change password dialog. The first two tests submit a real change. The third walks the dialog's
 * checks in order and ends with the server refusing a wrong current password. fillIn records the
 * new password in changedTo, and the @After step signs in with it and posts an update that
 * restores PASSWORD. That restore only happens when fillIn ran, which leaves the account as each
 * test expects it at start.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.activity.ProfileActivity;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change password from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /** An account of its own (stubs/backend/seed.json), so the patient's password stays as it is. */
    private static final String EMAIL = "change.owner@mail.example";
    /**
     * The account must hold this password when each test starts; openDialog signs in with it and
     * the restore step puts it back.
     */
    private static final String PASSWORD = "Welcome123";

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Null until fillIn runs; the validation test never calls it, so nothing is restored after
     * that test.
     */
    private String changedTo;

    @After
    public void close() {
        host.close();
        // Puts the account's password back for the next run against the same stand-in.
        String token = changedTo == null ? null : StandIn.signIn(EMAIL, changedTo);
        // Nothing is posted when no new password was entered, and nothing is posted when the
        // sign-in gives no token.
        if (token != null) {
            // The JSON is built by plain concatenation, which holds only because neither password
            // contains quotes or backslashes. The old password is the changed one, and the new and
            // confirm fields are both the original.
            StandIn.post("/api/v2/authentication/update-password", "{\"oldpassword\":\"" + changedTo
                    + "\",\"newpassword\":\"" + PASSWORD + "\",\"confirmnewpassword\":\"" + PASSWORD + "\"}", token);
        }
    }

    @Test
    public void aChangeTheServerAcceptsIsConfirmedAndTheNewPasswordSignsIn() {
        DialogFragment dialog = openDialog();
        fillIn(dialog);
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // Polls until the server's answer dialog has replaced the change dialog.
        host.await("the server's answer", () -> host.dialog() instanceof LogResponseDialogFragment);
        String shown = AppHost.shown(host.dialog());
        assertTrue(shown, shown.contains("Your password has been changed."));

        // A fresh login screen proves the server stored the new password, not just that the dialog
        // reported success.
        Activity login = host.start(LoginActivity.getCallingIntent(host.app()));
        host.type(login, R.id.login_email_edit, EMAIL);
        host.type(login, R.id.login_password_edit, changedTo);
        assertTrue(host.click(login, R.id.login_login_button) instanceof MainActivity);
    }

    @Test
    public void aChangeWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        DialogFragment dialog = openDialog();
        fillIn(dialog);
        Logs.tapAndLeave(host, dialog.requireActivity(), AppHost.view(dialog, R.id.dialog_ok));
        // The dialog must be detached even though the answer arrived while the app was away.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void eachCheckInItsOrderThenTheServersRefusalOfAWrongCurrentPassword() {
        DialogFragment dialog = openDialog();
        TextView error = AppHost.view(dialog, R.id.error_tv);

        // Each tap shows only the first failing check, so the fields are filled one at a time to
        // step through them in order.
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Please enter current password.", error.getText().toString());
        host.type(dialog, R.id.current_password_tv, "Not-the-password1");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Please enter new password.", error.getText().toString());
        host.type(dialog, R.id.new_password_tv, "ABCDEFG1");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // ABCDEFG1 is refused here, while Abcdefg1 below gets past this check to the match check.
        assertEquals("Your password must meet or exceed the criteria below.", error.getText().toString());
        host.type(dialog, R.id.new_password_tv, "Abcdefg1");
        host.type(dialog, R.id.confirm_password_tv, "Abcdefg2");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Your passwords do not match.", error.getText().toString());

        host.type(dialog, R.id.confirm_password_tv, "Abcdefg1");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // The refusal dialog is found through the change dialog rather than through host.dialog.
        host.await("the server's refusal", () -> Logs.dialog(dialog, LogResponseDialogFragment.class) != null);
        String shown = AppHost.shown(Logs.dialog(dialog, LogResponseDialogFragment.class));
        assertTrue(shown, shown.contains("Your current password is incorrect."));
        // After a refusal the change dialog stays the current one, so the person can correct the
        // password.
        assertSame(dialog, host.dialog());
    }

    /** Fills in the current password and a new one, which the test's end changes back. */
    private void fillIn(DialogFragment dialog) {
        // % binds before +, so the suffix is nanoTime % 100000. For example, a nanoTime ending
        // 123456789 gives 56789 and the password "Changed-56789x", which varies from run to run.
        changedTo = "Changed-" + System.nanoTime() % 100000 + "x";
        host.type(dialog, R.id.current_password_tv, PASSWORD);
        host.type(dialog, R.id.new_password_tv, changedTo);
        host.type(dialog, R.id.confirm_password_tv, changedTo);
    }

    /** Signs in with the account, opens the profile from the drawer and taps change password. */
    private DialogFragment openDialog() {
        // Each step asserts the screen it expects, so a failure names the step that went wrong.
        Activity main = host.signIn(EMAIL, PASSWORD);
        assertTrue(main instanceof MainActivity);
        Activity profile = host.click(main, R.id.nav_profile);
        assertTrue(profile instanceof ProfileActivity);
        host.click(profile, R.id.btn_change_password);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof ChangePasswordDialogFragment);
        return dialog;
    }
}
