package com.elnevik.sugosure.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogMealDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.MealSelectionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterBpDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterWeightDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import org.robolectric.shadows.ShadowActivity;

/**
 * What the trends and diary tests log before they look: readings, exercise, weight, blood
 * pressure, diary entries and a meal with a photo, through the Today tab's log dialogs.
 */
final class Journal {
    /** The day's reading codes in order, as the stand-in names them. */
    static final List<String> SLOTS = Arrays.asList("Dawn", "Pre-B", "Post-B", "Pre-L", "Post-L", "Pre-D", "Post-D", "Bedtime");

    private Journal() {
    }

    /** The fragments of the class the screen holds, nested ones too, in the order they were added. */
    static <T extends Fragment> List<T> fragments(Activity screen, Class<T> type) {
        List<T> out = new ArrayList<>();
        gather(((FragmentActivity) screen).getSupportFragmentManager(), type, out);
        return out;
    }

    private static <T extends Fragment> void gather(FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (!f.isAdded()) continue;
            if (type.isInstance(f)) out.add(type.cast(f));
            gather(f.getChildFragmentManager(), type, out);
        }
    }

    /** The chart page (the fragment's chart view) showing the period, e.g. "2w". */
    static <T extends Fragment> T page(Activity screen, Class<T> type, String period) {
        for (T f : fragments(screen, type))
            if (f.getView() != null && shadowOf((WebView) f.getView().findViewById(R.id.trends_webview)).getLastLoadedUrl().endsWith("/" + period)) return f;
        throw new AssertionError("no " + type.getSimpleName() + " showing " + period);
    }

    /** Today as the detail tables and the diary head a day, e.g. "Thu 17 Dec". */
    static String today() {
        return day(0);
    }

    /** The day so many days ago, as the lists head it. */
    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH));
    }

    /** Logs a glucose reading (mmol/L) for now through the Today tab's log dialog; returns the answer's texts. */
    static String bg(AppHost host, Activity screen, String mmol) {
        Logs.close(host, screen);
        host.click(screen, R.id.navigation_home);
        host.click(screen, R.id.fab_bg_reading);
        DialogFragment d = Logs.dialog(screen, LogBgReadingDialogFragment.class);
        host.type(d, R.id.bg_manual_entry_et, mmol);
        host.click(AppHost.view(d, R.id.log_bg_save_btn));
        return answer(host, screen);
    }

    /** Logs a diary entry for now through the Today tab's log dialog; returns the answer's texts. */
    static String entry(AppHost host, Activity screen, String text) {
        Logs.close(host, screen);
        host.click(screen, R.id.navigation_home);
        host.click(screen, R.id.fab_diary);
        DialogFragment d = Logs.dialog(screen, LogDiaryDialogFragment.class);
        host.type(d, R.id.log_diary_et, text);
        host.click(AppHost.view(d, R.id.save_btn));
        return answer(host, screen);
    }

    /** Logs an exercise for now through the Today tab's log dialog; duration is the row of its spinner (6 is "1h"). */
    static String exercise(AppHost host, Activity screen, String name, int duration) {
        Logs.close(host, screen);
        host.click(screen, R.id.navigation_home);
        host.click(screen, R.id.fab_activity);
        DialogFragment d = Logs.dialog(screen, LogActivityDialogFragment.class);
        host.type(d, R.id.exercise_name_tv, name);
        ((Spinner) AppHost.view(d, R.id.duration_spinner)).setSelection(duration);
        host.settle();
        host.click(AppHost.view(d, R.id.check_btn));
        return answer(host, screen);
    }

    /**
     * Logs a blood pressure for now through the Today tab's weight/BP dialog, turning the
     * systolic picker by so many pixels; returns what was picked: systolic, diastolic.
     */
    static String[] pressure(AppHost host, Activity screen, int by) {
        DialogFragment d = bpWeight(host, screen, R.id.log_systolic_tv, EnterBpDialogFragment.class, R.id.enter_sys_rv, by);
        String[] picked = {text(d, R.id.log_systolic_tv), text(d, R.id.log_diastolic_tv)};
        host.click(AppHost.view(d, R.id.save_btn));
        answer(host, screen);
        return picked;
    }

    /**
     * Logs a weight for now through the Today tab's weight/BP dialog, turning the weight picker
     * (opened at the last weight) by so many pixels; returns the weight picked, as the dialog shows it.
     */
    static String weight(AppHost host, Activity screen, int by) {
        DialogFragment d = bpWeight(host, screen, R.id.log_weight_tv, EnterWeightDialogFragment.class, R.id.enter_weight_rv, by);
        String picked = text(d, R.id.log_weight_tv);
        host.click(AppHost.view(d, R.id.save_btn));
        answer(host, screen);
        return picked;
    }

    /** Opens the weight/BP dialog, taps its field and turns the picker that opens by so many pixels; returns the dialog. */
    private static DialogFragment bpWeight(AppHost host, Activity screen, int field, Class<? extends DialogFragment> picker, int list, int by) {
        Logs.close(host, screen);
        host.click(screen, R.id.navigation_home);
        host.click(screen, R.id.fab_weight);
        DialogFragment d = Logs.dialog(screen, LogBpWeightDialogFragment.class);
        host.click(AppHost.view(d, field));
        DialogFragment turned = Logs.dialog(screen, picker);
        ((RecyclerView) AppHost.view(turned, list)).scrollBy(0, by);
        host.settle();
        host.click(AppHost.view(turned, R.id.dialog_ok));
        return d;
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) AppHost.view(d, id)).getText().toString();
    }

    /** A 1x1 PNG, the photo the gallery hands over in {@link #galleryPhoto}. */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /**
     * Logs a meal for now through the Today tab's meal dialog in gallery mode: the gallery hands
     * back a photo, the cropper crops it, and the food (one the search doesn't know) is entered
     * by hand with its quantity; returns the answer's texts.
     */
    static String mealWithPhoto(AppHost host, Activity screen, String food, String quantity) {
        Logs.close(host, screen);
        host.click(screen, R.id.navigation_home);
        shadowOf(host.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click(screen, R.id.fab_meals);
        host.click(AppHost.view(Logs.dialog(screen, MealSelectionDialogFragment.class), R.id.meal_selection_gallery_btn));
        DialogFragment d = Logs.dialog(screen, LogMealDialogFragment.class);
        galleryPhoto(host, screen);
        host.type(d, R.id.log_meal_food_et, food);
        host.await("the not-found entry", () -> AppHost.view(d, R.id.not_found_visibility).getVisibility() == View.VISIBLE);
        host.type(d, R.id.log_meal_quantity_et, quantity);
        host.click(AppHost.view(d, R.id.log_meal_save_tv));
        return answer(host, screen);
    }

    /** Answers the meal dialog's gallery request with a photo, as the gallery does, and hands the cropper's crop back. */
    static void galleryPhoto(AppHost host, Activity screen) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        if (!Intent.ACTION_PICK.equals(pick.intent.getAction())) throw new AssertionError("not a gallery pick: " + pick.intent);
        Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        shadowOf(host.app().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(PNG));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        host.settle();
        host.returnRequestedResults(screen);
    }

    /** What the server's answer shows, once it is closed. */
    private static String answer(AppHost host, Activity screen) {
        String shown = Logs.answer(host, screen);
        Logs.close(host, screen);
        return shown;
    }

    /** Each row the list's adapter gives, as the texts its row view shows (nested lists expanded). */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> row = new ArrayList<>();
            collect(holder.itemView, row);
            out.add(row);
        }
        return out;
    }

    /** The texts under the view, lists expanded row by row. */
    static List<String> listed(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) {
            for (List<String> row : rows((RecyclerView) v)) out.addAll(row);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        } else {
            out.addAll(AppHost.texts(v));
        }
    }

    /** The page the chart view loaded, fetched as the WebView would: through the screen's own WebViewClient. */
    static String chart(WebView view) {
        String url = shadowOf(view).getLastLoadedUrl();
        WebResourceResponse page = shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        try {
            return new String(page.getData().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's HttpClient, as the Dagger graph hands it to the screens. */
    @SuppressWarnings("unchecked")
    static HttpClient http() {
        try {
            Object graph = SugoSureApplication.getInstance().getApplicationComponent();
            Field f = graph.getClass().getDeclaredField("provideHttpClientProvider");
            f.setAccessible(true);
            return ((Provider<HttpClient>) f.get(graph)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
