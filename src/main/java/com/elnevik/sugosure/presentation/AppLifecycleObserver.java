/*
 * Reacts when the whole app process comes to the foreground: it cancels every notification the app
 * has posted, then posts an AppEntersForegroundEvent on the default EventBus carrying the activity
 * name recorded through setActiveActivity.
 */
package com.elnevik.sugosure.presentation;

import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.elnevik.sugosure.data.event.AppEntersForegroundEvent;

import org.greenrobot.eventbus.EventBus;

class AppLifecycleObserver implements LifecycleObserver {

    private Context context;

    private String activeActivity;

    public AppLifecycleObserver(Context context) {
        this.context = context;
    }

    public void setActiveActivity(String activeActivity){
        this.activeActivity = activeActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getSystemService can return null, so cancelling is skipped in that case; the event is
        // still posted.
        if (null != notificationManager) {
            notificationManager.cancelAll();
        }

        EventBus.getDefault().post(new AppEntersForegroundEvent(activeActivity));
        // The name is used only once, so the next foreground start reports null unless
        // setActiveActivity is called again before it.
        activeActivity = null;
    }
}
