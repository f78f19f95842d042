/*
 * Backs the navigation drawer header. The constructor loads the current user once and puts their
 * full name into a bindable field, and profile-image clicks are turned into a stream of true
 * values that other code can observe.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.NavigationViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class NavigationViewModelImpl extends BaseViewModel implements NavigationViewModel {

    /**
     * A PublishSubject replays nothing, so only observers subscribed at the moment of a click
     * receive it.
     */
    private PublishSubject<Boolean> profileImageClicked = PublishSubject.create();
    /**
     * Starts as "" so a bound view shows a blank name until the user arrives or if loading fails.
     */
    private ObservableField<String> profileName = new ObservableField<>("");

    public NavigationViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, UserManager userManager) {
        super(baseSchedulerProvider);

        // Name is first name, one space, last name: first "A" and last "B" give "A B"; each
        // emission from getCurrentUser replaces it, and errors are only logged, leaving the
        // previous value.
        userManager.getCurrentUser()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(user -> profileName.set(user.getFirstName() + " " + user.getLastName()),
                        throwable -> Logger.logException(throwable));
    }

    @Override
    public void onProfileImageClicked(View view) {
        // Always emits true; the value carries no data, only the fact that a click happened.
        profileImageClicked.onNext(true);
    }

    @Override
    public Observable<Boolean> getProfileImageClicked() {
        return profileImageClicked;
    }

    @Override
    public ObservableField<String> getProfileName() {
        return profileName;
    }


}
