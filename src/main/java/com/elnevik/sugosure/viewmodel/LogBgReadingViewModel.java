/*
 * Contract for the blood glucose logging form. Data-binding fields hold the reading, time and
 * date, each with a setter, and a TextWatcher serves the reading input. onSaveClicked and
 * onSyncClicked are click handlers. Subjects signal save clicks and successful posts, while
 * createBGReading and getBGReading return Observables.
 */
package com.elnevik.sugosure.viewmodel;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.log.BloodGlucoseRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface LogBgReadingViewModel extends ViewModel {

    ObservableField<String> getGlucoseReading();

    TextWatcher getGlucoseTextWatcher();

    ObservableField<String> getBGTime();

    /**
     * The date is a Long, held apart from the time string.
     */
    ObservableField<Long> getBGDate();

    void setGlucoseReading(String bgReading);

    void setBgTime(String time);

    void setBgDate(Long date);

    PublishSubject<BasePostResponse> getLogSuccessful();

    PublishSubject<Boolean> getOnSaveClicked();

    void onSyncClicked(View view);

    void onSaveClicked(View view);

    /**
     * The bounds are boxed Integer values, so callers may pass null.
     */
    void setBGMin(Integer min);

    void setBGMax(Integer max);

    /**
     * Takes the save Button along with the request.
     */
    void setBG(BloodGlucoseRequest bloodGlucoseRequest, Button btnSaveBG);

    Observable<BasePostResponse> createBGReading (BloodGlucoseRequest bg);

    Observable<DiarySummaryResponse> getBGReading ();
}
