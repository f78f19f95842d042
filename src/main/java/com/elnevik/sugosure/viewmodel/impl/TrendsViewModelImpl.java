/*
 * Holds bindable strings for the trends screen and fetches the patient summary as raw JSON. Weight
 * and low count change only through their setters, which a caller would use after reading data
 * elsewhere, while the other fields are just exposed for binding.
 */
package com.elnevik.sugosure.viewmodel.impl;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.TrendsViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

public class TrendsViewModelImpl extends BaseViewModel implements TrendsViewModel {

    /**
     * Each field is created empty, so it holds null and a bound view shows nothing until a value
     * is set.
     */
    private ObservableField<String> preMealPercentage;
    private ObservableField<String> lowPercentage;
    private ObservableField<String> weight;
    private ObservableField<String> stepsPerDay;
    private ObservableField<String> lowCount;


    private HttpClient httpClient;
    private UserManager userManager;

    public TrendsViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                               UserManager userManager) {
        super(baseSchedulerProvider);

        preMealPercentage = new ObservableField<>();
        lowPercentage = new ObservableField<>();
        weight = new ObservableField<>();
        stepsPerDay = new ObservableField<>();
        lowCount = new ObservableField<>();


        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<JsonElement> getPatientSummary() {
        // Returns the api service's stream unsubscribed, and the caller decides threads and reads
        // the JSON.
        return httpClient.getApiService().getCorePatient();
    }

    @Override
    public ObservableField<String> getPreMealPercentage() {
        return preMealPercentage;
    }

    @Override
    public ObservableField<String> getLowPercentage() {
        return lowPercentage;
    }

    @Override
    public ObservableField<String> getLowCount() {
        return lowCount;
    }

    @Override
    public ObservableField<String> getWeight() {
        return weight;
    }

    @Override
    public ObservableField<String> getStepsPerDay() {
        return stepsPerDay;
    }

    @Override
    public void setWeight(String value) {
        // Setting the field notifies any bound views at once, so this runs wherever the caller
        // runs.
        weight.set(value);
    }

    @Override
    public void setLowCount(String value) {
        // Takes the count as a ready-made display string, and no parsing or formatting happens
        // here.
        lowCount.set(value);
    }

}
