/*
 * Backs the blood pressure and weight form. onSaveClicked checks that systolic and diastolic are
 * filled together, that each filled value lies within the bounds given through the min and max
 * setters, and that the entered time is not in the future, then posts a BpWeightRequest. Fields
 * start as empty strings and empty entries are sent as null, so weight alone or pressures alone
 * can be logged. On success the fields are cleared, the response is emitted on logSuccessful, and
 * EventBus gets a RefreshBpDiaryEvent followed by a SendBasePostResponseEvent. Failures are only
 * logged.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.data.event.RefreshBpDiaryEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.log.BpWeightRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LogBpWeightViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

public class LogBpWeightViewModelImpl extends BaseViewModel implements LogBpWeightViewModel {

    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    private PublishSubject<Boolean> onSaveClicked = PublishSubject.create();

    /**
     * These start as empty strings rather than null, which the bare isEmpty calls at the top of
     * onSaveClicked rely on before any setter runs.
     */
    private ObservableField<String> weight = new ObservableField<>("");
    private ObservableField<String> systolic = new ObservableField<>("");
    private ObservableField<String> diastolic = new ObservableField<>("");

    private ObservableField<Long> bpWeightDate  = new ObservableField<>();
    private ObservableField<String> bpWeightTime  = new ObservableField<>();

    /**
     * Inclusive bounds for the range checks. They stay 0 until the setters run, so until then any
     * entry other than zero fails its check.
     */
    private int weightMax;
    private int weightMin;
    private int diastolicMax;
    private int diastolicMin;
    private int systolicMax;
    private int systolicMin;

    private HttpClient httpClient;
    private UserManager userManager;

    public LogBpWeightViewModelImpl(BaseSchedulerProvider baseSchedulerProvider,HttpClient httpClient,
                                    UserManager userManager) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<BasePostResponse> createBPWeightReading(BpWeightRequest bpWeightRequest) {
        return httpClient.getApiService().postLogWeightBp(bpWeightRequest);
    }

    @Override
    public void onSaveClicked(View view) {
        UIUtil.avoidMultipleClicks(view);
        // Emits before validation, so subscribers hear of every tap, including taps that the
        // checks below reject.
        onSaveClicked.onNext(true);
        // True when exactly one of the two is filled. Systolic "120" with diastolic "" gives true
        // ^ false, so the save stops. Both empty gives false, which lets weight be saved alone.
        if(!systolic.get().isEmpty() ^ !diastolic.get().isEmpty()){
            UIUtil.showToast(view.getContext(),"Both systolic and diastolic fields must be filled");
            return ;
        }else if(systolic.get() != null && !systolic.get().isEmpty() && (Double.valueOf(systolic.get()) < systolicMin || Double.valueOf(systolic.get()) > systolicMax)){
            // Reached when systolic lies outside systolicMin to systolicMax. A value equal to a
            // bound passes, so with bounds 70 and 190, both 70 and 190 are accepted.
            UIUtil.showToast(view.getContext(),"Check whether data entry is correct");
            return;
        }else if(diastolic.get() != null && !diastolic.get().isEmpty() && (Double.valueOf(diastolic.get()) < diastolicMin || Double.valueOf(diastolic.get()) > diastolicMax)){
            UIUtil.showToast(view.getContext(),"Check whether data entry is correct");
            return ;
        }
        // Joins the DateUtil day string and the time so the pattern below can parse them. If
        // parsing fails, the current time stays, and it passes the future check.
        String dateInput = DateUtil.getDateDayCurrentTimeZoneSystemMilis(getBPWeightDate().get()) + " " + getBPWeightTime().get();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        long timeInMillis = System.currentTimeMillis();
        try {
            timeInMillis = sdf.parse(dateInput).getTime();
        } catch (ParseException ignored) { }

        // Compared in milliseconds against the clock at this moment. A time in the current minute
        // still passes, because the parsed time starts at second zero of that minute.
        if(timeInMillis > System.currentTimeMillis()) {
            UIUtil.showToast(view.getContext(), "No future date is allowed. Please check your date and time entries." );
            return;
        }
        // Weight is range-checked only after the date check passes, so a future time is reported
        // even if the weight is also out of range.
        if(weight.get() != null && !weight.get().isEmpty() && (Double.valueOf(weight.get()) < weightMin || Double.valueOf(weight.get()) > weightMax)){
            UIUtil.showToast(view.getContext(),"Check whether data entry is correct");
            return ;
        }
        // Empty or null entries are sent as null. Pressures are parsed as decimals and rounded to
        // the nearest whole number. The time is in epoch seconds.
        BpWeightRequest bpWeightRequest = new BpWeightRequest(
                weight.get() == null || (weight.get() != null && weight.get().isEmpty()) ? null : Double.valueOf(weight.get()),
                systolic.get() == null || (systolic.get() != null && systolic.get().isEmpty()) ? null : (int) Math.round(Double.valueOf(systolic.get())),
                diastolic.get() == null || (diastolic.get() != null && diastolic.get().isEmpty()) ? null : (int) Math.round(Double.valueOf(diastolic.get())),
                timeInMillis/1000L
        );
        // No progress dialog is shown here. The rounding in the request above turns systolic
        // "120.5" into 121 and "120.4" into 120 through Math.round.
        createBPWeightReading(bpWeightRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse postResponse) throws Exception {
                        // Fields are reset to empty strings only on success, which keeps them
                        // non-null for the isEmpty checks on the next save.
                        weight.set("");
                        systolic.set("");
                        diastolic.set("");
                        logSuccessful.onNext(postResponse);
                        // RefreshBpDiaryEvent is posted before the response event, so listeners
                        // receive them in that order.
                        EventBus.getDefault()
                                .post(new RefreshBpDiaryEvent());
                        EventBus.getDefault()
                                .post(new SendBasePostResponseEvent(postResponse));
                    }

                }, e -> Logger.logException(e));


    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return logSuccessful;
    }

    @Override
    public PublishSubject<Boolean> getOnSaveClicked() {
        return onSaveClicked;
    }

    @Override
    public ObservableField<String> getWeight() {
        return weight;
    }

    @Override
    public void setWeight(String weight) {
        this.weight.set(weight);
    }

    @Override
    public ObservableField<String> getSystolic() {
        return systolic;
    }

    @Override
    public ObservableField<String> getDiastolic() {
        return diastolic;
    }

    @Override
    public void setSystolic(String systolic) {
        this.systolic.set(systolic);
    }

    @Override
    public void setDiastolic(String diastolic) {
        this.diastolic.set(diastolic);
    }

    @Override
    public ObservableField<Long> getBPWeightDate() {
        return bpWeightDate;
    }

    @Override
    public ObservableField<String> getBPWeightTime() {
        return bpWeightTime;
    }

    @Override
    public void setBPWeightDate(Long bpWeightDate) {
        this.bpWeightDate.set(bpWeightDate);
    }

    @Override
    public void setBPWeightTime(String bpWeightTime) {
        this.bpWeightTime.set(bpWeightTime);
    }

    @Override
    public void setWeightMax(Integer weightMax) {
        this.weightMax=weightMax;
    }

    @Override
    public void setWeightMin(Integer weightMin) {
        this.weightMin=weightMin;
    }

    @Override
    public void setBPDiastolicMin(Integer diastolicMin) {
        this.diastolicMin=diastolicMin;
    }

    @Override
    public void setBPDiastolicMax(Integer diastolicMax) {
        this.diastolicMax=diastolicMax;
    }

    @Override
    public void setBPSystolicMin(Integer systolicMin) {
        this.systolicMin=systolicMin;
    }

    @Override
    public void setBPSystolicMax(Integer systolicMax) {
        this.systolicMax=systolicMax;
    }
}
