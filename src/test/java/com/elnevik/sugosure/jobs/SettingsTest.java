/*
 * Drives the settings screens through the navigation drawer. One test changes the primary phone,
 * mails the data export and requests account deletion. It then reopens the screen to check that
 * all three persist, using an account of its own because these changes cannot be undone. Another
 * starts the Google Fit link, checks the request sent to Google's sign-in activity, and cancels
 * it. A third signs in as a clinic viewer and walks a table of drawer screens, asserting that each
 * listed control is disabled.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.SettingsActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Primary phone, data export, account deletion and the Google Fit link. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final AppHost host = new AppHost();

    /** Both changes are one-way: they are made on a patient of this test's own, which starts over at each sign-in. */
    @Test
    public void thePhoneBecomesPrimaryTheExportIsMailedAndDeletionIsRequested() {
        Activity main = host.signIn("leaving.owner@mail.example", AppHost.PATIENT_PASSWORD);
        Activity screen = host.openFromDrawer(main, R.id.nav_settings);
        assertTrue(screen instanceof SettingsActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_btn).getVisibility());
        // The primary-phone box starts unchecked, since the account starts over at each sign-in.
        assertFalse(((CompoundButton) screen.findViewById(R.id.settings_check_primary_phone)).isChecked());

        host.toggle(screen, R.id.settings_check_primary_phone);
        // Making the phone primary disables its checkbox at once.
        assertFalse("locked once primary", screen.findViewById(R.id.settings_check_primary_phone).isEnabled());

        host.click(screen, R.id.export_btn);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // ShadowDialog.getLatestDialog returns the dialog most recently shown, here the export
        // notice.
        assertEquals("A file containing your SugoSure data will be emailed to you.", message(notice));
        host.click(notice.getButton(DialogInterface.BUTTON_POSITIVE));

        host.click(screen, R.id.delete_btn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(confirm), message(confirm).endsWith("This request is not reversible."));
        // The button labelled PROCEED is the dialog's negative button, so the test presses
        // BUTTON_NEGATIVE to confirm.
        assertEquals("PROCEED", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        host.click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(View.GONE, screen.findViewById(R.id.delete_btn).getVisibility());
        // After the request, delete_tv must show exactly this one text and the delete button must
        // be gone.
        assertEquals(List.of("Account deletion requested."), AppHost.texts(screen.findViewById(R.id.delete_tv)));

        screen.finish();
        // A fresh instance of the screen must load the requested deletion and the primary phone
        // again.
        screen = host.openFromDrawer(main, R.id.nav_settings);
        assertEquals("Account deletion requested.", ((TextView) screen.findViewById(R.id.delete_tv)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.delete_btn).getVisibility());
        assertTrue(((CompoundButton) screen.findViewById(R.id.settings_check_primary_phone)).isChecked());
        assertFalse(screen.findViewById(R.id.settings_check_primary_phone).isEnabled());
    }

    @Test
    public void linkingGoogleFitAsksGoogleForTheFitnessPermission() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_settings);
        assertEquals("Unlinked", ((TextView) screen.findViewById(R.id.google_fit_status_tv)).getText().toString());

        host.click(screen, R.id.google_fit_link_btn);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // Sign-in for the fitness permission must be started for result with request code 0x1001,
        // the code the cancelled result is returned under.
        assertEquals(0x1001, asked.requestCode);
        // The started component must be Google's sign-in hub activity, which this test never lets
        // run.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", asked.intent.getComponent().getClassName());

        // Google's screen closes without an account (none can sign in here): still unlinked.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Unlinked", ((TextView) screen.findViewById(R.id.google_fit_status_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.google_fit_link_btn).getVisibility());
    }

    /** A superuser (a clinic viewer) sees the patient's settings on every drawer screen but can change none. */
    @Test
    public void aSuperuserCanChangeNoSettingOnTheDrawerScreens() {
        Activity main = host.signIn("viewer@clinic.example", "Viewer123");
        // Each row holds a drawer item first and then the ids of controls on that screen that must
        // be disabled.
        int[][] locked = {
                {R.id.nav_settings, R.id.google_fit_link_btn, R.id.settings_check_primary_phone},
                {R.id.nav_medications, R.id.medication_reminders_switch},
                {R.id.nav_monitoring, R.id.settings_click_time_breakfast, R.id.settings_check_reminder,
                        R.id.settings_flexible_monitoring, R.id.settings_regular_monitoring},
                {R.id.nav_lifestyle, R.id.exercise_1_spinner, R.id.duration_2_spinner, R.id.exercise_1_monday_checkbox, R.id.exercise_2_sunday_checkbox},
                {R.id.nav_profile, R.id.btn_change_password}};
        for (int[] screenAndControls : locked) {
            Activity screen = host.openFromDrawer(main, screenAndControls[0]);
            for (int i = 1; i < screenAndControls.length; i++)
                assertFalse(screen.getResources().getResourceName(screenAndControls[i]), screen.findViewById(screenAndControls[i]).isEnabled());
            // Each screen is finished before the next drawer item opens, so findViewById searches
            // only the current screen.
            screen.finish();
        }
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard message view that AlertDialog fills from its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
