/*
 * Stand-in for Google Fit's ConfigClient (play-services-fitness, not served here).
 * disableFit succeeds for a linked account and fails (SIGN_IN_REQUIRED) without one. It revokes
 * nothing: the account's granted scopes are kept by the real GoogleSignIn, not by this stand-in.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {

    private final GoogleSignInAccount account;

    ConfigClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> disableFit() {
        if (account == null) {
            return Fitness.signInRequired();
        }
        return Tasks.forResult(null);
    }
}
