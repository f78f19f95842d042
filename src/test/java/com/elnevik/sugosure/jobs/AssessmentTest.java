/*
 * Drives the login screen's assessment button through AppHost and checks the web page it opens.
 * The second test calls the page's WebViewClient callbacks directly, as the renderer would. It
 * then reads the started intent from the shadow application and the booking URL from the
 * package-named shared preferences.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The diabetes self-assessment page, opened from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentTest {
    /**
     * As a rule, AppHost destroys every activity a test opened once that test ends, so each test
     * starts from a fresh launch.
     */
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void theLoginScreensButtonOpensTheAssessmentPageUnderItsTitleAndCloseReturns() {
        Activity login = host.loginScreen();
        Activity screen = host.click(login, R.id.go_to_assessment_button);
        assertTrue(screen instanceof WebviewActivity);
        assertEquals("SugoSure", ((TextView) screen.findViewById(R.id.webview_title_tv)).getText().toString());
        WebView page = screen.findViewById(R.id.webview);
        assertEquals("https://assessment.portal.example/diabetes-assessment", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // The close button finishes the web page, so the host's top unfinished screen is again the
        // very same login activity instance.
        assertSame(login, host.click(screen, R.id.iv_close));
    }

    @Test
    public void phoneLinksOpenTheDialerOthersStayInThePageAndAnOpenBookingIsKept() {
        Activity screen = host.click(host.loginScreen(), R.id.go_to_assessment_button);
        WebView page = screen.findViewById(R.id.webview);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // True means the app took the tel: link itself and started an ACTION_VIEW intent for it
        // instead of loading it.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:+6560002000"));
        Intent call = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:+6560002000", call.getDataString());
        // False leaves an ordinary page link for the web view to load in place.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://assessment.portal.example/diabetes-assessment?q0=1"));

        String booking = "https://calendar.example/owa/calendar/scheduling@calendar.example/bookings/";
        // A booking URL with a path after the bookings base is stored under
        // SUGOSURE_HC_BOOKING_URL.
        client.doUpdateVisitedHistory(page, booking + "s/4711", false);
        assertEquals(booking + "s/4711", prefs().getString("SUGOSURE_HC_BOOKING_URL", null));
        // Visiting the bare bookings base removes the stored value again.
        client.doUpdateVisitedHistory(page, booking, false);
        assertNull(prefs().getString("SUGOSURE_HC_BOOKING_URL", null));
    }

    private android.content.SharedPreferences prefs() {
        // The file the booking URL is read from: named after the package, in private mode.
        return host.app().getSharedPreferences(host.app().getPackageName(), Context.MODE_PRIVATE);
    }
}
