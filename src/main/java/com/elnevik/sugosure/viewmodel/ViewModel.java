/*
 * Base contract shared by the view model interfaces here: logout and toast streams, plus three
 * view lifecycle hooks.
 */
package com.elnevik.sugosure.viewmodel;

import io.reactivex.Observable;

public interface ViewModel {
    Observable<Boolean> getLogoutLoading();

    Observable<String> getShowToastMessage();

    Observable<Boolean> getLogout();

    void onCreateView();

    void onAttachView();

    void onDetachView();
}
