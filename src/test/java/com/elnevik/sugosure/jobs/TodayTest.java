package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: the Today tab's summary from core/patient and settings, loaded by pulling it down. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void pullingDownShowsTodaysStepsCaloriesAndReadingSlotsFromTheServer() {
        Activity screen = Logs.today(host);
        JsonObject patient = Logs.server("/api/v2/core/patient");
        JsonObject diet = patient.getAsJsonObject("summary").getAsJsonObject("diet");
        assertEquals(patient.get("steps").getAsString(), text(screen, R.id.home_progress_steps_tv));
        assertEquals(patient.getAsJsonObject("summary").getAsJsonObject("activity").get("target_steps").getAsString(), text(screen, R.id.target_steps_tv));
        assertEquals("+" + diet.get("calories_consumed").getAsInt(), text(screen, R.id.home_progress_calories_tv));
        assertEquals("-" + diet.get("calories_expended").getAsInt(), text(screen, R.id.home_calories_expended));

        if (patient.get("monitoring_day").getAsBoolean()) {
            // One slot a reading of the schedule (settings), e.g. "Pre-B, Post-B, Pre-D, Bedtime".
            List<String> slots = AppHost.texts(screen.findViewById(R.id.bg_ll));
            String schedule = Logs.server("/api/v2/settings").getAsJsonObject("settings")
                    .getAsJsonObject("monitoringschedule").get("reading_sub_type_short").getAsString();
            for (String code : schedule.split(",")) assertTrue(slots + " lacks " + code, slots.contains(code.trim()));
        } else {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.non_monitoring_bg_ll).getVisibility());
            assertEquals(patient.get("lastmonitoringday").getAsString(), text(screen, R.id.last_monitoring_day_tv));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
