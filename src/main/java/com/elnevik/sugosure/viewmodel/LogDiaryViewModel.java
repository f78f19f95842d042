/*
 * Contract for the free-text diary form. Data-binding fields hold the entry, date and time, and a
 * TextWatcher serves the entry input. onSaveClicked handles the click, subjects signal save clicks
 * and successful posts, createDiary posts an entry, and getLastDiary fetches a summary.
 */
package com.elnevik.sugosure.viewmodel;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.log.DiaryRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface LogDiaryViewModel extends ViewModel {

    void setDiaryDate(Long date);

    void setDiaryTime(String time);

    /**
     * The date is a Long, while the time is a String.
     */
    ObservableField<Long> getDiaryDate();

    ObservableField<String> getDiaryTime();

    ObservableField<String> getDiaryEntry();

    void onSaveClicked(View view);

    TextWatcher getDiaryTextWatcher();

    PublishSubject<BasePostResponse> getLogSuccessful();

    PublishSubject<Boolean> getOnSaveClicked();

    Observable<BasePostResponse> createDiary (DiaryRequest diary);

    Observable<DiarySummaryResponse> getLastDiary ();
}
