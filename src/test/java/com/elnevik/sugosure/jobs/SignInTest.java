package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import androidx.fragment.app.DialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign in with e-mail and password against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void theSeededAccountSignsInToTheMainScreenAndTheNextStartSkipsLogin() {
        Activity screen = host.signIn();
        assertTrue(screen instanceof MainActivity);

        screen.finish();
        // The stored session makes the next launch go straight to MainActivity.
        assertTrue(host.launch() instanceof MainActivity);
    }

    @Test
    public void aWrongPasswordShowsTheServersFailureAndStaysOnLogin() {
        Activity screen = host.signIn(AppHost.PATIENT_EMAIL, "not-the-password");
        assertTrue(screen instanceof LoginActivity);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof LogResponseDialogFragment);
        // Joins every text in the dialog's window with spaces, so the check matches the message
        // wherever it is laid out.
        String shown = String.join(" ", AppHost.texts(dialog.getDialog().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("The e-mail address or password you entered is incorrect."));
    }

    @Test
    public void anEmptyPasswordSendsNothing() {
        Activity screen = host.signIn(AppHost.PATIENT_EMAIL, "");
        assertTrue(screen instanceof LoginActivity);
        // No dialog means no request was sent; the empty password is refused before reaching the
        // server.
        assertNull(host.dialog());
        assertEquals("", ((android.widget.TextView) screen.findViewById(R.id.login_password_edit)).getText().toString());
    }

    @Test
    public void keepMeSignedInIsRememberedOnTheNextLoginScreen() {
        Activity screen = host.loginScreen();
        assertFalse(((CheckBox) screen.findViewById(R.id.login_keepmesignedin_checkbox)).isChecked());
        host.type(screen, R.id.login_email_edit, AppHost.PATIENT_EMAIL);
        host.type(screen, R.id.login_password_edit, AppHost.PATIENT_PASSWORD);
        CheckBox keep = screen.findViewById(R.id.login_keepmesignedin_checkbox);
        keep.performClick();
        assertTrue(keep.isChecked());
        assertTrue(host.click(screen, R.id.login_login_button) instanceof MainActivity);

        // The login screen is opened again explicitly, despite the live session, so the remembered
        // checkbox can be read.
        Activity next = host.start(LoginActivity.getCallingIntent(host.app()));
        assertTrue(((CheckBox) next.findViewById(R.id.login_keepmesignedin_checkbox)).isChecked());
    }

    @Test
    public void theEyeShowsAndHidesThePasswordAndOtherTouchesLeaveIt() {
        Activity screen = host.loginScreen();
        host.type(screen, R.id.login_password_edit, "secret");
        EditText password = screen.findViewById(R.id.login_password_edit);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A touch near the left edge must leave the password masked.
        touch(password, password.getLeft() + 1);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        touch(password, password.getWidth() - 1);
        // A touch one pixel inside the right edge removes the transformation, showing the text.
        assertNull(password.getTransformationMethod());
        touch(password, password.getWidth() - 1);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // After the toggle back, the cursor sits at 6, the length of "secret".
        assertEquals(6, password.getSelectionStart());
    }

    /** A finger lifted at x (the field's own coordinates, as the listener reads them). */
    private static void touch(EditText field, float x) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at the field's vertical middle is sent, with no ACTION_DOWN before it.
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(up);
        // Gives the event back to MotionEvent's pool once dispatched.
        up.recycle();
    }
}
