/*
 * Logs a free-text diary entry from the Today tab and checks the saved answer, an answer that
 * arrives while the app is away, and the refusals of blank text and a future time. Each test opens
 * the dialog with Logs.open, and the time is set through Logs.time before saving.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log a diary entry from the Today tab's log menu. */
@RunWith(RobolectricTestRunner.class)
public class LogDiaryTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void anEntryAtAPickedTimeIsSavedAndTheServersAnswerShowsIt() {
        Activity screen = Logs.today(host);
        LogDiaryDialogFragment log = Logs.open(host, screen, R.id.fab_diary, LogDiaryDialogFragment.class);
        // The nanosecond suffix makes the text unique, so the answer can only match this entry.
        String entry = "Walked to the market " + System.nanoTime();
        host.type(log, R.id.log_diary_et, entry);
        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        String hhmm = String.format("%02d:%02d", at[0], at[1]);
        assertEquals(hhmm, ((TextView) AppHost.view(log, R.id.diary_time_tv)).getText().toString());
        host.click(AppHost.view(log, R.id.save_btn));
        String answer = Logs.answer(host, screen);
        // The answer must quote both the text and the zero-padded time that was picked.
        assertTrue(answer, answer.contains(entry) && answer.contains(hhmm));
    }

    @Test
    public void anEntryWhoseAnswerComesWhileTheAppIsAwayStillClosesItsDialog() {
        Activity screen = Logs.today(host);
        LogDiaryDialogFragment log = Logs.open(host, screen, R.id.fab_diary, LogDiaryDialogFragment.class);
        host.type(log, R.id.log_diary_et, "Slept well");
        // tapAndLeave taps save as the app goes away, so the answer arrives in the background; the
        // dialog must close anyway.
        Logs.tapAndLeave(host, screen, AppHost.view(log, R.id.save_btn));
        assertFalse(log.isAdded());
    }

    @Test
    public void blankTextCannotBeSavedAndAFutureTimeIsRefused() {
        Activity screen = Logs.today(host);
        LogDiaryDialogFragment log = Logs.open(host, screen, R.id.fab_diary, LogDiaryDialogFragment.class);
        // Text of spaces only counts as blank, so save stays disabled.
        host.type(log, R.id.log_diary_et, "   ");
        assertFalse(AppHost.view(log, R.id.save_btn).isEnabled());

        host.type(log, R.id.log_diary_et, "Felt dizzy");
        int[] at = Logs.laterToday();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        host.click(AppHost.view(log, R.id.save_btn));
        assertEquals("No future date is allowed. Please check your date and time entries.", ShadowToast.getTextOfLatestToast());
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
        // After the refusal the dialog stays open so the time can be changed and saved again.
        assertTrue(log.getDialog().isShowing());
    }
}
