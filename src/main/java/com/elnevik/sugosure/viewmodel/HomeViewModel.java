package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** Get the patient summary and save the user's settings. */
public interface HomeViewModel extends ViewModel {

    Observable<JsonElement> getPatientSummary();
    /**
     * Saves the given settings; the patient summary above comes back as untyped JSON.
     */
    Observable<BasePostResponse> createSettings (SettingsRequest settingsRequest);
}
