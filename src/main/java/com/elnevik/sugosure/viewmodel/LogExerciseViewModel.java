/*
 * Contract for the exercise logging form. It loads the exercise list as JSON and holds the steps,
 * time and date in data-binding fields. The chosen exercise type is set by string. onSaveClicked
 * handles the click, subjects signal save clicks and successful posts, and Observables create a
 * reading and fetch the last one.
 */
package com.elnevik.sugosure.viewmodel;

import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface LogExerciseViewModel extends ViewModel {

    /**
     * The list comes back as an untyped Gson JsonElement.
     */
    Observable<JsonElement> getExercisesList();

    ObservableField<String> getActivityTime();

    ObservableField<Long> getActivityDate();

    ObservableField<String> getSteps();

    /**
     * The chosen type has a setter but no getter.
     */
    void setSelectedExerciseType(String exerciseType);

    TextWatcher getStepsTextWatcher();

    void setActivityTime(String time);

    void setActivityDate(Long date);

    PublishSubject<BasePostResponse> getLogSuccessful();

    PublishSubject<Boolean> getOnSaveClicked();

    void onSaveClicked(View view);

    Observable<BasePostResponse> createExerciseReading (ExerciseRequest activity);

    Observable<DiarySummaryResponse> getLastExerciseReading ();
}
