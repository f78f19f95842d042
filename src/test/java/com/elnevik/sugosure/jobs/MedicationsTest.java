/*
 * Opens the medication list from the main screen's drawer and checks that both medicines' names,
 * schedules and instructions appear somewhere in the window. It then flips the reminder switch
 * twice, reopening the screen after each flip to read the saved value back.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MedicationsActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The medication list from the drawer and its reminder switch, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class MedicationsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theListShowsAndTheReminderSwitchIsSavedAndReadBack() {
        Activity main = host.signIn();
        Activity screen = host.openFromDrawer(main, R.id.nav_medications);
        assertTrue(screen instanceof MedicationsActivity);
        // Collects every text in the window, so the order and layout of the list do not matter.
        List<String> shown = AppHost.texts(screen.getWindow().getDecorView());
        for (String s : new String[]{"Metformin 500 mg", "Twice daily", "Take one tablet with breakfast and one with dinner.",
                "Atorvastatin 20 mg", "Once daily", "Take one tablet at night."})
            assertTrue(s + " in " + shown, shown.contains(s));

        // Other screens' saves may have changed the reminder: flip whatever it is, twice.
        boolean before = reminder(screen);
        // The first flip sets the switch to !before and the second returns it to before, so the
        // test ends with the reminder as it found it.
        for (boolean wanted : new boolean[]{!before, before}) {
            host.toggle(screen, R.id.medication_reminders_switch);
            // Finishing the screen and reopening it from main makes the value come from a fresh
            // screen, not from the switch just toggled.
            screen.finish();
            screen = host.openFromDrawer(main, R.id.nav_medications);
            assertEquals(wanted, reminder(screen));
        }
    }

    private static boolean reminder(Activity screen) {
        return ((Switch) screen.findViewById(R.id.medication_reminders_switch)).isChecked();
    }
}
