package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-mailed reset link opens the app's reset dialog; the new password then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /** An account of its own (stubs/backend/seed.json), so the patient's password stays as it is. */
    private static final String EMAIL = "reset.owner@mail.example";

    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void theMailedLinkOpensTheDialogWhoseNewPasswordThenSignsIn() {
        String link = StandIn.resetLink(EMAIL);
        assertTrue(link, link.startsWith("https://app.portal.example/password/reset/"));
        Activity login = open(link);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof ResetPasswordDialogFragment);

        // The suffix varies each run, so the password always differs from the last one; e.g. a
        // nanoTime ending in 12345 gives "Reset-12345x".
        String password = "Reset-" + System.nanoTime() % 100000 + "x";
        host.type(dialog, R.id.new_password_tv, password);
        host.type(dialog, R.id.confirm_password_tv, password);
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // The server's reply arrives asynchronously, so the test waits until the top dialog
        // becomes the response dialog.
        host.await("the server's answer", () -> host.dialog() instanceof LogResponseDialogFragment);
        String shown = AppHost.shown(host.dialog());
        assertTrue(shown, shown.contains("Your password has been reset."));

        // The response dialog is closed first so the login screen's fields can take input.
        host.click(AppHost.view(host.dialog(), R.id.iv_log_dialog_close));
        host.type(login, R.id.login_email_edit, EMAIL);
        host.type(login, R.id.login_password_edit, password);
        // click returns the activity showing afterwards, which must be the main screen if the new
        // password was accepted.
        assertTrue(host.click(login, R.id.login_login_button) instanceof MainActivity);
    }

    @Test
    public void aResetWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        Activity login = open(StandIn.resetLink(EMAIL));
        DialogFragment dialog = host.dialog();
        String password = "Reset-" + System.nanoTime() % 100000 + "y";
        host.type(dialog, R.id.new_password_tv, password);
        host.type(dialog, R.id.confirm_password_tv, password);
        Logs.tapAndLeave(host, login, AppHost.view(dialog, R.id.dialog_ok));
        // After Logs.tapAndLeave, the reset dialog must no longer be attached to its activity.
        assertFalse(dialog.isAdded());
    }

    /**
     * An empty field is reported first, then a password failing the criteria, then a mismatch, and
     * only then does the request reach the server.
     */
    @Test
    public void theDialogChecksTheRulesInOrderAndShowsTheServersRefusalOfAnUnknownToken() {
        open("https://app.portal.example/password/reset/no-such-token");
        DialogFragment dialog = host.dialog();
        TextView error = AppHost.view(dialog, R.id.error_tv);

        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Please enter new password.", error.getText().toString());
        host.type(dialog, R.id.new_password_tv, "abcdefgh");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // "abcdefgh" is refused by the criteria check, while "Abcdefg1" passes it, since the next
        // error is about the mismatch.
        assertEquals("Your password must meet or exceed the criteria below.", error.getText().toString());
        host.type(dialog, R.id.new_password_tv, "Abcdefg1");
        host.type(dialog, R.id.confirm_password_tv, "Abcdefg2");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        assertEquals("Your passwords do not match.", error.getText().toString());

        host.type(dialog, R.id.confirm_password_tv, "Abcdefg1");
        host.click(AppHost.view(dialog, R.id.dialog_ok));
        // The refusal dialog is looked up from the reset dialog via Logs.dialog instead of
        // host.dialog.
        host.await("the server's refusal", () -> Logs.dialog(dialog, LogResponseDialogFragment.class) != null);
        String shown = AppHost.shown(Logs.dialog(dialog, LogResponseDialogFragment.class));
        assertTrue(shown, shown.contains("This password reset link is invalid or has already been used."));
        // On a refusal the reset dialog remains the host's top dialog, so the user can try again.
        assertSame(dialog, host.dialog());
    }

    /** Opens the link as the system does: the activity the manifest's VIEW filter names. */
    private Activity open(String link) {
        // Builds a VIEW intent with the BROWSABLE category, which is the form a tapped web link
        // takes.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = host.app().getPackageManager().queryIntentActivities(view, 0);
        // Exactly one activity of the app must match; none or two would mean the manifest's filter
        // is wrong or ambiguous.
        assertEquals(1, found.size());
        // The matched activity is set explicitly, so host.start launches that component.
        view.setClassName(host.app(), found.get(0).activityInfo.name);
        Activity screen = host.start(view);
        assertTrue(screen instanceof LoginActivity);
        return screen;
    }
}
