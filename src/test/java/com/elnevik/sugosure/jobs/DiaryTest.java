/*
 * Logs a meal with a photo, a blood pressure, a diary entry and a glucose reading through Journal
 * on the Today tab, then opens the Diary tab and checks each sub-page. The All, Meals and Entries
 * pages must list the new items under today's heading. The BP page must list today's heading
 * directly followed by the systolic and diastolic values, and its chart must show the systolic
 * value. Values come from the current second so one run's logs differ from earlier ones. page
 * selects a sub-tab, today slices a page's texts to today's section, and within locates the list
 * row holding a text.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryAllFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryBPFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryEntryFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryFragment;
import com.elnevik.sugosure.presentation.view.fragment.diary.DiaryMealsFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.MealPhotoDialogFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Diary tab's All, Meals, Entries and BP pages list what was logged under its day. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void eachPageListsTodaysLogsUnderTodayAndAMealPhotoOpensLarge() {
        Activity screen = Logs.today(host);
        // Seconds since the epoch; every per-run value below is derived from it.
        long now = System.currentTimeMillis() / 1000;
        // The glucose whole part is 10 to 18 and the decimal is 1 to 9. For now = 1000: 1000 % 9 =
        // 1 gives 11, and 1000 / 9 = 111 with 111 % 9 = 3 gives 4, so the reading is "11.4".
        String food = "Laksa " + now, note = "Diary note " + now, mmol = (10 + now % 9) + "." + (1 + now / 9 % 9);
        assertTrue(Journal.mealWithPhoto(host, screen, food, "1").contains(food));
        // The picker turns by 50 to 300 pixels. For now = 1000, 1000 % 6 = 4 gives (4 + 1) * 50 =
        // 250.
        String[] picked = Journal.pressure(host, screen, (int) (now % 6 + 1) * 50);
        // The values are read back from the dialog because the scroll distance, not a chosen
        // value, decides what is picked.
        String sys = picked[0], dia = picked[1];
        Journal.entry(host, screen, note);
        Journal.bg(host, screen, mmol);

        host.click(screen, R.id.navigation_diary);
        List<String> all = today(Journal.listed(page(screen, DiaryAllFragment.class, 0)));
        // The glucose reading is listed with its " mmol/L" unit appended.
        assertTrue(all.toString(), all.contains(note) && all.contains(mmol + " mmol/L") && all.contains(food)
                && all.contains(sys) && all.contains(dia));
        assertTrue(today(Journal.listed(page(screen, DiaryMealsFragment.class, 1))).contains(food));
        assertTrue(today(Journal.listed(page(screen, DiaryEntryFragment.class, 2))).contains(note));
        View bp = page(screen, DiaryBPFragment.class, 3);
        // The BP list is read after a pull to refresh, not before.
        host.pullToRefresh(screen, R.id.diary_bp_srl);
        List<String> pressures = Journal.listed(bp);
        // indexOfSubList requires today's heading, systolic and diastolic to appear next to each
        // other in exactly that order.
        assertTrue(pressures.toString(), Collections.indexOfSubList(pressures, Arrays.asList(Journal.today(), sys, dia)) >= 0);
        WebView chart = bp.findViewById(R.id.trends_webview);
        assertEquals("https://app.portal.example/api/v2/charts/bp/3m", shadowOf(chart).getLastLoadedUrl());
        // Journal.chart fetches the chart page through the screen's WebViewClient. The > and <
        // around the value require it to be an element's whole text.
        assertTrue(Journal.chart(chart).contains(">" + sys + "<"));

        // The Meals tab is selected again because the BP tab is the one showing now.
        View meals = page(screen, DiaryMealsFragment.class, 1);
        host.click(within(meals, food).findViewById(R.id.diary_meal_iv));
        MealPhotoDialogFragment photo = Logs.dialog(screen, MealPhotoDialogFragment.class);
        assertEquals(food, ((TextView) AppHost.view(photo, R.id.tv_title)).getText().toString());
    }

    /** Picks the Diary sub-tab as a person does; returns its page. */
    private <T extends Fragment> View page(Activity screen, Class<T> type, int tab) {
        // The TabLayout's first child holds the tab views, so the tab index picks the matching
        // child. Tapping it selects the tab as a touch would.
        TabLayout tabs = Journal.fragments(screen, DiaryFragment.class).get(0).getView().findViewById(R.id.diary_tl);
        host.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
        // The first fragment of the type found is taken, and its view is returned.
        return Journal.fragments(screen, type).get(0).getView();
    }

    /** What a page lists under today's heading, up to the next day's. */
    private static List<String> today(List<String> listed) {
        // Today's heading must be the very first text, so newer days are expected first.
        assertEquals(Journal.today(), listed.get(0));
        int end = 1;
        while (end < listed.size() && !listed.get(end).matches("\\w{3} \\d{2} \\w{3}")) end++;
        // The heading itself is left out of the result.
        return listed.subList(1, end);
    }

    /** The on-screen row (list item) that shows the text. */
    private static View within(View root, String text) {
        // The text must sit inside a RecyclerView row; the climb below stops at the child whose
        // parent is the RecyclerView.
        View found = find(root, text);
        if (found == null) throw new AssertionError("not on screen: " + text);
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    private static View find(View v, String text) {
        // Needs an exact whole-text match; the search is depth first and returns the first match
        // in child order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
