/*
 * Declares bound text for a trends view: low count and percentage, pre-meal percentage, weight and
 * steps per day. Only the low count and the weight have setters.
 */
package com.elnevik.sugosure.viewmodel;

import androidx.databinding.ObservableField;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface TrendsViewModel extends ViewModel {

    ObservableField<String> getLowCount();

    ObservableField<String> getLowPercentage();

    ObservableField<String> getPreMealPercentage();

    ObservableField<String> getWeight();

    ObservableField<String> getStepsPerDay();


    void setLowCount(String count);

    void setWeight(String weight);

    /**
     * Returns the patient summary as raw JSON for the caller to parse.
     */
    Observable<JsonElement> getPatientSummary();
}
