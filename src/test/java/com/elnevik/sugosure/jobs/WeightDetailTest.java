/*
 * Robolectric test for the weight detail opened from the Trends tab's calories card. It logs a
 * weight and waits for TrendsWeightFragment pages to exist. It then checks that the two-week
 * page's table starts with today's row holding that weight, and that the page's web view loaded
 * the two-week weight chart showing the title and value. Lastly it checks that the three-month
 * page's chart is titled for 90 days.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.fragment.trends.TrendsWeightFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The weight detail (Trends tab, calories card): its table of days, newest first, and its chart pages. */
@RunWith(RobolectricTestRunner.class)
public class WeightDetailTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void todaysRowShowsTheWeightLoggedAndTheChartPlotsIt() {
        Activity screen = Logs.today(host);
        String kg = Journal.weight(host, screen, 200);

        host.click(screen, R.id.navigation_trends);
        host.click(screen, R.id.calories_cardview);
        // Fragments attach after the click is handled, so the test waits until at least one weight
        // page exists before picking one.
        host.await("the table", () -> !Journal.fragments(screen, TrendsWeightFragment.class).isEmpty());
        TrendsWeightFragment twoWeeks = Journal.page(screen, TrendsWeightFragment.class, "2w");
        // Row 0 is the newest, so it must be today's; cell 0 is the date and cell 1 the weight.
        List<String> today = Journal.rows(twoWeeks.getView().findViewById(R.id.new_trends_activity_rv)).get(0);
        assertEquals(Journal.today(), today.get(0));
        assertEquals(kg, today.get(1));

        WebView chart = twoWeeks.getView().findViewById(R.id.trends_webview);
        assertEquals("https://app.portal.example/api/v2/charts/weight/2w", shadowOf(chart).getLastLoadedUrl());
        String page = Journal.chart(chart);
        // Wrapping the value in ">" and "<" makes it match a whole cell text, so "80" does not
        // match inside "180".
        assertTrue(page, page.contains("Weight (last 14 days)") && page.contains(">" + kg + "<"));
        assertTrue(Journal.chart(Journal.page(screen, TrendsWeightFragment.class, "3m").getView().findViewById(R.id.trends_webview)).contains("Weight (last 90 days)"));
    }
}
