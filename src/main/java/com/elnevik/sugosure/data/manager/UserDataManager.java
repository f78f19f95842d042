/*
 * Exposes the stored user as a reactive preference and clears it.
 */
package com.elnevik.sugosure.data.manager;

import com.elnevik.sugosure.data.model.User;
import com.f2prateek.rx.preferences.Preference;

public interface UserDataManager {

    Preference<User> user();

    void clear();

}
