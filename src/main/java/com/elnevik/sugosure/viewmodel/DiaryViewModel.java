/*
 * The summary arrives as an untyped Gson JsonElement inside an Observable.
 */
package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** The Individual's Diary summary. */
public interface DiaryViewModel extends ViewModel {

  Observable<JsonElement> getDiarySummary();
}
