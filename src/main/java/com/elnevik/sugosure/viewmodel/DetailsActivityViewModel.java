/*
 * Contract that exposes the diary activity as an Observable of DiarySummaryResponse.
 */
package com.elnevik.sugosure.viewmodel;

import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;

import io.reactivex.Observable;

public interface DetailsActivityViewModel extends ViewModel {

    Observable<DiarySummaryResponse> getDiaryActivity();

}
