/*
 * Lets an rx-preferences Preference store any object as a JSON string in SharedPreferences, using
 * the supplied Gson and the generic type held by the TypeToken.
 */
package com.elnevik.sugosure.util;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class GsonPreferenceAdapter<T> implements Preference.Adapter<T> {
    private final Gson mGson;
    private TypeToken<T> mToken;

    public GsonPreferenceAdapter(Gson gson, TypeToken<T> token) {
        this.mGson = gson;
        this.mToken = token;
    }

    @Override
    public T get(String key, SharedPreferences preferences) {
        // A missing key gives a null string, which Gson turns into a null result.
        return mGson.fromJson(preferences.getString(key, null), mToken.getType());
    }

    @Override
    public void set(String key, T value, SharedPreferences.Editor editor) {
        editor.putString(key, mGson.toJson(value));
    }
}
