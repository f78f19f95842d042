/*
 * Drives the Lifestyle screen, opened from the drawer after sign-in, and reads its whole exercise
 * plan back as one line, so each assertion checks both exercises, their day boxes and the minute
 * totals at once. plan joins two row results and the two totals, and row turns a spinner pair plus
 * seven checkboxes into text such as "Brisk Walking 30 mins 1010100". Changes survive reopening
 * the screen, so each test ends by undoing its edits and asserting the seeded plan again, which
 * the other test relies on.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LifestyleActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The exercise plan (exercise, duration, days) saved through settings and read back, and the
 * diet plan. The seeded plan: Brisk Walking 30 min on Monday, Wednesday and Friday, Swimming 40
 * min on Saturday; each test leaves it so.
 */
@RunWith(RobolectricTestRunner.class)
public class LifestyleTest {
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Day checkboxes of the first exercise, Monday to Sunday; this order sets each digit's
     * position in row's pattern, so "1010100" means Monday, Wednesday and Friday.
     */
    private static final int[] DAYS_1 = {R.id.exercise_1_monday_checkbox, R.id.exercise_1_tuesday_checkbox,
            R.id.exercise_1_wednesday_checkbox, R.id.exercise_1_thursday_checkbox, R.id.exercise_1_friday_checkbox,
            R.id.exercise_1_saturday_checkbox, R.id.exercise_1_sunday_checkbox};
    /**
     * Same Monday-first order for the second exercise, so Swimming on Saturday alone reads
     * "0000010".
     */
    private static final int[] DAYS_2 = {R.id.exercise_2_monday_checkbox, R.id.exercise_2_tuesday_checkbox,
            R.id.exercise_2_wednesday_checkbox, R.id.exercise_2_thursday_checkbox, R.id.exercise_2_friday_checkbox,
            R.id.exercise_2_saturday_checkbox, R.id.exercise_2_sunday_checkbox};

    @Test
    public void anExtraDayAndALongerDurationAreSavedAndReadBack() {
        Activity main = host.signIn();
        Activity screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        assertTrue(screen instanceof LifestyleActivity);
        // 130 is 3 days × 30 minutes plus 1 day × 40; the second number is the target shown for
        // the plan as it was loaded.
        assertEquals("Brisk Walking 30 mins 1010100 | Swimming 40 mins 0000010 | 130 of 130", plan(screen));
        List<String> shown = AppHost.texts(screen.findViewById(R.id.diet_settings_rv));
        // The message prints the whole list of shown texts when an expected diet line is missing.
        assertTrue(shown.toString(), shown.containsAll(List.of("Fill half your plate with vegetables", "Keep to about 1800 kcal a day")));

        // Adding Tuesday and picking duration index 5 (50 mins) gives 4 × 30 + 50 = 170, while the
        // target still shows 130 until the plan is read back.
        host.toggle(screen, R.id.exercise_1_tuesday_checkbox);
        host.pick(screen, R.id.duration_2_spinner, 5);
        assertEquals("Brisk Walking 30 mins 1110100 | Swimming 50 mins 0000010 | 170 of 130", plan(screen));

        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        // After reopening, the target matches the new total, which proves the edit was saved and
        // not only shown.
        assertEquals("Brisk Walking 30 mins 1110100 | Swimming 50 mins 0000010 | 170 of 170", plan(screen));

        // Undo both edits (index 4 is 40 mins) so the seeded plan is left for the other test.
        host.toggle(screen, R.id.exercise_1_tuesday_checkbox);
        host.pick(screen, R.id.duration_2_spinner, 4);
        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        assertEquals("Brisk Walking 30 mins 1010100 | Swimming 40 mins 0000010 | 130 of 130", plan(screen));
    }

    @Test
    public void anExerciseSetToNotSetLosesItsDays() {
        Activity main = host.signIn();
        Activity screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        // Index 0 is "Not set"; choosing it clears the second exercise's days, so only 3 × 30 = 90
        // minutes remain, though its duration still reads 40.
        host.pick(screen, R.id.exercise_2_spinner, 0);
        assertEquals("Brisk Walking 30 mins 1010100 | Not set 40 mins 0000000 | 90 of 130", plan(screen));

        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        assertEquals("Brisk Walking 30 mins 1010100 | Not set 40 mins 0000000 | 90 of 90", plan(screen));

        // Restore Swimming (index 4) and tick Saturday again, because picking the exercise again
        // leaves its days empty.
        host.pick(screen, R.id.exercise_2_spinner, 4);
        host.toggle(screen, R.id.exercise_2_saturday_checkbox);
        screen.finish();
        screen = host.openFromDrawer(main, R.id.nav_lifestyle);
        assertEquals("Brisk Walking 30 mins 1010100 | Swimming 40 mins 0000010 | 130 of 130", plan(screen));
    }

    /** Both exercises (name, duration, days Monday first), then the weekly minutes and the target. */
    private static String plan(Activity screen) {
        return row(screen, R.id.exercise_1_spinner, R.id.duration_1_spinner, DAYS_1) + " | "
                + row(screen, R.id.exercise_2_spinner, R.id.duration_2_spinner, DAYS_2) + " | "
                + text(screen, R.id.average_exercise_minutes_tv) + " of " + text(screen, R.id.exercise_min_target_tv);
    }

    /**
     * Selected items are appended through their toString, so the row text is whatever the spinner
     * adapters hold; each day checkbox adds '1' when checked and '0' otherwise.
     */
    private static String row(Activity screen, int exercise, int duration, int[] days) {
        StringBuilder b = new StringBuilder();
        b.append(((Spinner) screen.findViewById(exercise)).getSelectedItem()).append(' ')
                .append(((Spinner) screen.findViewById(duration)).getSelectedItem()).append(' ');
        for (int day : days) b.append(((CompoundButton) screen.findViewById(day)).isChecked() ? '1' : '0');
        return b.toString();
    }

    /**
     * Returns the view's current text, so the totals are compared as shown, not as numbers.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
