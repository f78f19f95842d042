/*
 * Contract for the blood pressure and weight logging form. Data-binding fields hold the weight,
 * systolic, diastolic, time and date values, each with a setter. onSaveClicked handles the click,
 * subjects signal save clicks and successful posts, and createBPWeightReading returns an
 * Observable of the post result.
 */
package com.elnevik.sugosure.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.log.BpWeightRequest;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface LogBpWeightViewModel extends ViewModel {
    ObservableField<String> getWeight();

    ObservableField<String> getSystolic();

    ObservableField<String> getDiastolic();

    ObservableField<String> getBPWeightTime();

    /**
     * The date is a Long, while the time is a String.
     */
    ObservableField<Long> getBPWeightDate();

    void setSystolic(String systolic);

    void setDiastolic(String diastolic);

    void setWeight(String weightInput);

    void setBPWeightDate(Long date);

    void setBPWeightTime(String time);

    PublishSubject<BasePostResponse> getLogSuccessful();

    PublishSubject<Boolean> getOnSaveClicked();

    void onSaveClicked(View view);

    Observable<BasePostResponse> createBPWeightReading (BpWeightRequest bg);

    /**
     * Six boxed Integer bounds, a minimum and a maximum each for weight, systolic and diastolic,
     * so null is a possible value.
     */
    void setWeightMin(Integer min);

    void setWeightMax(Integer max);

    void setBPSystolicMin(Integer min);

    void setBPSystolicMax(Integer max);

    void setBPDiastolicMin(Integer min);

    void setBPDiastolicMax(Integer max);
}
