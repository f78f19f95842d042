/*
 * Turns one Overview of blood-glucose results into display strings for a trends card: actual and
 * target percentages for pre-meal, post-meal and low readings, a title and a date. All of these
 * strings are worked out once in the constructor and exposed as bindable fields. The background
 * colours are parsed from the overview each time they are asked for, and a patient summary can
 * also be fetched from the api service.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.overview.Overview;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.TrendsOverviewViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TrendsOverviewViewModelImpl extends BaseViewModel implements TrendsOverviewViewModel {

    /**
     * The eight fields below are filled once in the constructor and never reset here, so a new
     * Overview needs a new instance.
     */
    private ObservableField<String> preMealPercentage;
    private ObservableField<String> postMealPercentage;
    private ObservableField<String> lowPercentage;
    private ObservableField<String> targetPreMealPercentage;
    private ObservableField<String> targetPostMealPercentage;
    private ObservableField<String> targetLowPercentage;
    private ObservableField<String> trendsOverviewTitle;
    private ObservableField<String> date;
    private HttpClient httpClient;
    /**
     * Kept for the colour getters, which read it on every call.
     */
    private Overview overview;
    private UserManager userManager;

    public TrendsOverviewViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, Overview overview,
                                       HttpClient httpClient, UserManager userManager) {
        super(baseSchedulerProvider);
        preMealPercentage = new ObservableField<>();
        postMealPercentage = new ObservableField<>();
        lowPercentage = new ObservableField<>();
        targetPreMealPercentage = new ObservableField<>();
        targetPostMealPercentage = new ObservableField<>();
        targetLowPercentage = new ObservableField<>();
        trendsOverviewTitle = new ObservableField<>();
        date = new ObservableField<>();
        this.httpClient = httpClient;
        this.overview = overview;
        this.userManager = userManager;

        // This on-target unit is appended to pre-meal, post-meal and their targets. The low
        // actual and low target use the below-target unit instead. For example, actual
        // "72" with unit "%" gives "72%".
        String unit = overview.getBgReading().getOntarget().getUnit();

        // An actual of "-1" marks a missing result and shows "N/A"; any other string, "0"
        // included, gets the unit appended.
        if(overview.getBgReading().getOntarget().getPremeal().getActual().equals("-1")) {
            preMealPercentage.set("N/A");
        } else {
            preMealPercentage.set(overview.getBgReading().getOntarget().getPremeal().getActual() + unit);
        }

        if(overview.getBgReading().getOntarget().getPostmeal().getActual().equals("-1")) {
            postMealPercentage.set("N/A");
        } else {
            postMealPercentage.set(overview.getBgReading().getOntarget().getPostmeal().getActual() + unit);
        }

        if(overview.getBgReading().getBelowtarget().getLow().getActual().equals("-1")) {
            lowPercentage.set("N/A");
        } else {
            // Low readings take their unit from the below-target group, not the on-target unit
            // used above.
            lowPercentage.set(overview.getBgReading().getBelowtarget().getLow().getActual() +
                    overview.getBgReading().getBelowtarget().getUnit());
        }

        // Targets skip the "-1" check, so they always show with a unit: target "70" with unit "%"
        // gives "70%".
        targetPreMealPercentage.set(overview.getBgReading().getOntarget().getPremeal().getTarget() + unit);
        targetPostMealPercentage.set(overview.getBgReading().getOntarget().getPostmeal().getTarget() + unit);
        targetLowPercentage.set(overview.getBgReading().getBelowtarget().getLow().getTarget() +
                overview.getBgReading().getBelowtarget().getUnit());

        trendsOverviewTitle.set(overview.getTitle());

        // Formatted as two-digit day, short month name and four-digit year in the default locale,
        // and computed even when the overview's own date is used.
        String today = new SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance().getTime());
        // A null or empty overview date falls back to today's date; any other string is shown
        // exactly as sent.
        if(overview.getDate() != null && !overview.getDate().isEmpty() ) {
            date.set(overview.getDate());
        } else {
            date.set(today);
        }
    }

    @Override
    public ObservableField<String> getPreMealPercentage() {
        return preMealPercentage;
    }

    @Override
    public ObservableField<String> getPostMealPercentage() {
        return postMealPercentage;
    }

    @Override
    public ObservableField<String> getLowPercentage() {
        return lowPercentage;
    }

    @Override
    public ObservableField<String> getTargetPreMealPercentage() {
        return targetPreMealPercentage;
    }

    @Override
    public ObservableField<String> getTargetPostMealPercentage() {
        return targetPostMealPercentage;
    }

    @Override
    public ObservableField<String> getTargetLowPercentage() {
        return targetLowPercentage;
    }

    @Override
    public ObservableField<String> getTrendsOverviewTitle() {
        return trendsOverviewTitle;
    }

    @Override
    public ObservableField<String> getDate() {
        return date;
    }

    @Override
    public int getPreMealBackground() {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot read.
        return Color.parseColor(overview.getBgReading().getOntarget().getPremeal().getColor());
    }

    @Override
    public int getPostMealBackground() {
        return Color.parseColor(overview.getBgReading().getOntarget().getPostmeal().getColor());
    }

    @Override
    public int getLowBackground() {
        // Reads the colour from the below-target low entry, matching the source used for the low
        // percentage.
        return Color.parseColor(overview.getBgReading().getBelowtarget().getLow().getColor());
    }

    @Override
    public Observable<JsonElement> getPatientSummary() {
        // Fetches a fresh summary from the server and does not touch the fields set from the given
        // Overview.
        return httpClient.getApiService().getCorePatient();
    }
}
