/*
 * Declares a single call that fetches materials as raw JSON.
 */
package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface MaterialsViewModel extends ViewModel {

    Observable<JsonElement> getMaterials();
}
