/*
 * A source that loads a user as an Observable and saves one.
 */
package com.elnevik.sugosure.data.manager;

import com.elnevik.sugosure.data.model.User;

import io.reactivex.Observable;

public interface UserStore {

    Observable<User> loadUser();

    void saveUser(User user);
}
