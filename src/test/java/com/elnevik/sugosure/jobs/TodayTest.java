/*
 * Robolectric tests for the Today tab. Each test opens the tab through Logs.today, then reads the
 * expected values straight from the server's JSON (core/patient and settings) and compares them
 * with the text of the tab's views. The first test checks steps and calorie figures, and then,
 * depending on the patient's monitoring_day flag, either the reading slots of the schedule or the
 * non-monitoring panel. The second test changes the schedule through the Monitoring screen, taps
 * the tab's control and checks that the server now has today set as a monitoring day. It posts the
 * earlier settings back in a finally block, then signs in as a second account, where the control
 * must be disabled.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Today tab's summary from core/patient and settings, loaded by pulling it down. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {
    /**
     * Each test gets its own host from this JUnit rule, and every helper call below takes that
     * host as its first argument.
     */
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void pullingDownShowsTodaysStepsCaloriesAndReadingSlotsFromTheServer() {
        Activity screen = Logs.today(host);
        JsonObject patient = Logs.server("/api/v2/core/patient");
        JsonObject diet = patient.getAsJsonObject("summary").getAsJsonObject("diet");
        // Steps are compared with the server value's string form, so the view must show the bare
        // number: for 4200 steps it expects "4200", not "4,200" or "4200 steps".
        assertEquals(patient.get("steps").getAsString(), text(screen, R.id.home_progress_steps_tv));
        assertEquals(patient.getAsJsonObject("summary").getAsJsonObject("activity").get("target_steps").getAsString(), text(screen, R.id.target_steps_tv));
        // Nothing eaten or burnt yet shows "-".
        int consumed = diet.get("calories_consumed").getAsInt(), expended = diet.get("calories_expended").getAsInt();
        // With 0 consumed the view must show "-", and with 350 consumed it must show "+350". For
        // expended, 120 must show "-120", while 0 also shows a bare "-".
        assertEquals(consumed == 0 ? "-" : "+" + consumed, text(screen, R.id.home_progress_calories_tv));
        assertEquals(expended == 0 ? "-" : "-" + expended, text(screen, R.id.home_calories_expended));

        // Only one branch runs in a given run, chosen by the server data rather than by the test.
        if (patient.get("monitoring_day").getAsBoolean()) {
            // One slot a reading of the schedule (settings), e.g. "Pre-B, Post-B, Pre-D, Bedtime".
            List<String> slots = AppHost.texts(screen.findViewById(R.id.bg_ll));
            String schedule = Logs.server("/api/v2/settings").getAsJsonObject("settings")
                    .getAsJsonObject("monitoringschedule").get("reading_sub_type_short").getAsString();
            // Each code is trimmed before the lookup, so " Post-B" after a comma still matches a
            // slot "Post-B". The failure message lists the slots that were actually found.
            for (String code : schedule.split(",")) assertTrue(slots + " lacks " + code, slots.contains(code.trim()));
        } else {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.non_monitoring_bg_ll).getVisibility());
            assertEquals(patient.get("lastmonitoringday").getAsString(), text(screen, R.id.last_monitoring_day_tv));
        }
    }

    @Test
    public void onADayOffMonitoringItsControlMakesTodayAMonitoringDayButNotForASuperuser() {
        Activity main = Logs.today(host);
        // The settings are read before any change so that the finally block can post them back;
        // without that, later tests would start from the changed schedule.
        JsonObject before = Logs.server("/api/v2/settings").getAsJsonObject("settings");
        try {
            // In the Monitoring screen: regular monitoring, tomorrow only.
            Activity monitoring = host.openFromDrawer(main, R.id.nav_monitoring);
            host.toggle(monitoring, R.id.settings_regular_monitoring);
            // getValue() runs from 1 for Monday to 7 for Sunday, so the index is 0 to 6, and a
            // Sunday run toggles index 0 for Monday.
            host.toggle(monitoring, MonitoringTest.DAYS[LocalDate.now().plusDays(1).getDayOfWeek().getValue() - 1]);
            monitoring.finish();
            // The Monitoring screen is closed and the tab pulled down again, because the tab only
            // shows the control after it reloads the changed settings.
            Logs.pull(host, main);
            View control = main.findViewById(R.id.non_monitoring_iv);
            assertEquals(View.VISIBLE, control.getVisibility());

            host.click(control);
            // Settings key the days by lower-case full English names, e.g. "tuesday".
            // Locale.ENGLISH keeps this independent of the device locale.
            String today = LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase();
            assertTrue(Logs.server("/api/v2/settings").getAsJsonObject("settings").getAsJsonObject("monitoringdays").get(today).getAsBoolean());
            // The reading slots appear only after the tap's request returns, so the test waits for
            // them rather than asserting at once.
            host.await("today's reading slots", () -> main.findViewById(R.id.bg_ll).getVisibility() == View.VISIBLE);
        } finally {
            // The restore runs even when an assertion above fails. The saved object is wrapped
            // back as {"settings": ...}, using a fresh sign-in as the patient for the session.
            StandIn.post("/api/v2/settings", "{\"settings\":" + before + "}", StandIn.signIn(AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD));
        }

        // Signing out needs both the menu item and the dialog's OK before the second sign-in can
        // happen.
        host.click(main, R.id.nav_logout);
        host.click(AppHost.view(host.dialog(), R.id.dialog_ok));
        assertFalse(host.signIn("viewer@clinic.example", "Viewer123").findViewById(R.id.non_monitoring_iv).isEnabled());
    }

    /**
     * The view is cast to TextView, so an id of any other view type fails with ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
