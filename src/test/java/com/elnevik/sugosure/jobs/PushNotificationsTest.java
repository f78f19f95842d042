/*
 * Feeds push payloads to MyFirebaseMessagingService the way FCM would and checks what the app does
 * with them. deliver() builds the service and calls onMessageReceived on a worker thread,
 * receive() goes through handleIntent as a background delivery, and onTop() sets the task
 * ActivityManager reports on top, so the service sees the app in front or behind the launcher.
 * notification() builds bundles with gcm.n keys and data() builds bundles whose data key holds
 * JSON. Results are read from dialogs, the shadow NotificationManager, the current activity and
 * the server's messages, fetched with MainActivity's HTTP client, which is read by reflection.
 */
package com.elnevik.sugosure.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;

import com.elnevik.sugosure.AppHost;
import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.model.log.AnswerRequest;
import com.elnevik.sugosure.data.model.messages.Answer;
import com.elnevik.sugosure.data.model.messages.Message;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;
import com.elnevik.sugosure.presentation.view.fragment.log.AlertDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.service.MyFirebaseMessagingService;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages handed to MyFirebaseMessagingService as the FCM host hands them over. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    @Rule
    public final AppHost host = new AppHost();


    @Test
    public void aNotificationShowsThePopupWithItsReadingAndClosingItGoesToTheRedirect() {
        Activity main = host.signIn();
        // With the app's own screen on top, the service treats the app as being in the foreground.
        onTop(main.getComponentName());
        Bundle push = notification("Low reading", "Your last reading was low. Please take 15 g of sugar.");
        push.putString("redirectto", "messages");
        push.putString("glucose_mmol_l", "3.6");
        push.putString("glucose_mg_dl", "65");
        push.putString("reading_type", "Pre-Breakfast");
        // Seconds since the epoch: 12,345,678 ms becomes 12,345.
        push.putString("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        push.putString("classification", "Low");
        push.putString("subclassification", "Pre-Meal");
        push.putString("color", "#E53935");
        deliver(push);

        assertTrue(host.dialog() instanceof AlertDialogFragment);
        String shown = AppHost.shown(host.dialog());
        assertTrue(shown, shown.contains("Low reading") && shown.contains("Please take 15 g of sugar.") && shown.contains("3.6"));
        // Closing the popup follows the redirectto set above, "messages".
        host.click(AppHost.view(host.dialog(), com.elnevik.sugosure.R.id.iv_log_dialog_close));
        assertTrue(host.current() instanceof MessagesActivity);
    }

    @Test
    public void aDataMessageInTheForegroundShowsItsDialog() {
        Activity main = host.signIn();
        onTop(main.getComponentName());
        // showpopup true with the app in front asks for a dialog instead of a system notification.
        deliver(data(null, null, "{\"notificationid\":1,\"action\":{\"showpopup\":true,\"redirectto\":\"today\","
                + "\"messagedetails\":[{\"description\":\"Time for your pre-dinner reading.\"}]}}"));

        assertTrue(host.dialog() instanceof LogResponseDialogFragment);
        assertTrue(AppHost.shown(host.dialog()).contains("Time for your pre-dinner reading."));
        // The shadow NotificationManager lists nothing, so no system notification was posted in
        // the foreground.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void aDataMessageInTheBackgroundPostsANotificationWhoseTapOpensTheRedirectAndReadsIt() throws Exception {
        Activity main = host.signIn();
        // A real unread message is needed so the notification id can be checked as read
        // afterwards.
        int id = unreadCoachReply(main);
        // A launcher task on top makes the service treat the app as being in the background.
        onTop(new ComponentName("com.android.launcher", "com.android.launcher.Launcher"));
        deliver(data("Your coach replied", "Mei Lin has answered your message.",
                "{\"notificationid\":" + id + ",\"action\":{\"showpopup\":false,\"redirectto\":\"today\"}}"));

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Your coach replied", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Mei Lin has answered your message.", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("101", n.getChannelId());

        // getSavedIntent is the intent wrapped in the notification's PendingIntent; starting it
        // acts as the tap.
        Activity opened = host.start(shadowOf(n.contentIntent).getSavedIntent());
        assertTrue(opened instanceof MainActivity && opened != main);
        // In this test redirectto "today" selects page 1 of the main view pager.
        assertEquals(1, ((ViewPager) opened.findViewById(R.id.main_viewpager)).getCurrentItem());
        // The server now reports the message as not new, so opening from the notification marked
        // it read.
        assertFalse(message(main, id).isIsnew());
    }

    @Test
    public void aNotificationThatCameInTheBackgroundPopsUpWhenTheAppIsOpenedUnlessExpired() {
        host.signIn();
        onTop(new ComponentName("com.android.launcher", "com.android.launcher.Launcher"));
        // Expiry times are in seconds: the first expires an hour from now and the second expired a
        // minute ago.
        long now = System.currentTimeMillis() / 1000;
        receive(notification("Weekly review", "Your coach has reviewed your week."), "messages", now + 3600);
        receive(notification("Yesterday's reminder", "Log your bedtime reading."), "today", now - 60);

        Activity main = host.launch();
        assertTrue(main instanceof MainActivity);
        StringBuilder shown = new StringBuilder();
        // Every AlertDialogFragment is read, since more than one popup may be added.
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AlertDialogFragment) shown.append(AppHost.shown((AlertDialogFragment) f));
        }
        assertTrue(shown.toString(), shown.toString().contains("Your coach has reviewed your week."));
        assertFalse(shown.toString(), shown.toString().contains("Log your bedtime reading."));
    }

    @Test
    public void withoutASessionNothingHappens() {
        Activity login = host.loginScreen();
        onTop(new ComponentName("com.android.launcher", "com.android.launcher.Launcher"));
        deliver(notification("Low reading", "Your last reading was low."));
        deliver(data("Your coach replied", "Mei Lin has answered your message.",
                "{\"notificationid\":7,\"action\":{\"showpopup\":true,\"redirectto\":\"messages\"}}"));
        // With no session the service shows no dialog, posts no notification and leaves the login
        // screen current.
        assertNull(host.dialog());
        assertTrue(notifications().isEmpty());
        assertEquals(login, host.current());
    }

    @Test
    public void comingBackToTheAppClearsItsNotificationsAndSyncsTheStepsWalkedUnlessBackFromTheGallery() {
        // As Android does as the process starts (Robolectric creates none of the manifest's
        // providers): androidx.startup's provider, which starts the process-wide lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Activity main = host.signIn();
        // GoogleFitTest supplies the step counter sensor that walk() feeds.
        Sensor counter = GoogleFitTest.linkFit(host, main);
        // The finally block runs even when an assertion fails, so the lifecycle is always left in
        // the background.
        try {
            // Walk values are cumulative sensor counts measured from this one: 61234 gives "1234"
            // at the backend and 61734 gives "1734".
            GoogleFitTest.walk(host, counter, 60000);
            // The diary tab is page 2 of the view pager, checked after the sync below.
            host.click(main, R.id.navigation_diary);
            host.background();
            onTop(new ComponentName("com.android.launcher", "com.android.launcher.Launcher"));
            deliver(data("Your coach replied", "Mei Lin has answered your message.",
                    "{\"notificationid\":7,\"action\":{\"showpopup\":false,\"redirectto\":\"today\"}}"));
            // One notification is posted while the app is in the background, so clearing it on
            // return can be seen.
            assertEquals(1, notifications().size());
            GoogleFitTest.walk(host, counter, 61234);
            host.foreground(main);
            assertTrue(notifications().isEmpty());
            host.await("the steps walked meanwhile at the backend", () -> GoogleFitTest.steps().equals("1234"));
            // The summary reloaded after the upload leaves the person on the tab they were on.
            host.settle();
            assertEquals(2, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());

            // Back from the gallery (the meal photo's picker), the steps walked meanwhile wait.
            SugoSureApplication.getInstance().setActiveActivityTagName("gallery");
            host.background();
            GoogleFitTest.walk(host, counter, 61734);
            host.foreground(main);
            assertEquals("1234", GoogleFitTest.steps());
            // A second return without the tag uploads the 500 steps that waited, raising the total
            // to 1734.
            host.background();
            host.foreground(main);
            host.await("the steps walked before the gallery at the backend", () -> GoogleFitTest.steps().equals("1734"));
        } finally {
            // Left in the background, the process-wide lifecycle moves no later test's observer.
            host.background();
            zbn.zbc(host.app()).zbd();
        }
    }

    private static Bundle notification(String title, String body) {
        Bundle b = new Bundle();
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", title);
        b.putString("gcm.n.body", body);
        return b;
    }

    private static Bundle data(String title, String body, String json) {
        Bundle b = new Bundle();
        // A null title or body leaves its key out, which gives a data message with no text.
        if (title != null) b.putString("title", title);
        if (body != null) b.putString("body", body);
        b.putString("data", json);
        return b;
    }

    /** As FCM does: builds the service and hands it the message on a worker thread. */
    private void deliver(Bundle push) {
        // A new service is set up for each delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // The exception is kept because one thrown on another thread would not fail the test.
        Thread worker = new Thread(() -> {
            try {
                service.onMessageReceived(new RemoteMessage(push));
            } catch (Throwable t) {
                failed.set(t);
            }
        });
        worker.start();
        try {
            // Joining makes the assertions run after the service returns; an interrupt becomes a
            // test failure.
            worker.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Rethrows the worker's failure on the test thread.
        if (failed.get() != null) throw new AssertionError(failed.get());
        // Runs the main-thread work the service posted, such as showing a dialog.
        host.settle();
    }

    /** As FCM hands a received message to the service while the app is in the background. */
    private void receive(Bundle push, String redirectTo, long expiresAt) {
        // Copies title and body from the gcm.n keys to the gcm.notification keys as well.
        push.putString("gcm.notification.title", push.getString("gcm.n.title"));
        push.putString("gcm.notification.body", push.getString("gcm.n.body"));
        push.putString("redirectto", redirectTo);
        // The expiry is in seconds, the same unit as now in the caller.
        push.putString("expiry_timestamp", String.valueOf(expiresAt));
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push);
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(intent);
    }

    /** The task the system reports on top: the app's screen (foreground) or another app's. */
    private void onTop(ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        // setTasks replaces the reported list with just this task.
        shadowOf((ActivityManager) host.app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Writes to the health coach through the app's HTTP client; returns the id of the coach's (unread) reply. */
    private static int unreadCoachReply(Activity main) throws Exception {
        HttpClient client = client(main);
        // blockingFirst waits for the post to finish before the list is read.
        client.getApiService().postMessage(new AnswerRequest(new Answer(), "How am I doing this week?", 1024, "health_coach")).blockingFirst();
        List<Message> all = client.getApiService().getMessages().blockingFirst().getResponse().getMessages();
        // The newest message is taken as the coach's reply; it must be unread and not from the
        // patient.
        Message reply = all.get(all.size() - 1);
        assertTrue(reply.isIsnew() && !reply.getFrompatient());
        return reply.getId();
    }

    private static Message message(Activity main, int id) throws Exception {
        for (Message m : client(main).getApiService().getMessages().blockingFirst().getResponse().getMessages()) {
            if (m.getId() == id) return m;
        }
        throw new AssertionError("no message " + id);
    }

    private static HttpClient client(Activity main) throws Exception {
        // The private httpClient field is read by reflection so requests go out through the
        // signed-in app's own client.
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("httpClient");
        f.setAccessible(true);
        return (HttpClient) f.get(main);
    }
}
