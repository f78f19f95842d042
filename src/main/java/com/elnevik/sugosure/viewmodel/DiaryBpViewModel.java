package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** The Individual's Diary BP list. */
public interface DiaryBpViewModel extends ViewModel {

  /**
   * Blood pressure entries arrive as untyped JSON that callers parse.
   */
  Observable<JsonElement> getDiaryBP();
}
