/*
 * Contract for the change-password view model. Three data-binding fields hold the current, new and
 * confirm passwords, each with a setter, and onChangedPasswordClicked serves as the click handler.
 */
package com.elnevik.sugosure.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;

import io.reactivex.subjects.PublishSubject;

public interface ChangePasswordViewModel extends ViewModel {

    /**
     * This is a PublishSubject, so subscribers get only the responses emitted after they
     * subscribe.
     */
    PublishSubject<BasePostResponse> getLogSuccessful();

    void setIsFirstTimeLogin(boolean isFirstTimeLogin);

    ObservableField<String> getCurrentPassword();

    ObservableField<String> getNewPassword();

    ObservableField<String> getConfirmPassword();

    void setCurrentPassword(String currentPassword);

    void setNewPassword(String newPassword);

    void setConfirmPassword(String confirmPassword);

    void setValidNewPassword(boolean validNewPassword);

    void onChangedPasswordClicked(View view);

}
