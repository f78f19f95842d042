package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;


import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.SignInGoogleFitDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.SignInGoogleFitSuccessfulDialogFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

/** The Google Fit connect prompt and the step sync to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitTest {
    @Rule
    public final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
        // Signs the Google account out again (the sign-in store outlives the test's app).
        zbn.zbc(host.app()).zbd();
    }

    @Test
    public void withNoAccountThePromptLinksGoogleFitAndTheStepsWalkedAreSynced() {
        Activity main = host.signIn();
        Sensor counter = linkFit(host, main);

        // The person walks 3,217 steps, then pulls the Today tab down to refresh it.
        walk(host, counter, 41000, 42500, 44217);
        Logs.pull(host, main);
        // The sync posts them as today's steps log, and the summary then holds them.
        host.await("the walked steps in the patient's summary",
                () -> steps().equals("3217"));
        // The sync's own summary reload is dropped while the pull's load still runs (one load at
        // a time); the Today tab then shows the steps on the next pull.
        for (int attempt = 1; ; attempt++) {
            try {
                host.await("the walked steps on the Today tab",
                        () -> ((TextView) main.findViewById(R.id.home_progress_steps_tv)).getText().toString().equals("3217"));
                return;
            } catch (AssertionError notYet) {
                if (attempt == 2) throw notYet;
                Logs.pull(host, main);
            }
        }
    }

    @Test
    public void aSuperuserIsNotPrompted() {
        host.signIn("viewer@clinic.example", "Viewer123");
        assertFalse(host.dialog() instanceof SignInGoogleFitDialogFragment);
    }

    /**
     * On a device with a step counter, links Google Fit from the prompt that the main screen shows
     * with no account, as the person does; returns the step counter.
     */
    static Sensor linkFit(AppHost host, Activity main) {
        SensorManager sensors = (SensorManager) host.app().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        assertTrue(host.dialog() instanceof SignInGoogleFitDialogFragment);
        host.await("Fit reported as not connected", () -> fitnessTrackers(main).isEmpty());

        host.click(AppHost.view(host.dialog(), R.id.dialog_ok));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(105, asked.requestCode);

        // As Google's sign-in screen does when the person picks an account and allows Fit access.
        Scope[] fit = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA).build().getImpliedScopes().toArray(new Scope[0]);
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("alex.tan@mail.example", "com.google")).requestExtraScopes(fit);
        zbn.zbc(main).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        host.settle();

        assertTrue(host.dialog() instanceof SignInGoogleFitSuccessfulDialogFragment);
        host.await("Fit reported as connected", () -> fitnessTrackers(main).equals("Google Fit"));
        return counter;
    }

    /** The person walks: the step counter (which counts since boot) reads each count in turn. */
    static void walk(AppHost host, Sensor counter, float... counts) {
        SensorManager sensors = (SensorManager) host.app().getSystemService(Context.SENSOR_SERVICE);
        for (float count : counts) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{count}).build());
        }
    }

    /** Today's steps the backend holds for the patient. */
    static String steps() {
        return Logs.server("/api/v2/core/patient").get("steps").getAsString();
    }

    /** What the backend holds as the patient's fitness tracker, read with the app's HTTP client. */
    private static String fitnessTrackers(Activity main) {
        try {
            java.lang.reflect.Field f = MainActivity.class.getDeclaredField("httpClient");
            f.setAccessible(true);
            com.google.gson.JsonObject settings = ((HttpClient) f.get(main)).getApiService().getSettings().blockingFirst()
                    .getAsJsonObject().getAsJsonObject("response").getAsJsonObject("settings");
            return settings.get("fitnesstrackers").getAsString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
