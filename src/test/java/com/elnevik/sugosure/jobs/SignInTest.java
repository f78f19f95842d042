package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: sign in with e-mail and password against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final AppHost host = new AppHost();

    @Test
    public void theSeededAccountSignsInToTheMainScreenAndTheNextStartSkipsLogin() {
        Activity screen = host.signIn();
        assertTrue(screen instanceof MainActivity);

        screen.finish();
        assertTrue(host.launch() instanceof MainActivity);
    }

    @Test
    public void aWrongPasswordShowsTheServersFailureAndStaysOnLogin() {
        Activity screen = host.signIn(AppHost.PATIENT_EMAIL, "not-the-password");
        assertTrue(screen instanceof LoginActivity);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof LogResponseDialogFragment);
        String shown = String.join(" ", AppHost.texts(dialog.getDialog().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("The e-mail address or password you entered is incorrect."));
    }

    @Test
    public void anEmptyPasswordSendsNothing() {
        Activity screen = host.signIn(AppHost.PATIENT_EMAIL, "");
        assertTrue(screen instanceof LoginActivity);
        assertNull(host.dialog());
        assertEquals("", ((android.widget.TextView) screen.findViewById(R.id.login_password_edit)).getText().toString());
    }
}
