/*
 * On a fresh install, launching the app shows the intro pager. The first test checks that there
 * are 4 pages, that Next moves one page at a time and that Next on the last page opens login. The
 * second test checks that Skip goes straight to login.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.IntroActivity;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fresh install goes from the splash screen to the intro pages, then to login. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void freshInstallShowsTheIntroAndNextThroughItsPagesLeadsToLogin() {
        Activity screen = host.launch();
        assertTrue(screen instanceof IntroActivity);
        ViewPager pager = screen.findViewById(R.id.intro_viewpager);
        int pages = pager.getAdapter().getCount();
        assertEquals(4, pages);
        // The pages run 1 to 3, so after three taps the pager sits on its last index, 3.
        for (int page = 1; page < pages; page++) {
            host.click(screen, R.id.next_btn);
            assertEquals(page, pager.getCurrentItem());
        }
        // A fourth tap, made on the last page, leaves the intro for the login screen.
        assertTrue(host.click(screen, R.id.next_btn) instanceof LoginActivity);
    }

    @Test
    public void skipLeadsStraightToLogin() {
        Activity screen = host.launch();
        assertTrue(host.click(screen, R.id.skip_tv) instanceof LoginActivity);
    }
}
