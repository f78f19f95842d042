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

import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: log a blood glucose reading from the Today tab's log menu. */
@RunWith(RobolectricTestRunner.class)
public class LogBgReadingTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aReadingAtAPickedTimeIsSavedAndShowsInTheDiaryAndOnTheTodayTab() {
        Activity screen = Logs.today(host);
        LogBgReadingDialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        String value = (15 + new Random().nextInt(15)) + "." + new Random().nextInt(10);
        Logs.keys(host, log, R.id.bg_manual_entry_et, value + "9");
        assertEquals(value, ((TextView) AppHost.view(log, R.id.bg_manual_entry_et)).getText().toString());

        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        String hhmm = String.format("%02d:%02d", at[0], at[1]);
        assertEquals(hhmm, ((TextView) AppHost.view(log, R.id.diary_time_tv)).getText().toString());

        host.click(AppHost.view(log, R.id.log_bg_save_btn));
        String answer = Logs.answer(host, screen);
        assertTrue(answer, answer.contains(value + " mmol/L"));

        Logs.close(host, screen);
        ViewPager pager = screen.findViewById(R.id.main_viewpager);
        assertEquals("the answer's redirect leads to the diary", 2, pager.getCurrentItem());
        host.await("the reading at its time in the diary", () -> {
            List<String> diary = AppHost.texts(screen.findViewById(R.id.main_viewpager));
            int i = diary.indexOf(value + " mmol/L");
            return i > 0 && diary.get(i - 1).equals(hhmm);
        });

        host.click(screen, R.id.navigation_home);
        Logs.pull(host, screen);
        host.await("the reading on the Today tab", () -> AppHost.texts(screen.findViewById(R.id.bg_section_ll)).contains(value));
    }

    @Test
    public void saveStaysOffUntilTheValueIsAboveZero() {
        Activity screen = Logs.today(host);
        LogBgReadingDialogFragment log = Logs.open(host, screen, R.id.fab_bg_reading, LogBgReadingDialogFragment.class);
        assertFalse(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
        Logs.keys(host, log, R.id.bg_manual_entry_et, "0");
        assertFalse(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
        Logs.keys(host, log, R.id.bg_manual_entry_et, ".5");
        assertTrue(AppHost.view(log, R.id.log_bg_save_btn).isEnabled());
    }
}
