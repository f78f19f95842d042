/*
 * Declares the settings screen's backend calls: settings read and write, exercises read, account
 * export and delete, and a Google Fit connection report. Every method returns an Observable.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface SettingsViewModel extends ViewModel {
    Observable<JsonElement> getSettings();

    Observable<BasePostResponse> createSettings(SettingsRequest settingsRequest);

    Observable<JsonElement> getExercises();

    /**
     * Neither export nor delete takes an argument, so the request carries no per-call data from
     * this contract.
     */
    Observable<BasePostResponse> exportAccount();

    Observable<BasePostResponse> deleteAccount();

    Observable<BasePostResponse> sendGoogleFitConnected(GoogleFitConnectedRequest googleFitConnectedRequest);
}
