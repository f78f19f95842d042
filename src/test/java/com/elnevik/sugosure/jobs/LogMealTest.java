/*
 * Logs meals through the meal chooser that the Today tab's log menu opens. Each test checks the
 * text of the server's answer, and one also checks the stored record fetched straight from the
 * server. The meal helper opens the chooser and taps one of its source buttons, and pick waits for
 * a suggestion row and taps it. Logs supplies menu opening, time setting, answer reading and the
 * dialog lookup that also searches nested fragment managers. Cases are a search saved as a
 * favourite then picked again, refused future and empty entries, a gallery photo uploaded with a
 * meal, and an answer arriving while the app is in the background.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.MealSelectionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.AddFavouritesDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log a meal from the Today tab's log menu: search, favourites, checks. */
@RunWith(RobolectricTestRunner.class)
public class LogMealTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aSearchedFoodIsSavedAsAFavouriteAndLoggedThenPickedFromTheFavourites() {
        Activity screen = Logs.today(host);
        LogMealDialogFragment log = meal(screen, R.id.meal_selection_search_btn);
        host.type(log, R.id.log_search_food_et, "Fried");
        RecyclerView list = AppHost.view(log, R.id.meal_suggestions_rv);
        pick(list, "Fried Noodles");
        // After this single tap the quantity must read 1.5, and the answer below must carry the
        // same figure as "1.5 plate".
        host.click(AppHost.view(log, R.id.per_serving_plus_tv));
        assertEquals("1.5", ((TextView) AppHost.view(log, R.id.per_serving_quantity_tv)).getText().toString());
        // One minute in the past, or 00:00 if that minute falls on the previous day, so the
        // future-time check cannot refuse this save.
        int[] at = Logs.earlierToday();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        host.click(AppHost.view(log, R.id.log_meal_save_tv));
        AddFavouritesDialogFragment favourite = Logs.dialog(screen, AddFavouritesDialogFragment.class);
        // The add-to-favourites prompt may not show; when it does, OK is tapped so the food can be
        // picked from favourites in the second half.
        if (favourite != null) host.click(AppHost.view(favourite, R.id.dialog_ok));
        String answer = Logs.answer(host, screen);
        // The time is checked zero-padded: {9, 5} must appear as "09:05".
        assertTrue(answer, answer.contains("Fried Noodles") && answer.contains("1.5 plate") && answer.contains(String.format("%02d:%02d", at[0], at[1])));
        // Closing every dialog here leaves none showing, so meal() finds only the newly opened
        // log.
        Logs.close(host, screen);

