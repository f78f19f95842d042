package com.elnevik.sugosure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elnevik.sugosure.presentation.SugoSureApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its host would under Robolectric: starts the manifest's launcher activity and
 * follows every activity the app starts, letting the main looper and the app's background
 * threads run until the screen settles. The backend stand-in must be running.
 */
public class AppHost extends ExternalResource {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names, then settles. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        main.setClassName(app(), found.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the given intent's activity as the system would, then settles. */
    public Activity start(Intent intent) {
        open(intent);
        return settle();
    }

    private void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            started.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets time pass (the main looper's clock and real time for the app's I/O threads), opening
     * each activity the app starts, until nothing has changed for a while; returns the screen on
     * top.
     */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                quietSince = System.currentTimeMillis();
                continue;
            }
            if (System.currentTimeMillis() - quietSince > 1500) break;
            sleep(25);
        }
        return current();
    }

    /** Waits (as settle does) until the condition holds, or fails after 20 s. */
    public void await(String what, java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            sleep(25);
        }
    }

    /** The activity on top that hasn't finished. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The dialog fragment shown on top of the current screen, if any. */
    public DialogFragment dialog() {
        Activity a = current();
        if (!(a instanceof FragmentActivity)) return null;
        DialogFragment found = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) found = (DialogFragment) f;
        }
        return found;
    }

    /**
     * As the system does when an activity started for a result finishes: hands its result code
     * and data to the caller's onActivityResult, then settles.
     */
    public Activity returnResults(Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            for (int i = started.size() - 1; i >= 0; i--) {
                Activity a = started.get(i).get();
                if (a.isFinishing() && asked.intent.filterEquals(a.getIntent())) {
                    shadowOf(caller).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    break;
                }
            }
        }
        return settle();
    }

    /**
     * As returnResults, but only for activities the caller started for a result (request code 0
     * or more): the system hands no result back for one started with plain startActivity.
     */
    public Activity returnRequestedResults(Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        while ((asked = shadowOf(caller).getNextStartedActivityForResult()) != null) {
            for (int i = started.size() - 1; i >= 0 && asked.requestCode >= 0; i--) {
                Activity a = started.get(i).get();
                if (a.isFinishing() && asked.intent.filterEquals(a.getIntent())) {
                    shadowOf(caller).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    break;
                }
            }
        }
        return settle();
    }

    /**
     * The app sent to the background (the person goes home or to another app): every screen it has
     * open is paused and stopped; then time passes.
     */
    public void background() {
        for (ActivityController<? extends Activity> c : started) if (!c.get().isDestroyed() && stopped.add(c.get())) c.pause().stop();
        settle();
    }

    /** The app brought back with the screen on top: the system restarts and resumes it; then settles. */
    public Activity foreground(Activity screen) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == screen && stopped.remove(screen)) c.restart().resume();
        return settle();
    }

    /** Destroys every activity this host opened (which also takes them off the app's event bus). */
    /** As a test's @Rule, closes what the test opened, so no screen outlives its test. */
    @Override
    protected void after() {
        close();
    }

    public void close() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).destroy();
            } catch (RuntimeException alreadyGone) {
                // destroyed by the app itself
            }
        }
        started.clear();
        stopped.clear();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's foreground observer ends with its application, as its process would; under
        // Robolectric the process-wide ProcessLifecycleOwner it observes outlives each test's app.
        try {
            java.lang.reflect.Field f = SugoSureApplication.class.getDeclaredField("appLifecycleObserver");
            f.setAccessible(true);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) f.get(app()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seeded patient account of the backend stand-in (stubs/backend/seed.json). */
    public static final String PATIENT_EMAIL = "alex.tan@mail.example";
    public static final String PATIENT_PASSWORD = "Welcome123";

    /**
     * From the app's start: skips the intro if it shows, signs in on the login screen with the
     * given account and returns the screen the app settles on.
     */
    public Activity signIn(String email, String password) {
        Activity screen = launch();
        if (screen.findViewById(R.id.skip_tv) != null) {
            click(screen, R.id.skip_tv);
            screen = current();
        }
        type(screen, R.id.login_email_edit, email);
        type(screen, R.id.login_password_edit, password);
        click(screen, R.id.login_login_button);
        return current();
    }

    /** Signs in with the seeded patient account and returns the main screen. */
    public Activity signIn() {
        return signIn(PATIENT_EMAIL, PATIENT_PASSWORD);
    }

    /** Types into the view with the id, as a person would. */
    public void type(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with the id in the dialog's window. */
    public static <T extends View> T view(DialogFragment dialog, int id) {
        T v = dialog.getDialog().findViewById(id);
        if (v == null) throw new AssertionError("no view " + dialog.getResources().getResourceName(id) + " in " + dialog);
        return v;
    }

    /** Types into the dialog's field with the id, as a person would. */
    public void type(DialogFragment dialog, int id, String text) {
        TextView field = view(dialog, id);
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the texts the dialog shows, joined by spaces. */
    public static String shown(DialogFragment dialog) {
        return String.join(" ", texts(dialog.getDialog().getWindow().getDecorView()));
    }

    /** From the app's start to the login screen, skipping the intro if it shows. */
    public Activity loginScreen() {
        Activity screen = launch();
        if (screen.findViewById(R.id.skip_tv) != null) screen = click(screen, R.id.skip_tv);
        return screen;
    }

    /** Taps the view with the id, then settles. */
    public Activity click(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v == null) throw new AssertionError("no view " + screen.getResources().getResourceName(id));
        return click(v);
    }

    /** Taps the view, then settles. */
    public Activity click(View v) {
        if (!v.performClick()) throw new AssertionError("not clickable: " + v);
        return settle();
    }

    /**
     * Pulls the list down to refresh, then settles. The widget calls its listener once the
     * spinner's animation has run, which Robolectric never draws, so the call is handed over here.
     */
    public Activity pullToRefresh(Activity screen, int id) {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl = screen.findViewById(id);
        if (!srl.isEnabled() || srl.isRefreshing()) throw new AssertionError("can't pull to refresh: " + srl);
        try {
            java.lang.reflect.Field f = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Opens the main screen's drawer and taps the item, then settles on the screen it opens. */
    public Activity openFromDrawer(Activity main, int item) {
        click(main, R.id.hamburger_iv);
        return click(main, item);
    }

    /** Picks the item at the position from the spinner, as a person's touch does, then settles. */
    public Activity pick(Activity screen, int id, int position) {
        android.widget.Spinner spinner = screen.findViewById(id);
        if (!spinner.isEnabled()) throw new AssertionError("disabled: " + spinner);
        screen.onUserInteraction();
        spinner.setSelection(position);
        return settle();
    }

    /**
     * Back on the screen once the one above it has closed: the system pauses and resumes it, which
     * Robolectric leaves to the host; then settles.
     */
    public Activity resume(Activity screen) {
        for (ActivityController<? extends Activity> c : started) if (c.get() == screen) c.pause().resume();
        return settle();
    }

    /** Taps a switch or check box (they answer a tap with no click listener), then settles. */
    public Activity toggle(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (!(v instanceof android.widget.CompoundButton) || !v.isEnabled()) throw new AssertionError("not a usable toggle: " + v);
        v.performClick();
        return settle();
    }

    /** The texts a person sees under the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).getText().length() == 0
                    ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
