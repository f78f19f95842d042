package com.elnevik.sugosure.data.manager.impl;

import com.elnevik.sugosure.data.manager.UserStore;
import com.elnevik.sugosure.data.model.User;

import io.reactivex.Observable;

/**
 * Keeps the current user in memory only; it is lost when the process ends. Saving null clears it.
 */
public class UserMemStoreImpl implements UserStore {

    private volatile User mUser;

    public UserMemStoreImpl() {
    }

    @Override
    public Observable<User> loadUser() {
        // Like the disk store, this reads the user when loadUser() is called, and an empty
        // store gives an empty Observable.
        User user = mUser;
        if (user == null) {
            return Observable.empty();
        }
        return Observable.just(user);
    }

    @Override
    public void saveUser(User user) {
        mUser = user;
    }
}
