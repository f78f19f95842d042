/*
 * Declares bound text for a trends overview: a title, a date, and target versus actual percentages
 * for pre-meal, post-meal and low readings, plus a patient summary fetch.
 */
package com.elnevik.sugosure.viewmodel;

import androidx.databinding.ObservableField;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

public interface TrendsOverviewViewModel extends ViewModel {

    ObservableField<String> getTrendsOverviewTitle();

    ObservableField<String> getDate();

    ObservableField<String> getTargetPreMealPercentage();

    ObservableField<String> getTargetPostMealPercentage();

    ObservableField<String> getTargetLowPercentage();

    ObservableField<String> getPreMealPercentage();

    ObservableField<String> getPostMealPercentage();

    ObservableField<String> getLowPercentage();

    /**
     * Backgrounds are plain ints, not ObservableField values, so a change here does not notify
     * bound views by itself.
     */
    int getPreMealBackground();

    int getPostMealBackground();

    int getLowBackground();

    Observable<JsonElement> getPatientSummary();
}
