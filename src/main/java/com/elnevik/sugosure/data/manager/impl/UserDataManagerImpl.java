/*
 * Stores the User in RxSharedPreferences under the key USER as JSON. Conversion goes through a
 * Gson-backed adapter that is created once for each key and type and then reused.
 */
package com.elnevik.sugosure.data.manager.impl;

import com.elnevik.sugosure.data.manager.UserDataManager;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.util.GsonPreferenceAdapter;
import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class UserDataManagerImpl implements UserDataManager {

    private static final String USER = "USER";

    private Map<String, GsonPreferenceAdapter<?>> mAdapterMap = new HashMap<>();

    private RxSharedPreferences mUserPreference;
    private Gson mGson;

    public UserDataManagerImpl(RxSharedPreferences sharedPref, Gson gson) {
        mUserPreference = sharedPref;
        mGson = gson;
    }

    @Override
    public Preference<User> user() {
        return getGsonObject(USER
                , null
                , TypeToken.get(User.class));
    }

    @Override
    public void clear() {
        user().delete();
    }

    private <T> Preference<T> getGsonObject(String key, T defaultValue, TypeToken<T> token) {
        // The key and the class name are joined, for example USER plus
        // com.elnevik.sugosure.data.model.User, so one key stored as two different types gets two
        // separate adapters.
        final String adapterKey = key + token.getRawType().getCanonicalName();
        GsonPreferenceAdapter adapter = mAdapterMap.get(adapterKey);
        if (adapter == null) {
            adapter = new GsonPreferenceAdapter<>(mGson, token);
            mAdapterMap.put(adapterKey, adapter);
        }
        // A new Preference wrapper is returned on each call; with a null default, get() yields
        // null until a user has been saved.
        return mUserPreference.getObject(key, defaultValue, adapter);
    }
}
