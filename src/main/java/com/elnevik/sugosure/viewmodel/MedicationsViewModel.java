/*
 * Declares a fetch of medications and settings as raw JSON, and a settings write that returns a
 * post response.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface MedicationsViewModel extends ViewModel {

    Observable<JsonElement> getMedications();

    Observable<JsonElement> getSettings();

    /**
     * The settings are sent as a typed request, while both reads come back as untyped JsonElement.
     */
    Observable<BasePostResponse> createSettings(SettingsRequest settingsRequest);
}
