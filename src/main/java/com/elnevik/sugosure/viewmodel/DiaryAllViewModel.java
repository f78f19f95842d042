package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** The Individual's all Diary list. */
public interface DiaryAllViewModel extends ViewModel {

  /**
   * The full diary list arrives as untyped JSON that callers parse.
   */
  Observable<JsonElement> getDiaryAll();
}
