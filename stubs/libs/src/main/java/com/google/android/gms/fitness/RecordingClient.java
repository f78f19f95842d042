/*
 * Stand-in for Google Fit's RecordingClient (play-services-fitness, not served here).
 * subscribe succeeds for a linked account and fails (SIGN_IN_REQUIRED) without one. Nothing is
 * recorded afterwards: this host has no step sensor.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {

    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> subscribe(DataType dataType) {
        if (account == null) {
            return Fitness.signInRequired();
        }
        return Tasks.forResult(null);
    }
}
