package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** The Individual's Diary meal list. */
public interface DiaryMealViewModel extends ViewModel {

  /**
   * Meal entries arrive as untyped JSON that callers parse.
   */
  Observable<JsonElement> getDiaryMeal();
}
