/*
 * Stand-in for Google Fit's RecordingClient (play-services-fitness, not served here).
 * subscribe succeeds for a linked account and fails (SIGN_IN_REQUIRED) without one. Once subscribed,
 * the device's steps are recorded into the history (StepHistory).
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {

    private final Context context;
    private final GoogleSignInAccount account;

    RecordingClient(Context context, GoogleSignInAccount account) {
        this.context = context;
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        if (account == null) {
            return Fitness.signInRequired();
        }
        StepHistory.record(context);
        return Tasks.forResult(null);
    }
}
