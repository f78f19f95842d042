/*
 * Tests both ways a session ends: the drawer's sign-out, which asks first, and a session ended on
 * the server, which the app discovers on its next start. After each, the stored user is gone and
 * the next launch shows login. The session token is read from the stored user so the test can
 * check the server side too.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogoutDialogFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign out from the drawer, and the forced sign-out when the server no longer knows the session. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void theDrawersSignOutAsksFirstThenEndsTheSessionAndTheNextStartShowsLogin() {
        Activity main = host.signIn();
        assertTrue(main instanceof MainActivity);
        String token = sessionToken();

        host.click(main, R.id.nav_logout);
        DialogFragment ask = host.dialog();
        assertTrue(ask instanceof LogoutDialogFragment);
        assertSame(main, host.click(AppHost.view(ask, R.id.dialog_cancel)));
        // Cancel closes the question and leaves the main screen showing.
        assertFalse(host.dialog() instanceof LogoutDialogFragment);

        host.click(main, R.id.nav_logout);
        assertTrue(host.click(AppHost.view(host.dialog(), R.id.dialog_ok)) instanceof LoginActivity);
        // A null token means the stored user was removed.
        assertNull(sessionToken());
        // The server may end the session after the app has switched screens, so the test polls
        // until the old token gets 401.
        host.await("the stand-in to end the session", () -> StandIn.status("/api/v2/settings", token) == 401);

        assertTrue(host.launch() instanceof LoginActivity);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsShowsTheDialogThenLoginAndTheNextStartShowsLogin() {
        Activity main = host.signIn();
        assertTrue(main instanceof MainActivity);
        // The session ends elsewhere (as a sign-out on another device would); the app is started again.
        StandIn.post("/api/v2/authentication/sign-out", "{}", sessionToken());
        // Closing the host makes the following launch a fresh start of the app.
        host.close();

        // The token is still stored locally, so the app starts on MainActivity and only learns of
        // the ended session from the server.
        assertTrue(host.launch() instanceof MainActivity);
        host.await("the session-expired dialog", () -> host.dialog() instanceof InvalidCredentialsDialogFragment);
        DialogFragment expired = host.dialog();
        String shown = AppHost.shown(expired);
        assertTrue(shown, shown.contains("Session expired. Please log in again."));
        assertTrue(host.click(AppHost.view(expired, R.id.dialog_ok)) instanceof LoginActivity);
        assertNull(sessionToken());

        assertTrue(host.launch() instanceof LoginActivity);
    }

    /** The session token of the user the app has stored, or null when none is. */
    private String sessionToken() {
        String user = host.app().getSharedPreferences("USER_DATA_PREF", Context.MODE_PRIVATE).getString("USER", null);
        // The stored user is JSON, and its sessiontoken field holds the token.
        return user == null ? null : JsonParser.parseString(user).getAsJsonObject().get("sessiontoken").getAsString();
    }
}
