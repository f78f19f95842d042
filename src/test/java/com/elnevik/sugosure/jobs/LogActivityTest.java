/*
 * Opens the activity log dialog from the Today tab's log button and checks how it saves or refuses
 * an exercise entry. Each test gets the screen from Logs.today, opens the dialog with Logs.open,
 * fills the name by typing or through the search suggestions, sets a duration by spinner index and
 * a time through Logs.time, then taps save or check and reads the server's answer through
 * Logs.answer or the toast that refused it. pickSwimming is the shared path for choosing a
 * suggestion, and it waits for the search result before tapping.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log an activity from the Today tab's log menu. */
@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aSearchedExerciseWithADurationAndTimeIsSavedAndTheServersAnswerShowsIt() {
        Activity screen = Logs.today(host);
        LogActivityDialogFragment log = Logs.open(host, screen, R.id.fab_activity, LogActivityDialogFragment.class);
        pickSwimming(log);
        // A picked suggestion alone leaves save disabled; a duration must be chosen first.
        assertFalse("no duration yet", AppHost.view(log, R.id.save_btn).isEnabled());
        ((Spinner) AppHost.view(log, R.id.duration_spinner)).setSelection(3);
        // settle lets the spinner's selection reach the dialog before the next step reads its
        // state.
        host.settle();
        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.activity_time_tv, at[0], at[1]);
        // The time field shows hours and minutes zero-padded, so 7 and 5 read "07:05".
        assertEquals(String.format("%02d:%02d", at[0], at[1]), ((TextView) AppHost.view(log, R.id.activity_time_tv)).getText().toString());
        host.click(AppHost.view(log, R.id.save_btn));
        String answer = Logs.answer(host, screen);
        // Duration index 3 is expected back as 30 in the answer, together with the picked name.
        assertTrue(answer, answer.contains("Swimming") && answer.contains("30"));
    }

    @Test
    public void aNameRetypedAfterPickingASuggestionIsSavedAsTyped() {
        Activity screen = Logs.today(host);
        LogActivityDialogFragment log = Logs.open(host, screen, R.id.fab_activity, LogActivityDialogFragment.class);
        pickSwimming(log);
        // Typing after the pick replaces the suggested name; the answer must carry the typed name
        // and not the suggestion.
        host.type(log, R.id.exercise_name_tv, "Pilates");
        ((Spinner) AppHost.view(log, R.id.duration_spinner)).setSelection(2);
        host.settle();
        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.activity_time_tv, at[0], at[1]);
        // With a name, duration and time set, check_btn is the visible way to save here.
        assertEquals(View.VISIBLE, AppHost.view(log, R.id.check_btn).getVisibility());
        host.click(AppHost.view(log, R.id.check_btn));
        String answer = Logs.answer(host, screen);
        assertTrue(answer, answer.contains("Pilates") && !answer.contains("Swimming"));
    }

    @Test
    public void anActivityWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        Activity screen = Logs.today(host);
        LogActivityDialogFragment log = Logs.open(host, screen, R.id.fab_activity, LogActivityDialogFragment.class);
        ((Spinner) AppHost.view(log, R.id.duration_spinner)).setSelection(1);
        host.type(log, R.id.exercise_name_tv, "Gardening");
        // tapAndLeave taps while the app goes away, so the answer arrives with the screen in the
        // background; the dialog must be gone anyway.
        Logs.tapAndLeave(host, screen, AppHost.view(log, R.id.check_btn));
        assertFalse(log.isAdded());
    }

    @Test
    public void withoutANameItCannotBeSavedAndAFutureTimeIsRefused() {
        Activity screen = Logs.today(host);
        LogActivityDialogFragment log = Logs.open(host, screen, R.id.fab_activity, LogActivityDialogFragment.class);
        ((Spinner) AppHost.view(log, R.id.duration_spinner)).setSelection(2);
        host.settle();
        // A duration without a name keeps check_btn disabled, and typing a name enables it.
        assertFalse(AppHost.view(log, R.id.check_btn).isEnabled());
        host.type(log, R.id.exercise_name_tv, "Gardening");
        assertTrue(AppHost.view(log, R.id.check_btn).isEnabled());
        // A time later today counts as the future, so saving is refused with a toast and no answer
        // dialog opens.
        int[] at = Logs.laterToday();
        Logs.time(host, screen, log, R.id.activity_time_tv, at[0], at[1]);
        host.click(AppHost.view(log, R.id.check_btn));
        assertEquals("No future date is allowed. Please check your date and time entries.", ShadowToast.getTextOfLatestToast());
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
    }

    @Test
    public void anImpersonatedSessionCannotLogAnActivity() {
        // Signs in to a session acting as another account; logging is refused with a toast and no
        // answer dialog appears.
        Activity screen = Logs.today(host, "coach.as.alex@clinic.example", "Coach123");
        LogActivityDialogFragment log = Logs.open(host, screen, R.id.fab_activity, LogActivityDialogFragment.class);
        ((Spinner) AppHost.view(log, R.id.duration_spinner)).setSelection(2);
        host.type(log, R.id.exercise_name_tv, "Yoga");
        host.click(AppHost.view(log, R.id.check_btn));
        assertEquals("Cannot update impersonated account.", ShadowToast.getTextOfLatestToast());
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
    }

    /** Types "Swim" and taps the Swimming suggestion once the search offers it. */
    private void pickSwimming(LogActivityDialogFragment log) {
        host.type(log, R.id.exercise_name_tv, "Swim");
        RecyclerView found = AppHost.view(log, R.id.exercise_suggestions_rv);
        // The suggestions fill only after the search returns, so the test waits until Swimming is
        // listed before touching the list.
        host.await("Swimming offered", () -> AppHost.texts(found).contains("Swimming"));
        host.settle();
        // The text's position is halved to reach its row, which holds when each suggestion row
        // yields two texts; text 4 maps to child 2.
        host.click(found.getChildAt(AppHost.texts(found).indexOf("Swimming") / 2));
    }
}
