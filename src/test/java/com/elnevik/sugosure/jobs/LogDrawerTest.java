/*
 * Drives the Today tab's floating log menu through the Logs helpers. The first test checks that
 * every menu item opens its own dialog class. It then checks that a diary save brings a server
 * answer echoing the typed text, and that closing that answer leaves the main pager on its third
 * page. The second test signs in with other credentials and expects the save buttons to stay
 * disabled after input.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.MealSelectionDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Today tab's log menu, and the server's answer with its redirect after a save. */
@RunWith(RobolectricTestRunner.class)
public class LogDrawerTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void eachMenuItemOpensItsLogAndASavesAnswerLeadsWhereTheServerSays() {
        // Logs.today signs in as the default patient, closes any open dialogs and pulls Today to
        // refresh, waiting until the spinner stops.
        Activity screen = Logs.today(host);
        // The two arrays pair up by index, so item i must open dialogs[i]; they must keep the same
        // length and order.
        int[] items = {R.id.fab_bg_reading, R.id.fab_meals, R.id.fab_activity, R.id.fab_weight, R.id.fab_diary};
        Class<?>[] dialogs = {LogBgReadingDialogFragment.class, MealSelectionDialogFragment.class,
                LogActivityDialogFragment.class, LogBpWeightDialogFragment.class, LogDiaryDialogFragment.class};
        for (int i = 0; i < items.length; i++) {
            // The array holds Class<?>, so the cast is only there to fit open's generic signature;
            // the isInstance assertion checks the type.
            @SuppressWarnings("unchecked")
            DialogFragment d = Logs.open(host, screen, items[i], (Class<DialogFragment>) dialogs[i]);
            assertTrue(dialogs[i].isInstance(d));
            // Dismissing and settling before the next item keeps the previous dialog from still
            // showing when the next lookup runs.
            d.dismiss();
            host.settle();
        }

        DialogFragment log = Logs.open(host, screen, R.id.fab_diary, LogDiaryDialogFragment.class);
        host.type(log, R.id.log_diary_et, "Skipped lunch");
        host.click(AppHost.view(log, R.id.save_btn));
        // Waits until a response dialog shows, then joins the text of every response dialog
        // showing at that moment.
        String answer = Logs.answer(host, screen);
        assertTrue(answer, answer.contains("Skipped lunch"));
        // Closing the answer's dialogs lets the redirect run; page 2 is the page the diary
        // navigation item selects in MainScreenTest.
        Logs.close(host, screen);
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.main_viewpager)).getCurrentItem());
    }

    @Test
    public void aSuperuserCannotSaveALog() {
        Activity screen = Logs.today(host, "viewer@clinic.example", "Viewer123");
        DialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        // Appends one character at a time so the field's input filters see each key, then idles
        // the main looper.
        Logs.keys(host, log, R.id.bg_manual_entry_et, "6.5");
        // The value is in the field, yet save must still be disabled.
        assertFalse(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
        log.dismiss();
        log = Logs.open(host, screen, R.id.fab_diary, LogDiaryDialogFragment.class);
        host.type(log, R.id.log_diary_et, "Read-only");
        assertFalse(AppHost.view(log, R.id.save_btn).isEnabled());
    }
}
