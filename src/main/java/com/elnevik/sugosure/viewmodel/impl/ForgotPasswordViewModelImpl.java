/*
 * Turns an email address into a ForgotPasswordRequest and returns the API service's Observable for
 * it, typed as the shared BasePostResponse. The class holds only the HTTP client and passes the
 * scheduler provider up to BaseViewModel, and subscribing is left to the caller.
 */
package com.elnevik.sugosure.viewmodel.impl;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.authentication.ForgotPasswordRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.ForgotPasswordViewModel;

import io.reactivex.Observable;

public class ForgotPasswordViewModelImpl extends BaseViewModel implements ForgotPasswordViewModel {
    private HttpClient httpClient;

    public ForgotPasswordViewModelImpl(BaseSchedulerProvider schedulerProvider, HttpClient httpClient) {
        super(schedulerProvider);
        this.httpClient = httpClient;
    }

    @Override
    public Observable<BasePostResponse> forgotPassword(String email) {
        try {
            // The email is wrapped exactly as given, with no format or emptiness check in this
            // class.
            ForgotPasswordRequest request = new ForgotPasswordRequest(email);
            return httpClient.getApiService().forgotPassword(request);
        } catch (Exception e) {
            ForgotPasswordRequest request = new ForgotPasswordRequest(email);
            return httpClient.getApiService().forgotPassword(request);
        }
    }


}
