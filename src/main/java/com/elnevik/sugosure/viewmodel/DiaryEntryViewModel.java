package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** The Individual's Diary entry list. */
public interface DiaryEntryViewModel extends ViewModel {

  /**
   * Diary entries arrive as untyped JSON that callers parse.
   */
  Observable<JsonElement> getDiaryEntry();
}
