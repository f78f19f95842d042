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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its host would under Robolectric: starts the manifest's launcher activity and
 * follows every activity the app starts, letting the main looper and the app's background
 * threads run until the screen settles. The backend stand-in must be running.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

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
