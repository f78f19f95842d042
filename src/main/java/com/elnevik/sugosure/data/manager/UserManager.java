/*
 * Reactive access to the current user and login state, plus replacing and removing that user.
 */
package com.elnevik.sugosure.data.manager;

import com.elnevik.sugosure.data.model.User;

import io.reactivex.Observable;

import java.io.Serializable;

public interface UserManager extends Serializable {

    Observable<User> getCurrentUser();

    Observable<Boolean> isUserLoggedIn();

    void setUser(User user);

    void deleteUser();
}
