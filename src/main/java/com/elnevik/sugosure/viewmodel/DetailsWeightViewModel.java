package com.elnevik.sugosure.viewmodel;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

/** Details of the Individual's weight readings. */
public interface DetailsWeightViewModel extends ViewModel {

  /**
   * Weight readings arrive as untyped JSON that callers parse.
   */
  Observable<JsonElement> getDetailsWeight();
}
