/*
 * Declares a password-reset form: bound new and confirm fields, a click command, and a subject
 * reporting the result. The auth token and password validity are set from outside before the
 * click.
 */
package com.elnevik.sugosure.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;

import io.reactivex.subjects.PublishSubject;

public interface ResetPasswordViewModel extends ViewModel {

    void setAuthToken(String authToken);

    PublishSubject<BasePostResponse> getLogSuccessful();

    ObservableField<String> getNewPassword();

    ObservableField<String> getConfirmPassword();

    // Commands
    void onChangedPasswordClicked(View view);

    void setNewPassword(String newPass);

    void setConfirmPassword(String confirmPass);

    /**
     * The validity check is made by the caller and passed in as a flag, not computed from the
     * field here.
     */
    void setValidNewPassword(boolean validPassword);
}
