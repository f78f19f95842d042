package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;

import io.reactivex.Observable;

/** Details of the Individual's blood glucose control. */
public interface DetailBgControlViewModel extends ViewModel {

  /**
   * Returns the typed diary summary rather than untyped JSON.
   */
  Observable<DiarySummaryResponse> getDiaryActivity();
}
