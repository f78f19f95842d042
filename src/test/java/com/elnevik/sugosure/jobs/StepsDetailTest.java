/*
 * Tests the steps detail opened from the Trends tab's activity card. It logs some exercise through
 * Journal and checks that today's minutes in the two-week table rise by at least 40. It then
 * checks that the two-week and three-month chart pages load from the server. The two-week page
 * must also show the value in the second column of today's row.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsActivityFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The steps detail (Trends tab, activity card): its table of days and its chart pages. */
@RunWith(RobolectricTestRunner.class)
public class StepsDetailTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void todaysRowCountsTheExerciseLoggedAndTheChartsComeFromTheServer() {
        Activity screen = host.signIn();
        int before = minutesToday(screen);

        assertTrue(Journal.exercise(host, screen, "Cycling", 4).contains("Cycling"));
        host.click(screen, R.id.navigation_trends);
        host.click(screen, R.id.navigation_trends);
        int after = minutesToday(screen);
        // The message shows both readings, e.g. "30 then 70", if the rise falls short.
        assertTrue(before + " then " + after, after >= before + 40);

        TrendsActivityFragment twoWeeks = Journal.page(screen, TrendsActivityFragment.class, "2w");
        List<List<String>> days = Journal.rows(twoWeeks.getView().findViewById(R.id.new_trends_activity_rv));
        List<String> today = days.get(days.size() - 1);
        WebView chart = twoWeeks.getView().findViewById(R.id.trends_webview);
        // The chart's WebView must have last loaded the server's two-week steps URL.
        assertEquals("https://app.portal.example/api/v2/charts/steps/2w", shadowOf(chart).getLastLoadedUrl());
        String page = Journal.chart(chart);
        // Today's second-column value must appear as an element's whole text on the chart page.
        assertTrue(page, page.contains("Steps (last 14 days)") && page.contains(">" + today.get(1) + "<"));
        String threeMonths = Journal.chart(Journal.page(screen, TrendsActivityFragment.class, "3m").getView().findViewById(R.id.trends_webview));
        assertTrue(threeMonths.contains("Steps (last 90 days)"));
    }

    /** Opens the steps detail from the Trends tab and reads today's exercise minutes from its table ("-" is none). */
    private int minutesToday(Activity screen) {
        host.click(screen, R.id.navigation_trends);
        host.click(screen, R.id.activity_cardview);
        // Waits until a TrendsActivityFragment exists before its table is read.
        host.await("the table", () -> !Journal.fragments(screen, TrendsActivityFragment.class).isEmpty());
        RecyclerView table = Journal.page(screen, TrendsActivityFragment.class, "2w").getView().findViewById(R.id.new_trends_activity_rv);
        List<List<String>> days = Journal.rows(table);
        List<String> today = days.get(days.size() - 1);
        // The two-week table always has 14 rows, and the last row is today.
        assertEquals(14, days.size());
        assertEquals(Journal.today(), today.get(0));
        // "-" marks a day with no exercise and counts as 0; anything else must parse as an
        // integer.
        return today.get(2).equals("-") ? 0 : Integer.parseInt(today.get(2));
    }
}
