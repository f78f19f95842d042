/*
 * Declares a bound profile name and a profile-image click command whose clicks are exposed as an
 * Observable.
 */
package com.elnevik.sugosure.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;

public interface NavigationViewModel extends ViewModel {

    Observable<Boolean> getProfileImageClicked();

    ObservableField<String> getProfileName();

    void onProfileImageClicked(View view);

}
