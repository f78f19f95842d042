/*
 * Backs the reset-password dialog. The dialog fills the two password fields and the criteria flag,
 * and the click handler checks them in order; only when all checks pass does it post the token and
 * both passwords on the io scheduler. The reply comes back on the ui scheduler and is pushed to
 * logSuccessful, while a failure is logged and shown in the dialog. setAuthToken has to be called
 * before a submit, or the request is built with a null token.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.authentication.ResetPasswordRequest;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ResetPasswordViewModel;

import io.reactivex.subjects.PublishSubject;

/**
 * Validates the reset-password form and posts the new password with the token from the reset
 * link. Validation errors go to the dialog, and server responses go to logSuccessful.
 */
public class ResetPasswordViewModelImpl extends BaseViewModel implements ResetPasswordViewModel {

    private HttpClient httpClient;
    private String authToken;
    private ObservableField<String> newPassword = new ObservableField<>();
    private ObservableField<String> confirmPassword = new ObservableField<>();
    /**
     * Set by the dialog through setValidNewPassword. While false, submission is blocked.
     */
    private boolean validNewPassword = false;
    /**
     * A PublishSubject keeps no replay, so a response emitted before anyone subscribes is lost;
     * subscribe before the user can submit.
     */
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    private ResetPasswordDialogFragment dialogFragment;

    public ResetPasswordViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, ResetPasswordDialogFragment dialogFragment) {
        super(scheduler);
        this.httpClient = httpClient;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return logSuccessful;
    }

    @Override
    public ObservableField<String> getNewPassword() {
        return newPassword;
    }

    @Override
    public ObservableField<String> getConfirmPassword() {
        return confirmPassword;
    }

    @Override
    public void setNewPassword(String newPass) {
        this.newPassword.set(newPass);
    }

    @Override
    public void setConfirmPassword(String confirmPass) {
        this.confirmPassword.set(confirmPass);
    }

    @Override
    public void setValidNewPassword(boolean validPassword) {
        this.validNewPassword = validPassword;
    }

    @Override
    public void onChangedPasswordClicked(View view) {
        // Clears the last error first, so a retry that passes a check does not leave an old
        // message on screen.
        dialogFragment.hideErrorMessage();

        UIUtil.avoidMultipleClicks(view);

        // Only the first failing check is shown: new password, criteria, confirmation.
        if (newPassword.get() == null || newPassword.get().isEmpty()) {
            dialogFragment.setErrorMessage("Please enter new password.");
            return;
        }
        if (!validNewPassword) {
            dialogFragment.setErrorMessage("Your password must meet or exceed the criteria below.");
            return;
        }
        // A null confirmation counts as a mismatch. The comparison is exact and case-sensitive, so
        // "Abc12345" against "abc12345" fails here.
        if (confirmPassword.get() == null || !confirmPassword.get().equals(newPassword.get())) {
            dialogFragment.setErrorMessage("Your passwords do not match.");
            return;
        }

        // Errors are logged and shown in the dialog, which stays open.
        httpClient.getApiService()
                .resetPassword(new ResetPasswordRequest(authToken, newPassword.get(), confirmPassword.get()))
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(response -> logSuccessful.onNext(response),
                        throwable -> {
                            // The request has already failed here, and the dialog stays open so
                            // the user can try again.
                            Logger.logException(throwable);
                            dialogFragment.setErrorMessage("Could not reset your password. Please try again.");
                        });
    }
}
