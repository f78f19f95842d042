/*
 * Validates a change-password form and sends it to the backend. The dialog passed in at
 * construction shows every validation and network error. The view fills the three password fields
 * through the setters and reports the new password's validity through setValidNewPassword.
 * onChangedPasswordClicked then checks the fields in a fixed order, stopping at the first failure,
 * and only then sends an UpdatePasswordRequest. Each response is pushed to logSuccessful, tagged
 * with a first-time-login redirect when that flag is set.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.authentication.UpdatePasswordRequest;
import com.elnevik.sugosure.presentation.view.dialog.ChangePasswordDialogFragment;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ChangePasswordViewModel;

import io.reactivex.subjects.PublishSubject;

public class ChangePasswordViewModelImpl extends BaseViewModel implements ChangePasswordViewModel {

    private HttpClient httpClient;
    private UserManager userManager;
    /**
     * All three fields start with no value, which the click handler rejects in the same way as an
     * empty string.
     */
    private ObservableField<String> currentPassword = new ObservableField<>();
    private ObservableField<String> newPassword = new ObservableField<>();
    private ObservableField<String> confirmPassword = new ObservableField<>();
    /**
     * Starts false, so a submit is refused until the view has reported a valid new password.
     */
    private boolean validNewPassword = false;
    /**
     * When true, a response whose error is not 1 gets a redirect of firsttimelogin before it is
     * emitted.
     */
    private boolean isFirstTimeLogin = false;
    /**
     * A PublishSubject, so only subscribers present when a response arrives receive it.
     */
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    private ChangePasswordDialogFragment dialogFragment;

    public ChangePasswordViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, UserManager userManager, ChangePasswordDialogFragment dialogFragment) {
        super(scheduler);
        this.httpClient = httpClient;
        this.userManager = userManager;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return logSuccessful;
    }

    private void showErrorMessage(String message) {
        dialogFragment.setErrorMessage(message);
    }

    @Override
    public void setIsFirstTimeLogin(boolean isFirstTimeLogin) {
        this.isFirstTimeLogin = isFirstTimeLogin;
    }

    @Override
    public ObservableField<String> getCurrentPassword() {
        return currentPassword;
    }

    @Override
    public void setCurrentPassword(String currentPassword) {
        this.currentPassword.set(currentPassword);
    }

    @Override
    public ObservableField<String> getNewPassword() {
        return newPassword;
    }

    @Override
    public void setNewPassword(String newPassword) {
        this.newPassword.set(newPassword);
    }

    @Override
    public ObservableField<String> getConfirmPassword() {
        return confirmPassword;
    }

    @Override
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword.set(confirmPassword);
    }

    @Override
    public void onChangedPasswordClicked(View view) {

        // Clears the previous error first, so a stale message does not stay on screen once the new
        // input passes.
        dialogFragment.hideErrorMessage();

        UIUtil.avoidMultipleClicks(view);

        // Checks run in this order: current, new, validity flag, confirmation present,
        // confirmation equal. For example, current "a", new "b" with the flag false shows the
        // criteria message, even if the confirmation is empty.
        if (currentPassword == null || currentPassword.get() == null || currentPassword.get().isEmpty()) {
            showErrorMessage("Please enter current password.");
        } else if (newPassword == null || newPassword.get() == null || newPassword.get().isEmpty()) {
            showErrorMessage("Please enter new password.");
        } else {
            if(!validNewPassword) {
                showErrorMessage("Your password must meet or exceed the criteria below.");
                return;
            }

            // An empty confirmation is reported as a mismatch, not as a missing field.
            if(confirmPassword == null || confirmPassword.get() == null || confirmPassword.get().isEmpty()) {
                showErrorMessage("Your passwords do not match.");
                return;
            }

            // This is a case-sensitive String.equals check, so a new password of "Abc" with a
            // confirmation of "abc" is rejected here.
            if(!confirmPassword.get().equals(newPassword.get())) {
                showErrorMessage("Your passwords do not match.");
                return;
            }

            // Reached only when all five checks pass; null is given to the dialog as the error
            // text before the request goes out.
            showErrorMessage(null);

            try {
                // The request runs on the io scheduler and its result is handled on the ui
                // scheduler. Errors are logged and a message is shown in the dialog;
                // logSuccessful does not emit.
                httpClient.getApiService()
                        .updatePassword(new UpdatePasswordRequest(currentPassword.get(), newPassword.get(), confirmPassword.get()))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> {
                            // Only the first-time flow changes the response: error 1 leaves it
                            // untouched, and any other error value has its action's redirectto set
                            // to firsttimelogin.
                            if (isFirstTimeLogin) {
                                if (response.getError() == 1) {
                                } else {
                                    response.getAction().setRedirectto("firsttimelogin");
                                }
                            }
                            // Emitted for every response that arrives, including ones with error
                            // 1, so subscribers must read the error field themselves.
                            logSuccessful.onNext(response);

                        }, throwable -> {
                            Logger.logException(throwable);
                            showErrorMessage("Something went wrong. Please try again.");

                        });
            }catch (Exception e){
                // If building or subscribing the first request throws at once, the same request is
                // built and sent one more time; on this path a failure is only logged, with no
                // dialog message.
                httpClient.getApiService()
                        .updatePassword(new UpdatePasswordRequest(currentPassword.get(), newPassword.get(), confirmPassword.get()))
                        .subscribeOn(getScheduler().io())
                        .observeOn(getScheduler().ui())
                        .subscribe(response -> {
                            if (isFirstTimeLogin) {
                                if (response.getError() == 1) {
                                } else {
                                    response.getAction().setRedirectto("firsttimelogin");
                                }
                            }
                            logSuccessful.onNext(response);

                        }, throwable -> {
                            Logger.logException(throwable);

                        });
            }


        }
    }

    @Override
    public void setValidNewPassword(boolean validNewPassword) {
        this.validNewPassword = validNewPassword;
    }
}
