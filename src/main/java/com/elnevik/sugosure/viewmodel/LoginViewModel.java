/*
 * Declares the login screen contract: two-way bound email and password fields with their
 * TextWatchers, a login click command, and subjects that report a login result or emit the entered
 * credentials as a pair.
 */
package com.elnevik.sugosure.viewmodel;

import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface LoginViewModel extends ViewModel {

    PublishSubject<BasePostResponse> getLoginSuccessful();

    PublishSubject<Pair<String, String>> getEmitCredentials();

    ObservableField<String> getEmail();

    ObservableField<String> getPassword();

    Observable<BasePostResponse> forgotPassword(String email);

    // Commands
    void onLoginClicked(View view);

    /**
     * Takes the credentials and keepSession flag as arguments, so a caller can log in without
     * going through the bound email and password fields.
     */
    Observable<BasePostResponse> login(final String username, final String password, final boolean keepSession);

    TextWatcher getEmailTextWatcher();

    TextWatcher getPasswordTextWatcher();

    void setPassword(String password);

    /**
     * Stores the keep-session choice for the click path, which has no flag parameter of its own.
     */
    void setKeepsession(boolean keepsession);
}
