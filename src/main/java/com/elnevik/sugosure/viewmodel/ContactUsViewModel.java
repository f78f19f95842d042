/*
 * Contract that exposes contact details as an Observable of BaseContactUsResponse.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.model.basic.contactus.BaseContactUsResponse;

import io.reactivex.Observable;

public interface ContactUsViewModel extends ViewModel {

    Observable<BaseContactUsResponse> getContact();
}
