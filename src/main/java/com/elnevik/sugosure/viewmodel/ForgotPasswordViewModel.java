/*
 * Contract that sends a password-reset request for an email, answered with a BasePostResponse.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;

import io.reactivex.Observable;

public interface ForgotPasswordViewModel extends ViewModel {
    Observable<BasePostResponse> forgotPassword(String email);
}
