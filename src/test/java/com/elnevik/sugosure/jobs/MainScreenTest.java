/*
 * Checks the main screen a patient reaches after sign-in. It reads the first-name greeting and the
 * unread badge, then maps each bottom navigation item to its pager page. It opens and closes the
 * drawer, and checks that the first back press warns with a toast while the second finishes. The
 * slide helper advances the main looper and the drawer's scroll by hand, because the drawer only
 * moves when computeScroll runs.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen after sign-in: greeting, unread badge, the three tabs, drawer, back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void greetsByFirstNameShowsTheBadgeSwitchesTabsOpensTheDrawerAndLeavesOnBackTwice() {
        // A note to the health coach gets the coach's reply, unread.
        StandIn.post("/api/v2/messages", "{\"source\":\"health_coach\",\"query\":\"Hello\"}",
                StandIn.signIn(AppHost.PATIENT_EMAIL, AppHost.PATIENT_PASSWORD));
        // With no arguments, signIn uses the default account.
        Activity screen = host.signIn();
        assertTrue(screen instanceof MainActivity);
        // The greeting is filled in later, so the test waits for a non-empty name before comparing
        // the exact text.
        host.await("greeting", () -> ((TextView) screen.findViewById(R.id.profile_name_tv)).getText().length() > 0);
        assertEquals("Hello, Alex", ((TextView) screen.findViewById(R.id.profile_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.unread_messages_rl).getVisibility());
        // The badge text must parse as a whole number of at least 1; a non-numeric text throws
        // instead.
        assertTrue(Integer.parseInt(((TextView) screen.findViewById(R.id.unread_messages_tv)).getText().toString()) > 0);

        ViewPager pager = screen.findViewById(R.id.main_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The pager has pages 0 (trends), 1 (home) and 2 (diary), and it opens on home.
        assertEquals(1, pager.getCurrentItem());
        host.click(screen, R.id.navigation_diary);
        assertEquals(2, pager.getCurrentItem());
        host.click(screen, R.id.navigation_trends);
        assertEquals(0, pager.getCurrentItem());
        host.click(screen, R.id.navigation_home);
        assertEquals(1, pager.getCurrentItem());

        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        host.click(screen, R.id.hamburger_iv);
        // The open only shows in isDrawerOpen after slide has run the animation frames.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it; this press must not count toward leaving.
        screen.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        screen.onBackPressed();
        // The first back press with nothing open only shows the exit toast, and the second one
        // finishes the activity.
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.dialog_exit_message), ShadowToast.getTextOfLatestToast());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** Runs the drawer's slide as the display's frames would. */
    private static void slide(DrawerLayout drawer) {
        // Sixty frames of 16 ms move the clock about 960 ms, with computeScroll after each frame
        // so the drawer moves step by step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
