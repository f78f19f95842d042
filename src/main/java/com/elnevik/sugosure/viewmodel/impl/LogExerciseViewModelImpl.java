/*
 * Backs an exercise-logging screen: the view supplies the chosen exercise type, a steps text, a
 * day value and a time string. onSaveClicked turns them into a timestamp, refuses future times,
 * then builds either a steps record or an exercise record and posts it, wrapped in a one-element
 * list, through the API service. Requests are subscribed on the io scheduler and observed on the
 * ui scheduler. A successful response is published on the logSuccessful subject and as an EventBus
 * event; a failure is logged and shown as a toast. Two further calls fetch the last activity and
 * the exercise list for the view.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.log.ActivityRequest;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LogExerciseViewModelImpl extends BaseViewModel implements LogExerciseViewModel {

    private HttpClient httpClient;
    private UserManager userManager;
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    /**
     * Emits true on every tap, before validation, so rejected saves are signalled as well.
     */
    private PublishSubject<Boolean> onSaveClicked = PublishSubject.create();

    /**
     * Compared against the label "Enter Steps" on save to decide whether a steps record or an
     * exercise record is sent.
     */
    private ObservableField<String> selectedExerciseType = new ObservableField<>();
    /**
     * Raw steps text, parsed as an int only when the steps type is selected.
     */
    private ObservableField<String> steps = new ObservableField<>();
    private ObservableField<Long> activityDate = new ObservableField<>();
    private ObservableField<String> activityTime = new ObservableField<>();

    public LogExerciseViewModelImpl(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(schedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<DiarySummaryResponse> getLastExerciseReading() {
        return this.httpClient.getApiService().getDetailsActivity();
    }

    @Override
    public Observable<JsonElement> getExercisesList() {
        return this.httpClient.getApiService().getLifestyle();
    }

    @Override
    public Observable<BasePostResponse> createExerciseReading(ExerciseRequest exerciseRequest) {
        return this.httpClient.getApiService().postLogExercise(exerciseRequest);
    }

    @Override
    public ObservableField<String> getSteps() {
        return this.steps;
    }

    @Override
    public void setSelectedExerciseType(String type) {

        selectedExerciseType.set(type);

    }

    @Override
    public TextWatcher getStepsTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replaces the steps text with the full current content on each change.
                steps.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        };
    }

    @Override
    public PublishSubject<Boolean> getOnSaveClicked() {
        return this.onSaveClicked;
    }

    @Override
    public void onSaveClicked(View v) {
        UIUtil.avoidMultipleClicks(v);
        onSaveClicked.onNext(true);

        // The day text, a space and the time string must match the pattern below, weekday and
        // month abbreviations, two-digit day, four-digit year and HH:mm, or the parse fails.
        String timeSet = DateUtil.getDateDayCurrentTimeZoneSystemMilis(getActivityDate().get()) + " "+getActivityTime().get();
        SimpleDateFormat myFormatObj = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        // Fallback when parsing fails; taken before currentTimestamp, it can never be later than
        // it, so it always passes the future check.
        long entryMilis = System.currentTimeMillis();
        try {
            Date date = myFormatObj.parse(timeSet);
            entryMilis = date.getTime();
        }catch (ParseException ex){
            // keep the current time when the entry cannot be parsed
        }

        long currentTimestamp = System.currentTimeMillis();//milisecond

        // No dialog is open yet at this point, so returning needs no cleanup, unlike the diary
        // screen.
        if (entryMilis > currentTimestamp) {
            UIUtil.showToast(v.getContext(),"No future date is allowed. Please check your date and time entries.");
            return;
        }

        ActivityRequest activityRequest;
        // The null check comes first so a missing selection falls to the exercise branch instead
        // of throwing.
        if(selectedExerciseType.get() != null && selectedExerciseType.get().equals("Enter Steps")){
            if(steps.get() == null || steps.get().isEmpty()) {
                UIUtil.showToast(v.getContext(),"Number of steps cannot be empty");
                return;
            }
            try {
                // Integer.valueOf rejects text such as "12a" or values above the int range, such
                // as "3000000000", which lands in the catch below.
                activityRequest = new ActivityRequest("steps","Steps",Integer.valueOf(steps.get()), entryMilis / 1000);
            } catch (NumberFormatException ex) {
                UIUtil.showToast(v.getContext(),"Number of steps is not valid");
                return;
            }
        }else{
            // Any other selection, including none, is sent as an exercise record named by the
            // selection, with value 0; a null selection yields a null name.
            activityRequest = new ActivityRequest("exercise",selectedExerciseType.get(),0, entryMilis / 1000);
        }
        // The request carries a list, but each save puts exactly one record in it.
        List<ActivityRequest> exerciseValues = new ArrayList<>();

        exerciseValues.add(activityRequest);

        ExerciseRequest exerciseRequest = new ExerciseRequest(exerciseValues);

        // Shown only after every validation has passed, so the early returns above have nothing to
        // dismiss.
        ProgressDialog progressDialog = new ProgressDialog(v.getContext(), R.style.DialogCustom);
        progressDialog.setMessage(v.getContext().getString(R.string.progress_dialog_saving));
        progressDialog.show();

        Observable<BasePostResponse> createExerciseObservable = createExerciseReading(exerciseRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui());
        // doFinally dismisses the dialog after success, error or disposal.
        createExerciseObservable.doFinally(() -> {
            progressDialog.dismiss();
        }).subscribe(new Consumer<BasePostResponse>() {
            @Override
            public void accept(BasePostResponse basePostResponse) throws Exception {
                // Unlike the diary screen, no input field is cleared after a successful save.
                logSuccessful.onNext(basePostResponse);
                EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
            }
        }, throwable -> {
            // A failure is logged and shown to the user, and logSuccessful does not emit.
            Logger.logException(throwable);
            UIUtil.showToast(v.getContext(),"Unable to save. Please try again.");
        });

    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return this.logSuccessful;
    }

    @Override
    public ObservableField<Long> getActivityDate() {
        return activityDate;
    }

    @Override
    public ObservableField<String> getActivityTime() {
        return activityTime;
    }

    @Override
    public void setActivityDate(Long date){
        activityDate.set(date);
    }

    @Override
    public void setActivityTime(String time){
        activityTime.set(time);
    }
}
