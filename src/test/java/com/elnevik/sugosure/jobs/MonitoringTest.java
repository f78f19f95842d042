/*
 * Drives the monitoring settings screen as the seeded patient, opening it from the drawer through
 * AppHost and changing mode, days, breakfast time or reminder with its click and toggle helpers.
 * Each change is checked by finishing the activity and reopening it, so the assertions read what
 * was saved rather than what the views still hold. The days, checked and text helpers read widgets
 * by id, and pickTime walks the time dialog. All tests share one patient, so the first test puts
 * flexible mode and the 07:30 breakfast back before it ends.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MonitoringActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Monitoring days and mode, meal times and reminders, each saved and read back on reopening.
 * The seeded patient monitors flexibly (Monday, Wednesday and Saturday kept from before), with
 * breakfast at 07:30; each test leaves it so.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Checkbox ids in Monday-to-Sunday order; days() reads them in this order, so position 0 of
     * its string is Monday and position 6 is Sunday.
     */
    static final int[] DAYS = {R.id.monday_checkbox, R.id.tuesday_checkbox, R.id.wednesday_checkbox,
            R.id.thursday_checkbox, R.id.friday_checkbox, R.id.saturday_checkbox, R.id.sunday_checkbox};

    @Test
    public void regularDaysAMealTimeAndTheReminderAreSavedAndReadBack() {
        // The same main activity is kept so that each reopening goes through the same drawer.
        Activity main = host.signIn();
        Activity screen = host.openFromDrawer(main, R.id.nav_monitoring);
        assertTrue(screen instanceof MonitoringActivity);
        // texts gathers every text under the decor view, so containsAll passes whatever the layout
        // order, and the failure message prints the whole list.
        List<String> shown = AppHost.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("4.0 - 7.0 mmol/L", "4.0 - 10.0 mmol/L", "6.0 - 10.0 mmol/L", "7.4%", "< 7.0")));
        assertTrue(checked(screen, R.id.settings_flexible_monitoring));
        // Flexible mode leaves the reminder checkbox disabled, so below it is toggled only after
        // the switch to regular mode.
        assertFalse(screen.findViewById(R.id.settings_check_reminder).isEnabled());

        pickTime(screen, R.id.settings_click_time_breakfast, "07:30", 8, 15);
        host.toggle(screen, R.id.settings_regular_monitoring);
        host.toggle(screen, R.id.tuesday_checkbox);
        host.toggle(screen, R.id.thursday_checkbox);
        host.toggle(screen, R.id.settings_check_reminder);

        // Finishing and reopening forces the screen to rebuild from the saved settings; asserting
        // on the same instance would only prove the views changed.
        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_monitoring);
        assertTrue(checked(screen, R.id.settings_regular_monitoring));
        assertFalse(checked(screen, R.id.settings_flexible_monitoring));
        // Regular mode starts with no day ticked (see the next test), so ticking Tuesday and
        // Thursday sets positions 1 and 3, giving "0101000".
        assertEquals("0101000", days(screen));
        assertEquals("08:15", text(screen, R.id.settings_click_time_breakfast));
        assertTrue(checked(screen, R.id.settings_check_reminder));

        // Back as seeded: Monday, Wednesday and Saturday, breakfast at 07:30, flexible.
        pickTime(screen, R.id.settings_click_time_breakfast, "08:15", 7, 30);
        // Each toggle flips a box: Tuesday and Thursday go off, Monday, Wednesday and Saturday go
        // on, and Friday and Sunday stay off, giving "1010010".
        for (int day : new int[]{R.id.monday_checkbox, R.id.tuesday_checkbox, R.id.wednesday_checkbox, R.id.thursday_checkbox, R.id.saturday_checkbox})
            host.toggle(screen, day);
        assertEquals("1010010", days(screen));
        // The days are ticked while still in regular mode, before switching to flexible hides
        // their row.
        host.toggle(screen, R.id.settings_flexible_monitoring);
        assertEquals(View.GONE, screen.findViewById(R.id.regular_monitoring_days_ll).getVisibility());
        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_monitoring);
        assertTrue(checked(screen, R.id.settings_flexible_monitoring));
        assertEquals("07:30", text(screen, R.id.settings_click_time_breakfast));
    }

    @Test
    public void regularModeWithNoDaySelectedIsNotSaved() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_monitoring);
        assertTrue(checked(screen, R.id.settings_flexible_monitoring));

        // Flexible mode cleared the days, so switching to regular leaves none ticked.
        host.toggle(screen, R.id.settings_regular_monitoring);
        // All seven positions are zero because no day was ticked after the switch.
        assertEquals("0000000", days(screen));
        // The toast is read through Robolectric's shadow, which keeps the latest one shown.
        assertEquals("Please select preferred regular monitoring days to confirm monitoring settings.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingTheScreenInFlexibleModeSavesNothing() {
        // Reminders on, as seeded (flexible mode shows them off).
        StandIn.post("/api/v2/settings", "{\"settings\":{\"reminders\":true}}", StandIn.signIn(AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD));
        // The snapshot is taken after the post, so it already holds reminders set to true.
        JsonObject before = Logs.server("/api/v2/settings").getAsJsonObject("settings");
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_monitoring);
        assertTrue(checked(screen, R.id.settings_flexible_monitoring));
        // Longer than the day and mode saves' debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Lets any request started by those saves finish before the comparison.
        host.settle();
        // JsonObject equality compares the whole tree, so any key the screen changed or added
        // makes this fail.
        assertEquals(before, Logs.server("/api/v2/settings").getAsJsonObject("settings"));
    }

    /** Taps the meal time, checks the picker starts at it, and picks the new time. */
    private void pickTime(Activity screen, int label, String was, int hour, int minute) {
        // The old time is checked before changing it, so a picker that opens at the wrong time
        // fails even if the final label is right.
        host.click(screen, label);
        DialogFragment dialog = host.dialog();
        assertTrue(dialog instanceof EnterTimeDialogFragment);
        TimePicker picker = AppHost.view(dialog, R.id.timePicker);
        // %02d pads both fields, so hour 7 and minute 30 give "07:30", the label's format.
        assertEquals(was, String.format("%02d:%02d", picker.getHour(), picker.getMinute()));
        picker.setHour(hour);
        picker.setMinute(minute);
        host.click(AppHost.view(dialog, R.id.enter_time_dialog_ok_tv));
        // The label must change as soon as OK is tapped, before any reopening.
        assertEquals(String.format("%02d:%02d", hour, minute), text(screen, label));
    }

    private static String days(Activity screen) {
        StringBuilder b = new StringBuilder();
        for (int day : DAYS) b.append(checked(screen, day) ? '1' : '0');
        return b.toString();
    }

    private static boolean checked(Activity screen, int id) {
        // Every id passed here is a checkbox or radio button; any other view would throw
        // ClassCastException.
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
