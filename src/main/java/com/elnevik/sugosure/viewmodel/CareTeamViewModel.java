/*
 * View-model contract that exposes the care team as an Observable JSON tree.
 */
package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface CareTeamViewModel extends ViewModel {
    Observable<JsonElement> getCareTeam();
}
