/*
 * Serves the current user from a memory store first and falls back to a disk store, copying a disk
 * hit into memory. Writes go to both stores, and login state is judged from disk alone.
 */
package com.elnevik.sugosure.data.manager.impl;

import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.manager.UserStore;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.util.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class UserManagerImpl implements UserManager {

    private static final String TAG = "UserManagerImpl";

    private final UserStore mUserDiskStore;
    private final UserStore mUserMemStore;

    public UserManagerImpl(UserStore userDiskStore, UserStore userMemStore) {
        mUserDiskStore = userDiskStore;
        mUserMemStore = userMemStore;
    }

    private Observable<User> local() {
        return mUserDiskStore.loadUser().doOnNext(user -> {
            Logger.debug(TAG, "load User from disk");
            // Caching the user here means the next getCurrentUser call is answered by the memory
            // store.
            mUserMemStore.saveUser(user);
        });
    }

    private Observable<User> memory() {
        return mUserMemStore.loadUser().doOnNext(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                Logger.debug(TAG, "load User from memory");

            }
        });
    }

    @Override
    public Observable<User> getCurrentUser() {
        // take(1) stops after the first user emitted, so disk is subscribed only when memory
        // completes empty; if both are empty the stream completes with nothing.
        return Observable.concat(memory(), local()).take(1);
    }

    @Override
    public Observable<Boolean> isUserLoggedIn() {
        // isEmpty emits true when no user is found, and map inverts it; the doOnNext in local()
        // still caches a found user in memory.
        return local().isEmpty().toObservable().map(b -> !b);
    }

    @Override
    public void setUser(User user) {
        deleteUser();
        mUserDiskStore.saveUser(user);
        mUserMemStore.saveUser(user);
    }

    @Override
    public void deleteUser() {
        mUserMemStore.saveUser(null);
        mUserDiskStore.saveUser(null);
    }

}
