/*
 * Adapts the user preference from UserDataManager to the UserStore interface, turning a missing
 * user into an empty Observable.
 */
package com.elnevik.sugosure.data.manager.impl;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.manager.UserStore;
import com.elnevik.sugosure.data.model.User;

import io.reactivex.Observable;

public class UserDiskStoreImpl implements UserStore {

    private UserDataManager mUserDataManager;

    public UserDiskStoreImpl(UserDataManager userDataManager) {
        mUserDataManager = userDataManager;
    }

    @Override
    public Observable<User> loadUser() {
        // The preference is read when loadUser is called, not when the Observable is subscribed,
        // so a later subscriber sees this snapshot.
        User user = mUserDataManager.user().get();
        if (user == null) {
            return Observable.empty();
        }
        return Observable.just(user);
    }

    @Override
    public void saveUser(User user) {
        mUserDataManager.user().set(user);
    }
}
