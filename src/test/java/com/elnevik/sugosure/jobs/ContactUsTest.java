package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.ContactUsActivity;
import com.elnevik.sugosure.presentation.view.activity.WebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The helpdesk details from basic/contact-us and what each action opens, a health coach call booked and changed. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void theHelpdeskShowsAndItsActionsDialMailAndBook() {
        Activity screen = host.openFromDrawer(host.signIn(), R.id.nav_contact_us);
        assertTrue(screen instanceof ContactUsActivity);
        assertEquals("+65 6000 3000", ((TextView) screen.findViewById(R.id.elnevik_phone_tv)).getText().toString());
        // No booking has been made on this device, so there is nothing to change.
        assertEquals(View.GONE, screen.findViewById(R.id.contact_us_change_hc_call_rl).getVisibility());

        Intent dial = tap(screen, R.id.contact_us_call_iv);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+65 6000 3000", dial.getData().toString());

        Intent mail = tap(screen, R.id.contact_us_report_bug_iv);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@clinic.example", mail.getData().toString());
        assertEquals("Bug report", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        Activity booking = host.click(screen, R.id.contact_us_schedule_hc_call_iv);
        assertTrue(booking instanceof WebviewActivity);
        WebView calendar = booking.findViewById(R.id.webview);
        assertEquals(ContactUsActivity.HC_BOOKING_URL, shadowOf(calendar).getLastLoadedUrl());

        // The calendar page confirms a booking (its address ends in the booking's id); back on
        // Contact Us, the booking can be changed.
        String booked = ContactUsActivity.HC_BOOKING_URL + "b-1024";
        shadowOf(calendar).getWebViewClient().doUpdateVisitedHistory(calendar, booked, false);
        host.click(booking, R.id.iv_close);
        host.resume(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contact_us_change_hc_call_rl).getVisibility());
        Activity change = host.click(screen, R.id.contact_us_change_hc_call_iv);
        assertEquals(booked, shadowOf((WebView) change.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Taps the view and returns the intent it hands to another app (settling would drop it). */
    private static Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return shadowOf(screen.getApplication()).getNextStartedActivity();
    }
}
