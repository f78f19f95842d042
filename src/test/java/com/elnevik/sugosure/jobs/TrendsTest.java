/*
 * Robolectric test for the Trends tab. It first records the exercise, above-target and low counts
 * the tab shows. It then logs two readings, an exercise and a weight through the Journal helpers
 * and goes back to the tab. Finally it checks that the new weight and fixed target are shown, that
 * each count rose by at least the expected amount, and that the average matches the server's
 * figure from either before or after the refresh.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.model.corepatient.settings.LandingPageResponse;
import com.elnevik.sugosure.util.GsonUtil;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Trends tab ("Last 2 Weeks") after readings, an exercise and a weight logged through the app. */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void theLastTwoWeeksShowWhatWasLogged() {
        Activity screen = Logs.today(host);
        host.click(screen, R.id.navigation_trends);
        // The summary loads after the tab opens, and number() would throw NumberFormatException on
        // an empty text, so the test waits first.
        host.await("the summary", () -> shown(screen, R.id.average_exercise_tv).length() > 0);
        // These are baselines, so the later checks compare increases rather than absolute counts
        // and still hold with earlier data on the server.
        int exercise = number(screen, R.id.average_exercise_tv), above = number(screen, R.id.above_target_count_tv), lows = number(screen, R.id.low_count_tv);

        // After these two readings, the check at 135–136 needs both the above-target count and the
        // low count to have grown by at least one each.
        assertTrue(Journal.bg(host, screen, "15.7").contains("15.7"));
        assertTrue(Journal.bg(host, screen, "2.8").contains("2.8"));
        assertTrue(Journal.exercise(host, screen, "Tai Chi", 6).contains("Tai Chi"));
        String kg = Journal.weight(host, screen, 200);
        String before = average();

        host.click(screen, R.id.navigation_trends);
        // The weight text from Journal is reformatted to one decimal in the default locale, e.g.
        // "80" becomes "80.0 kg", and the test waits for exactly that text.
        String weight = String.format(Locale.getDefault(), "%.1f kg", Double.valueOf(kg));
        host.await("the new weight", () -> shown(screen, R.id.weight_value_tv).equals(weight));
        assertEquals("72.0 kg", shown(screen, R.id.weight_target_tv));
        assertTrue(number(screen, R.id.average_exercise_tv) >= exercise + 30);
        assertTrue(number(screen, R.id.above_target_count_tv) >= above + 1);
        assertTrue(number(screen, R.id.low_count_tv) >= lows + 1);
        assertTrue(Arrays.asList(before, average()).contains(shown(screen, R.id.average_bg_reading_tv)));
    }

    /** The server's two-week average as the tab formats it. */
    private static String average() {
        // The server is queried synchronously with blockingFirst and the result parsed with the
        // app's own Gson into the same response type.
        LandingPageResponse r = GsonUtil.getGson().fromJson(Journal.http().getApiService().getCorePatient().blockingFirst(), LandingPageResponse.class);
        // The average is rounded to one decimal like the tab, e.g. 7.46 becomes "7.5"; the default
        // locale matters because it decides the decimal separator.
        return String.format(Locale.getDefault(), "%.1f", r.getResponse().getBgreadingaverage());
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int number(Activity screen, int id) {
        // The check fails with NumberFormatException unless the view shows a plain integer.
        return Integer.parseInt(shown(screen, id));
    }
}
