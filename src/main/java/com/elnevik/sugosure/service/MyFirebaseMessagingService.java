package com.elnevik.sugosure.service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.event.ShowPopupEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.BgReading;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.util.GsonUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles incoming FCM push messages.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    UserManager userManager;
    @Inject
    RxBus rxBus;

    /**
     * Injection runs in the constructor, so the fields are set before either callback below;
     * SugoSureApplication.getInstance() must already return the application when the system builds
     * this service.
     */
    public MyFirebaseMessagingService() {
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.w("PSY NOTIFICATION es", remoteMessage.getData().toString());

        // Blocks the calling thread until the current user emits; if the stream completes without
        // emitting, the fallback User is used. Messages are ignored unless the session token is
        // non-null and non-empty.
        String sessionToken = userManager.getCurrentUser().blockingFirst(new User("")).getSessiontoken();
        if (sessionToken != null && !sessionToken.isEmpty()) {
            // A notification payload with both title and body becomes an in-app popup; anything
            // else goes down the data-only path below.
            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getBody() != null) {
                String redirectTo = remoteMessage.getData().get("redirectto");
                String glucose_mg_dl = "";
                String glucose_mmol_l = "";
                String reading_type = "";
                Long timestamp = 0L;
                String classification = "";
                String subclassification = "";
                String color = "";
                if (redirectTo == null) {
                    redirectTo = "";
                }


                // The presence of glucose_mmol_l alone decides whether a BgReading is attached.
                // Missing fields stay as empty strings, or 0 for the timestamp.
                if (remoteMessage.getData().get("glucose_mmol_l") != null) {

                    if (remoteMessage.getData().get("glucose_mg_dl") != null) {
                        glucose_mg_dl = remoteMessage.getData().get("glucose_mg_dl");
                    }
                    if (remoteMessage.getData().get("glucose_mmol_l") != null) {
                        glucose_mmol_l = remoteMessage.getData().get("glucose_mmol_l");
                    }
                    if (remoteMessage.getData().get("reading_type") != null) {
                        reading_type = remoteMessage.getData().get("reading_type");
                    }
                    if (remoteMessage.getData().get("timestamp") != null) {
                        // A timestamp that is not a whole number throws NumberFormatException out
                        // of this method before any event is posted.
                        timestamp = Long.parseLong(remoteMessage.getData().get("timestamp"));
                    }

                    if (remoteMessage.getData().get("classification") != null) {
                        classification = remoteMessage.getData().get("classification");
                    }


                    if (remoteMessage.getData().get("subclassification") != null) {
                        subclassification = remoteMessage.getData().get("subclassification");
                    }

                    if (remoteMessage.getData().get("color") != null) {
                        color = remoteMessage.getData().get("color");
                    }
                    Log.d("PSY BG", redirectTo + glucose_mg_dl + glucose_mmol_l + reading_type + classification + subclassification + color);
                    BgReading bgReading = new BgReading(glucose_mg_dl, glucose_mmol_l, reading_type, timestamp, classification, subclassification, color);
                    EventBus.getDefault().post(new ShowPopupEvent(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), redirectTo, bgReading));

                } else {
                    // Without glucose data the popup carries a null reading.
                    EventBus.getDefault().post(new ShowPopupEvent(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), redirectTo, null));
                }

            } else {
                if (remoteMessage != null && remoteMessage.getData() != null) {
                    if (remoteMessage.getData() != null) {
                        // The "data" entry holds JSON for BasePostResponse. If the key is absent
                        // or parses to null, nothing is shown or stored.
                        BasePostResponse postResponse = GsonUtil.getGson().fromJson(remoteMessage.getData().get("data"), BasePostResponse.class);
                        if (postResponse != null) {
                            Log.w("PSY PARSED", postResponse.toString() + " ");

                            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                            // The first running task is taken as the one on top; the app counts as
                            // foreground when that task's top activity has this package name.
                            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(Integer.MAX_VALUE);
                            if (runningTaskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(getPackageName())) {
                                Log.w("PSY", "APP IS IN FOREGROUND");
                                EventBus.getDefault().post(new ShowPopupEvent(postResponse));
                                // Sound failures are only printed, so the popup still stays
                                // posted.
                                try {
                                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                                    r.play();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A data-only message carries its title and body as data, the
                                // keys SplashActivity reads from a tapped notification.
                                RemoteMessage.Notification shown = remoteMessage.getNotification();
                                createGeneralNotification(shown != null ? shown.getTitle() : remoteMessage.getData().get("title"),
                                        shown != null ? shown.getBody() : remoteMessage.getData().get("body"), postResponse);
                                // Only background alerts whose redirect target contains "messages"
                                // raise the stored unread count, by one per alert.
                                if (postResponse.getAction().getRedirectto().contains("messages")) {
                                    sugoSurePref.setMessagesCount(sugoSurePref.getMessagesCount() + 1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is recorded without a session or while the app is in the foreground. Otherwise a key
     * for the received notification is added to the stored list.
     */
    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
        String sessionToken = userManager.getCurrentUser().blockingFirst(new User("")).getSessiontoken();
        if (sessionToken != null && !sessionToken.isEmpty()) {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(Integer.MAX_VALUE);
            if (runningTaskInfo != null && runningTaskInfo.size() > 0 && runningTaskInfo.get(0) != null && runningTaskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(getPackageName())) {
                Log.w("PSY", "APP IS IN FOREGROUND");
            } else {
                if (intent.getExtras() != null) {
                    String title = intent.getExtras().getString("gcm.notification.title");
                    String body = intent.getExtras().getString("gcm.notification.body");
                    String redirectTo = intent.getExtras().getString("redirectto");
                    String timestamp = intent.getExtras().getString("expiry_timestamp");
                    // Key format is title::body::redirectto, plus ::expiry_timestamp when present.
                    // For example "A", "B", "messages" and "100" give "A::B::messages::100". If
                    // any of the first three is missing, the key stays empty and is still stored.
                    String unique = "";
                    if (title != null && body != null && redirectTo != null) {
                        unique = title + "::" + body + "::" + redirectTo;
                    }
                    if (title != null && body != null && redirectTo != null && timestamp != null) {
                        unique = title + "::" + body + "::" + redirectTo + "::" + timestamp;
                    }
                    // The stored list is merged into a new set and the whole set is written back,
                    // so a repeated key is kept once.
                    Set<String> strings = new HashSet<>();
                    strings.addAll(sugoSurePref.getNotificationsList());
                    strings.add(unique);
                    sugoSurePref.setNotificationsList(strings);
                }
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void createGeneralNotification(String title, String body, BasePostResponse postResponse) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.EXTRA_ALERT, postResponse);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is the hash of the redirect target. Two alerts with the same target
        // resolve to the same PendingIntent, and without FLAG_UPDATE_CURRENT the first alert's
        // extras are kept.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, postResponse.getAction().getRedirectto().hashCode(),
                intent, PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Channel "0" is used only below API 26, where channels are ignored; on API 26 and later
        // it is replaced with "101".
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "0");
        notificationBuilder.setSmallIcon(R.drawable.statusbar_notification).setContentTitle(title).setContentText(body).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setSound(defaultSoundUri).setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating channel "101" on every call is allowed. Once the channel exists, later
            // changes here to importance, lights or vibration do not take effect.
            NotificationChannel notificationChannel = new NotificationChannel("101", "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // The values are millisecond durations: first the delay, then alternating on and off.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId("101");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The server-supplied id decides replacement: a new alert with an id already shown
        // replaces that notification.
        notificationManager.notify(postResponse.getNotificationid(), notificationBuilder.build());
    }

}