        log = meal(screen, R.id.meal_selection_favourites_btn);
        pick(AppHost.view(log, R.id.meal_suggestions_rv), "Fried Noodles");
        host.click(AppHost.view(log, R.id.log_meal_save_tv));
        answer = Logs.answer(host, screen);
        assertTrue(answer, answer.contains("Fried Noodles"));
    }

    @Test
    public void aFutureTimeAndAMissingFoodAreRefused() {
        Activity screen = Logs.today(host);
        LogMealDialogFragment log = meal(screen, R.id.meal_selection_search_btn);
        host.type(log, R.id.log_search_food_et, "Kaya");
        pick(AppHost.view(log, R.id.meal_suggestions_rv), "Kaya Toast");
        // Thirty minutes ahead, or 23:59 when adding thirty minutes would move past midnight.
        int[] at = Logs.laterToday();
        Logs.time(host, screen, log, R.id.diary_time_tv, at[0], at[1]);
        host.click(AppHost.view(log, R.id.log_meal_save_tv));
        assertEquals("No future date is allowed. Please check your date and time entries.", ShadowToast.getTextOfLatestToast());
        // A refused save shows only the toast: neither the favourites prompt nor a response dialog
        // may appear.
        assertNull(Logs.dialog(screen, AddFavouritesDialogFragment.class));
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
        log.dismiss();
        // Settling after the dismiss keeps the old log from being found as still showing when
        // meal() looks for the new one.
        host.settle();

        // A food the search doesn't know: free entry ("CHECK"), which needs a food and a quantity.
        LogMealDialogFragment free = meal(screen, R.id.meal_selection_search_btn);
        host.type(free, R.id.log_search_food_et, "Zzqx");
        // A query with no matches shows the not-found block, which is the free-entry path; await
        // polls until it is visible.
        host.await("the not-found entry", () -> AppHost.view(free, R.id.not_found_visibility).getVisibility() == View.VISIBLE);
        // In free entry, save starts disabled.
        assertEquals(false, AppHost.view(free, R.id.log_meal_save_tv).isEnabled());
        host.type(free, R.id.log_meal_quantity_et, "1");
        // With a quantity typed, the food is emptied again so that tapping save reaches the check
        // for missing fields, which must answer with a toast and send nothing.
        host.type(free, R.id.log_search_food_et, "");
        host.click(AppHost.view(free, R.id.log_meal_save_tv));
        assertEquals("Please fill out food and quantity fields.", ShadowToast.getTextOfLatestToast());
        assertNull(Logs.dialog(screen, LogResponseDialogFragment.class));
    }

    @Test
    public void aGalleryPhotoGoesThroughTheCropperAndIsSentWithTheMeal() {
        Activity screen = Logs.today(host);
        // Read access is granted before the gallery button is tapped, so that path meets no
        // permission request.
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LogMealDialogFragment log = meal(screen, R.id.meal_selection_gallery_btn);
        // The gallery hands back the picture the person picked; the cropper crops it.
        Journal.galleryPhoto(host, screen);
        assertEquals(View.VISIBLE, AppHost.view(log, R.id.meal_photo_srv).getVisibility());

        // A portion set for one food doesn't carry over to the food picked after it.
        host.type(log, R.id.log_meal_food_et, "Kaya");
        pick(AppHost.view(log, R.id.meal_suggestions_rv), "Kaya Toast");
        // Plus is tapped only while Kaya Toast is picked; Banana is picked after it, and its
        // stored quantity below must still start at one.
        host.click(AppHost.view(log, R.id.per_serving_plus_tv));
        host.type(log, R.id.log_meal_food_et, "Banana");
        pick(AppHost.view(log, R.id.meal_suggestions_rv), "Banana");
        host.click(AppHost.view(log, R.id.log_meal_save_tv));
        AddFavouritesDialogFragment favourite = Logs.dialog(screen, AddFavouritesDialogFragment.class);
        // Cancel declines the favourite, and the save still goes ahead, since an answer is awaited
        // next.
        if (favourite != null) host.click(AppHost.view(favourite, R.id.dialog_cancel));
        String answer = Logs.answer(host, screen);
        assertTrue(answer, answer.contains("Banana"));
        JsonObject meal = null;
        // Scans the meals the server now holds for the patient; if several are Banana, the last
        // one in the array is kept.
        for (JsonElement m : Logs.server("/api/v2/diary/meals").getAsJsonObject("historicaldata").getAsJsonArray("meals")) {
            if (m.getAsJsonObject().get("food").getAsString().equals("Banana")) meal = m.getAsJsonObject();
        }
        // The stored meal must carry an image URL under /uploads/ and a quantity beginning with "1
        // ".
        assertTrue(String.valueOf(meal), meal != null && meal.has("imageurl") && meal.get("imageurl").getAsString().contains("/uploads/")
                && meal.get("quantity").getAsString().startsWith("1 "));
    }

    @Test
    public void aMealWhoseAnswerComesWhileTheAppIsAwayStillClosesItsChooser() {
        Activity screen = Logs.today(host);
        LogMealDialogFragment free = meal(screen, R.id.meal_selection_search_btn);
        host.type(free, R.id.log_search_food_et, "Zzqx");
        host.await("the not-found entry", () -> AppHost.view(free, R.id.not_found_visibility).getVisibility() == View.VISIBLE);
        host.type(free, R.id.log_meal_quantity_et, "1");
        // The tap, the move to the background and the return happen back to back, so the answer
        // arrives while the activity is stopped.
        Logs.tapAndLeave(host, screen, AppHost.view(free, R.id.log_meal_save_tv));
        // After the return, no meal log may still be showing.
        assertNull(Logs.dialog(screen, LogMealDialogFragment.class));
    }

    /**
     * Opens the chooser from the menu, taps the given source button, and fails unless a showing
     * meal log dialog is found on the screen.
     */
    private LogMealDialogFragment meal(Activity screen, int button) {
        MealSelectionDialogFragment choose = Logs.open(host, screen, R.id.fab_meals, MealSelectionDialogFragment.class);
        host.click(AppHost.view(choose, button));
        LogMealDialogFragment log = Logs.dialog(screen, LogMealDialogFragment.class);
        if (log == null) throw new AssertionError("no meal log opened");
        return log;
    }

    /** Waits for the list to offer the food, then taps its row. */
    private void pick(RecyclerView list, String food) {
        // Await checks the whole list's texts, but the loop below only walks rows currently laid
        // out as children, so the food must be in a laid-out row.
        host.await(food + " offered", () -> AppHost.texts(list).contains(food));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.texts(list.getChildAt(i)).contains(food)) {
                host.click(list.getChildAt(i));
                return;
            }
        }
        // Reached only when the food was in the list's texts but in no single child row; the
        // message lists all the texts seen.
        throw new AssertionError(food + " not in " + AppHost.texts(list));
    }
}
