package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.fragment.log.BgReclassificationDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsBGFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blood glucose detail (Trends tab, glucose card): readings, meal type and period, reclassifying. */
@RunWith(RobolectricTestRunner.class)
public class BgDetailTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void todaysReadingIsReclassifiedAndTheChartFollowsTheChoices() {
        Activity screen = host.signIn();
        // The value comes from the clock: the whole part is 20 to 29 and the tenths 1 to 9. For
        // example, now = 1000 gives 20 + 111 % 10 = 21 and 1 + 1000 % 9 = 2, so the value is
        // "21.2".
        long now = System.currentTimeMillis() / 1000;
        String mmol = (20 + now / 9 % 10) + "." + (1 + now % 9);
        Journal.bg(host, screen, mmol);
        TrendsBGFragment twoWeeks = open(screen);

        WebView chart = twoWeeks.getView().findViewById(R.id.trends_webview);
        assertEquals("https://app.portal.example/api/v2/charts/glycaemic-pre-meal/2w", shadowOf(chart).getLastLoadedUrl());
        ((Spinner) screen.findViewById(R.id.trends_type_spinner)).setSelection(1);
        host.settle();
        assertEquals("https://app.portal.example/api/v2/charts/glycaemic-post-meal/2w", shadowOf(chart).getLastLoadedUrl());
        assertTrue(Journal.chart(chart).contains("Blood glucose, post meal (last 14 days)"));
        TabLayout periods = screen.findViewById(R.id.new_trends_weight_tl);
        // The tab strip's first child holds the tab views. Child 1 is the second period, whose
        // page Journal.page looks up as "3m".
        host.click(((ViewGroup) periods.getChildAt(0)).getChildAt(1));
        assertTrue(Journal.chart(Journal.page(screen, TrendsBGFragment.class, "3m").getView().findViewById(R.id.trends_webview))
                .contains("Blood glucose, post meal (last 90 days)"));

        RecyclerView readings = twoWeeks.getView().findViewById(R.id.new_trends_activity_rv);
        // find takes the last row showing the value, so the reading logged above is picked even if
        // an older row shows the same text.
        int mine = find(readings, mmol);
        assertEquals(Journal.today(), Journal.rows(readings).get(mine).get(0));
        // The wrap-around is done by the modulo: if from is the last code in SLOTS, to becomes the
        // first.
        String from = Journal.rows(readings).get(mine).get(2);
        // The dialog's third choice is the code after the reading's own.
        String to = Journal.SLOTS.get((Journal.SLOTS.indexOf(from) + 1) % Journal.SLOTS.size());
        BgReclassificationDialogFragment dialog = tap(screen, readings, mine);
        ((Spinner) AppHost.view(dialog, R.id.bg_type_spinner)).setSelection(2);
        // Lets the spinner's selection reach its listener before Save is tapped.
        host.settle();
        host.click(AppHost.view(dialog, R.id.dialog_save));
        // The response dialog opens only after the server replies, so this waits for it rather
        // than relying on a single settle.
        host.await("the server's answer", () -> Logs.dialog(screen, LogResponseDialogFragment.class) != null);
        assertTrue(AppHost.shown(Logs.dialog(screen, LogResponseDialogFragment.class)).contains("now recorded as"));
        assertEquals(to, Journal.rows(readings).get(mine).get(2));

        Logs.close(host, screen);
        host.click(screen, R.id.navigation_trends);
        // Reopening the detail fetches the list again, so this check sees the code the server
        // kept, not only the row that was updated in place.
        readings = open(screen).getView().findViewById(R.id.new_trends_activity_rv);
        assertEquals(to, Journal.rows(readings).get(find(readings, mmol)).get(2));
    }

    @Test
    public void onlyTodaysAndYesterdaysReadingsOpenTheReclassifyDialog() {
        Activity screen = host.signIn();
        RecyclerView readings = open(screen).getView().findViewById(R.id.new_trends_activity_rv);
        List<List<String>> rows = Journal.rows(readings);
        // tap returns null when no reclassify dialog opened: a reading three days old opens none,
        // and one from yesterday opens one.
        assertNull(tap(screen, readings, onDay(rows, 3)));
        assertNotNull(tap(screen, readings, onDay(rows, 1)));
    }

    @Test
    public void aSuperuserCannotReclassifyEvenTodaysReading() {
        // A reading of today's, logged by the patient (the seeded ones may still lie ahead today).
        StandIn.post("/api/v2/log/bg-reading", "{\"bg\":[{\"glucose_mmol_l\":\"6.2\",\"timestamp\":" + System.currentTimeMillis() / 1000 + "}]}",
                StandIn.signIn(AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD));
        // A second account whose list must contain today's row, which is the reading posted just
        // above.
        Activity screen = host.signIn("viewer@clinic.example", "Viewer123");
        RecyclerView readings = open(screen).getView().findViewById(R.id.new_trends_activity_rv);
        // Today's row exists because of the post above, yet tapping it must open no dialog for
        // this account.
        assertNull(tap(screen, readings, onDay(Journal.rows(readings), 0)));
    }

    /** The first row dated the given number of days ago. */
    private static int onDay(List<List<String>> rows, int daysAgo) {
        // Compares column 0 exactly with Journal.day's text and skips rows that have no columns.
        String day = Journal.day(daysAgo);
        for (int i = 0; i < rows.size(); i++) if (!rows.get(i).isEmpty() && rows.get(i).get(0).equals(day)) return i;
        throw new AssertionError("no reading on " + day);
    }

    /** Opens the glucose detail from the Trends tab; returns its two-week page. */
    private TrendsBGFragment open(Activity screen) {
        host.click(screen, R.id.navigation_trends);
        host.click(screen, R.id.bg_cardview);
        // The page fragments are attached after the click returns, so wait until at least one of
        // them exists.
        host.await("the readings", () -> !Journal.fragments(screen, TrendsBGFragment.class).isEmpty());
        return Journal.page(screen, TrendsBGFragment.class, "2w");
    }

    /** The position of the last row showing the value. */
    private static int find(RecyclerView list, String value) {
        List<List<String>> rows = Journal.rows(list);
        // Searches from the end so the latest match wins. contains compares whole column texts, so
        // "6.2" does not match "16.2".
        for (int i = rows.size() - 1; i >= 0; i--) if (rows.get(i).contains(value)) return i;
        throw new AssertionError("no reading " + value + " in " + rows);
    }

    /** Taps the row at the position as a person would (scrolled into view); returns the reclassify dialog, if one opened. */
    private BgReclassificationDialogFragment tap(Activity screen, RecyclerView list, int position) {
        // A row off screen has no view holder, so it is scrolled in and settled first; otherwise
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        host.settle();
        host.click(list.findViewHolderForAdapterPosition(position).itemView);
        return Logs.dialog(screen, BgReclassificationDialogFragment.class);
    }
}
