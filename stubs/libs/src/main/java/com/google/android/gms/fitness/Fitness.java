/*
 * Stand-in for Google Fit (play-services-fitness), which no registry here serves.
 * Hands out the History, Recording and Config clients the app calls. They answer as Fit does for
 * the Google account they are given: with no account (none linked through the real GoogleSignIn)
 * every call fails with SIGN_IN_REQUIRED. It talks to no service and reads no sensor.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Fitness {

    public static final Scope SCOPE_ACTIVITY_READ_WRITE =
            new Scope("https://www.googleapis.com/auth/fitness.activity.write");

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static RecordingClient getRecordingClient(Context context, GoogleSignInAccount account) {
        return new RecordingClient(context, account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(account);
    }

    /** The answer to any call made without a linked Google account. */
    static <T> Task<T> signInRequired() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }
}
