/*
 * Logs a glucose reading through its dialog and follows it to the server's answer, the diary and
 * the Today tab. The first test picks its time with timeInAScheduledSlot, which reads the reading
 * times and monitoring schedule through Logs.server and uses slotAt to map a minute of the day to
 * the nearest reading code; that time makes the reading the latest of a scheduled code, so the
 * Today tab must show it. The other tests cover an answer that arrives while the app is away and
 * the save button's above-zero rule.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log a blood glucose reading from the Today tab's log menu. */
@RunWith(RobolectricTestRunner.class)
public class LogBgReadingTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aReadingAtAPickedTimeIsSavedAndShowsInTheDiaryAndOnTheTodayTab() {
        Activity screen = Logs.today(host);
        LogBgReadingDialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        // A random value from 15.0 to 29.9, for example "22.4", keeps this reading apart from
        // readings left by earlier runs.
        String value = (15 + new Random().nextInt(15)) + "." + new Random().nextInt(10);
        // The extra "9" is a second decimal digit; the field keeps one decimal place, so "22.49"
        // stays "22.4".
        Logs.keys(host, log, R.id.bg_manual_entry_et, value + "9");
        assertEquals(value, ((TextView) AppHost.view(log, R.id.bg_manual_entry_et)).getText().toString());

        int[] at = timeInAScheduledSlot();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        String hhmm = String.format("%02d:%02d", at[0], at[1]);
        assertEquals(hhmm, ((TextView) AppHost.view(log, R.id.diary_time_tv)).getText().toString());

        host.click(AppHost.view(log, R.id.log_bg_save_btn));
        String answer = Logs.answer(host, screen);
        // The answer quotes the value with its unit.
        assertTrue(answer, answer.contains(value + " mmol/L"));

        Logs.close(host, screen);
        ViewPager pager = screen.findViewById(R.id.main_viewpager);
        // After the answer is closed the pager sits on page 2, the diary.
        assertEquals("the answer's redirect leads to the diary", 2, pager.getCurrentItem());
        // In the diary the reading's time text comes just before its value, so the check finds the
        // value and compares the text before it; i > 0 also rules out a missing value (-1).
        host.await("the reading at its time in the diary", () -> {
            List<String> diary = AppHost.texts(screen.findViewById(R.id.main_viewpager));
            int i = diary.indexOf(value + " mmol/L");
            return i > 0 && diary.get(i - 1).equals(hhmm);
        });

        // Back on the Today tab, Logs.pull runs before the wait for the value in the glucose
        // section.
        host.click(screen, R.id.navigation_home);
        Logs.pull(host, screen);
        host.await("the reading on the Today tab", () -> AppHost.texts(screen.findViewById(R.id.bg_section_ll)).contains(value));
    }

    @Test
    public void aReadingWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        Activity screen = Logs.today(host);
        LogBgReadingDialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        Logs.keys(host, log, R.id.bg_manual_entry_et, "6.1");
        Logs.tapAndLeave(host, screen, AppHost.view(log, R.id.log_bg_save_btn));
        assertFalse(log.isAdded());
    }

    @Test
    public void saveStaysOffUntilTheValueIsAboveZero() {
        Activity screen = Logs.today(host);
        LogBgReadingDialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        assertFalse(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
        // "0" is not above zero, so save stays off; after ".5" the value is above zero and save is
        // enabled.
        Logs.keys(host, log, R.id.bg_manual_entry_et, "0");
        assertFalse(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
        Logs.keys(host, log, R.id.bg_manual_entry_et, ".5");
        assertTrue(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
    }

    /** The settings' reading time of each of Journal.SLOTS, in the same order. */
    private static final String[] READING_TIMES = {"dawn", "prebreakfast", "postbreakfast", "prelunch", "postlunch", "predinner", "postdinner", "bedtime"};

    /**
     * A time earlier today whose reading the Today tab shows: the server files a reading under the
     * code whose reading time (settings) is nearest, and the Today tab shows only the schedule's
     * codes, the latest reading of a code winning. The last minute of the latest scheduled code
     * before the current one is later than any reading of that code, other tests' readings of
     * "now" included.
     */
    private static int[] timeInAScheduledSlot() {
        // The server's settings hold each code's reading time as "HH:mm" and the monitoring
        // schedule as a comma-separated list of codes.
        JsonObject settings = Logs.server("/api/v2/settings").getAsJsonObject("settings");
        JsonObject times = settings.getAsJsonObject("readingtimes");
        // Splitting on commas with any spaces around them gives one code per list entry.
        List<String> schedule = Arrays.asList(settings.getAsJsonObject("monitoringschedule").get("reading_sub_type_short").getAsString().split("\\s*,\\s*"));
        int[] at = Logs.earlierToday();
        String current = slotAt(times, at[0] * 60 + at[1]);
        // Walks back minute by minute from the chosen time; the first minute filed under another
        // scheduled code is that code's last minute before the current slot, and if none is found
        // back to midnight the chosen time is returned.
        for (int minute = at[0] * 60 + at[1]; minute >= 0; minute--) {
            String slot = slotAt(times, minute);
            if (!slot.equals(current) && schedule.contains(slot)) return new int[]{minute / 60, minute % 60};
        }
        return at;
    }

    private static String slotAt(JsonObject times, int minute) {
        String nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < READING_TIMES.length; i++) {
            // Each reading time must be present as "HH:mm"; a missing key or another format fails
            // here.
            String[] hhmm = times.get(READING_TIMES[i]).getAsString().split(":");
            int gap = Math.abs(Integer.parseInt(hhmm[0]) * 60 + Integer.parseInt(hhmm[1]) - minute);
            // Distance runs around the clock, so a reading time of 23:00 and minute 30 (00:30) are
            // 90 minutes apart, not 1350.
            gap = Math.min(gap, 1440 - gap);
            // Strict less-than keeps the earlier code in READING_TIMES order when two are equally
            // near.
            if (gap < best) {
                best = gap;
                // READING_TIMES and Journal.SLOTS run in the same order, so index i names the code
                // of that reading time.
                nearest = Journal.SLOTS.get(i);
            }
        }
        return nearest;
    }
}
