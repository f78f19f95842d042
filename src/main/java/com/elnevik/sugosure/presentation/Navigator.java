/*
 * Opens the app's screens from a calling activity: each method gets the target screen's intent
 * from its static getCallingIntent and starts it, and does nothing when the activity is null. Only
 * navigateToMain also finishes the caller, so it leaves the back stack; the login, messaging and
 * intro routes keep the caller beneath the new screen.
 */
package com.elnevik.sugosure.presentation;

import android.app.Activity;

import com.elnevik.sugosure.presentation.view.activity.IntroActivity;
import com.elnevik.sugosure.presentation.view.activity.LoginActivity;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.activity.MessagesActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Navigator {

    @Inject
    public Navigator() {
    }

    public void navigateToMain(Activity activity) {
        if (activity != null) {
            activity.startActivity(MainActivity.getCallingIntent(activity));
            activity.finish();
        }
    }

    public void navigateToLogin(Activity activity) {
        if (activity != null) {
            activity.startActivity(LoginActivity.getCallingIntent(activity));
        }
    }

    public void navigateToMessaging(Activity activity) {
        if (activity != null) {
            activity.startActivity(MessagesActivity.getCallingIntent(activity));
        }
    }

    public void navigateToIntro(Activity activity) {
        if (activity != null) {
            activity.startActivity(IntroActivity.getCallingIntent(activity));
        }
    }

}
