package com.elnevik.sugosure.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.fragment.home.HomeFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/** Steps the log tests share: the Today tab's log menu, the time picker, the server's answer. */
final class Logs {
    private Logs() {
    }

    /** Signs in with the account, closes the Google Fit offer and pulls the Today tab to load it. */
    static Activity today(AppHost host, String email, String password) {
        Activity screen = host.signIn(email, password);
        close(host, screen);
        pull(host, screen);
        // The pull's spinner stops once a summary has loaded (calories stay "-" before the day's
        // first meal).
        host.await("the Today tab", () -> !((SwipeRefreshLayout) screen.findViewById(R.id.fragment_home_srl)).isRefreshing());
        return screen;
    }

    static Activity today(AppHost host) {
        return today(host, AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD);
    }

    static HomeFragment home(Activity screen) {
        return find(((FragmentActivity) screen).getSupportFragmentManager(), HomeFragment.class, false);
    }

    /** Opens the log menu's action button and taps the item; returns the dialog it opens. */
    static <T extends DialogFragment> T open(AppHost host, Activity screen, int item, Class<T> type) {
        FloatingActionMenu menu = screen.findViewById(R.id.fab);
        if (!menu.isOpened()) {
            for (int i = 0; i < menu.getChildCount(); i++) {
                View button = menu.getChildAt(i);
                if (button instanceof FloatingActionButton && button.getId() == View.NO_ID) host.click(button);
            }
        }
        if (!menu.isOpened()) throw new AssertionError("the log menu did not open");
        host.click(screen.findViewById(item));
        T d = dialog(screen, type);
        if (d == null) throw new AssertionError("no " + type.getSimpleName() + " opened");
        return d;
    }

    /** The showing dialog of the class anywhere on the screen, nested fragments included. */
    static <T extends DialogFragment> T dialog(Activity screen, Class<T> type) {
        return find(((FragmentActivity) screen).getSupportFragmentManager(), type, true);
    }

    /** The showing dialog of the type that the given dialog opened over itself. */
    static <T extends DialogFragment> T dialog(DialogFragment over, Class<T> type) {
        return find(over.getChildFragmentManager(), type, true);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type, boolean showing) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (!showing || ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()))
                return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type, showing) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Types key by key, so the field's input filters see each key as they would on a device. */
    static void keys(AppHost host, DialogFragment d, int id, String text) {
        EditText field = AppHost.view(d, id);
        field.requestFocus();
        for (char c : text.toCharArray()) field.getText().append(String.valueOf(c));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the dialog's time field, turns the picker to hour:minute and taps OK. */
    static void time(AppHost host, Activity screen, DialogFragment log, int field, int hour, int minute) {
        host.click(AppHost.view(log, field));
        EnterTimeDialogFragment picker = dialog(screen, EnterTimeDialogFragment.class);
        TimePicker clock = AppHost.view(picker, R.id.timePicker);
        clock.setHour(hour);
        clock.setMinute(minute);
        host.click(AppHost.view(picker, R.id.enter_time_dialog_ok_tv));
    }

    /** An hour and minute already past today (a minute after midnight at the earliest). */
    static int[] earlierToday() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.MINUTE, -1);
        if (now.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) return new int[]{0, 0};
        return new int[]{now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
    }

    /** An hour and minute still to come today (23:59 at the latest). */
    static int[] laterToday() {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 30);
        if (later.get(Calendar.DAY_OF_YEAR) != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) return new int[]{23, 59};
        return new int[]{later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE)};
    }

    /** Waits for the server's answer and returns what its dialogs (alerts, then the summary) show. */
    static String answer(AppHost host, Activity screen) {
        host.await("the server's answer", () -> dialog(screen, LogResponseDialogFragment.class) != null);
        StringBuilder shown = new StringBuilder();
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof LogResponseDialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing())
                shown.append(AppHost.shown((DialogFragment) f)).append(' ');
        }
        return shown.toString().trim();
    }

    /**
     * Taps the button and leaves the app at once, so the server's answer comes while the screen
     * is stopped and its state saved; then comes back to the screen.
     */
    static void tapAndLeave(AppHost host, Activity screen, View button) {
        if (!button.performClick()) throw new AssertionError("not clickable: " + button);
        host.background();
        host.foreground(screen);
    }

    /** Closes every dialog on the screen, as the close icons do (redirects follow). */
    static void close(AppHost host, Activity screen) {
        DialogFragment d;
        while ((d = dialog(screen, DialogFragment.class)) != null) {
            d.dismiss();
            host.settle();
        }
    }

    /** Pulls the Today tab down, as a finger would, to refresh it. */
    static void pull(AppHost host, Activity screen) {
        View srl = screen.findViewById(R.id.fragment_home_srl);
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f;
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 1200; y += 40) srl.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        // The gesture has set the spinner going; its view animation, which Robolectric doesn't
        // run, ends by calling the layout's refresh listener: call it as that end would.
        if (!((SwipeRefreshLayout) srl).isRefreshing()) throw new AssertionError("the pull did not start a refresh");
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        host.settle();
    }

    /** What the stand-in answers the patient on a GET of the path, now. */
    static JsonObject server(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandIn.BASE + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + StandIn.signIn(AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD));
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("response");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
