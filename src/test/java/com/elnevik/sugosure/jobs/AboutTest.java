package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.AboutActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about page from basic/contact-us in the web view; pulling down loads it again. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theAboutPageLoadsAndAPullLoadsItAgain() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_about);
        assertTrue(screen instanceof AboutActivity);
        WebView page = screen.findViewById(R.id.about_wv);
        SwipeRefreshLayout pull = screen.findViewById(R.id.about_srl);
        String about = "https://app.portal.example/about";
        assertEquals(about, shadowOf(page).getLastLoadedUrl());

        // The web view's page events, as its renderer would send them: the page finishes loading
        // (which stops the spinner), then the reader follows a link in it.
        shadowOf(page).getWebViewClient().onPageFinished(page, about);
        assertFalse(pull.isRefreshing());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.portal.example/materials/foot-care");

        host.pullToRefresh(screen, R.id.about_srl);
        assertEquals(about, shadowOf(page).getLastLoadedUrl());
    }
}
