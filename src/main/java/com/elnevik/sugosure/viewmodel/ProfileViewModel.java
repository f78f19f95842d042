/*
 * Declares the profile and settings reads as raw JSON, and a settings write that returns a post
 * response.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface ProfileViewModel extends ViewModel {

    Observable<JsonElement> getProfile();

    Observable<JsonElement> getSettings();

    Observable<BasePostResponse> createSettings(final SettingsRequest settingsRequest);
}
