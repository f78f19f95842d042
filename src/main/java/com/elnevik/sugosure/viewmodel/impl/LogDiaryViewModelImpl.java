/*
 * Backs a diary-logging screen: the view fills observable fields for the entry text, a day value
 * and a time string. onSaveClicked joins the day and time into one timestamp, rejects times later
 * than now, and posts the entry through the API service on the io scheduler, handling the result
 * on the ui scheduler. On success the entry field is cleared and the response is published both on
 * the logSuccessful subject and as an EventBus event. The date and time fields are read only at
 * save time, so their last set values decide the timestamp.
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
import com.elnevik.sugosure.data.model.log.DiaryRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LogDiaryViewModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class LogDiaryViewModelImpl extends BaseViewModel implements LogDiaryViewModel {

    private HttpClient httpClient;
    private UserManager userManager;
    /**
     * A PublishSubject does not replay, so only subscribers attached before a save completes
     * receive its response.
     */
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    /**
     * Emits true on every tap, before any validation, so listeners also see taps whose save is
     * later rejected.
     */
    private PublishSubject<Boolean> onSaveClicked = PublishSubject.create();

    private ObservableField<String> diaryEntry = new ObservableField<>();
    /**
     * Day value handed to DateUtil to produce the day part of the text that is parsed on save.
     */
    private ObservableField<Long> diaryDate = new ObservableField<>();
    private ObservableField<String> diaryTime = new ObservableField<>();

    public LogDiaryViewModelImpl(BaseSchedulerProvider schedulerProvider, HttpClient httpClient, UserManager userManager) {
        super(schedulerProvider);
        this.httpClient = httpClient;
        this.userManager = userManager;
    }

    @Override
    public Observable<DiarySummaryResponse> getLastDiary() {
        return this.httpClient.getApiService().getLastDiary();
    }

    @Override
    public Observable<BasePostResponse> createDiary(DiaryRequest readingRequest) {
        return this.httpClient.getApiService().postLogDiary(readingRequest);
    }

    @Override
    public PublishSubject<Boolean> getOnSaveClicked() {
        return this.onSaveClicked;
    }

    @Override
    public void onSaveClicked(View v) {
        UIUtil.avoidMultipleClicks(v);
        onSaveClicked.onNext(true);

        // The dialog is shown before the time check, so every early return below must dismiss it,
        // as the future-date branch does.
        ProgressDialog progressDialog = new ProgressDialog(v.getContext(), R.style.DialogCustom);
        progressDialog.setMessage(v.getContext().getString(R.string.progress_dialog_saving));
        progressDialog.show();

        // The day text, a space and the time string must together match the pattern below: weekday
        // and month abbreviations, two-digit day, four-digit year and HH:mm.
        String timeSet = DateUtil.getDateDayCurrentTimeZoneSystemMilis(getDiaryDate().get()) + " "+getDiaryTime().get();
        // Without an explicit locale this uses the default locale for day and month names and the
        // default time zone for the result.
        SimpleDateFormat myFormatObj = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        // Fallback when parsing fails. It is read before currentTimestamp, so it can never exceed
        // it and always passes the future check.
        long entryMilis = System.currentTimeMillis();
        try {
            Date date = myFormatObj.parse(timeSet);
            entryMilis = date.getTime();
        }catch (ParseException ex){
            // keep the current time when the entry cannot be parsed
        }

        long currentTimestamp = System.currentTimeMillis();//milisecond

        // Only strictly later times are refused; because parsing stops at minutes, a time in the
        // current minute maps to that minute's start and passes.
        if (entryMilis > currentTimestamp) {
            progressDialog.dismiss();
            UIUtil.showToast(v.getContext(),"No future date is allowed. Please check your date and time entries.");
            return;
        }

        // The request takes seconds: integer division drops the milliseconds, so 1234567890999 ms
        // becomes 1234567890.
        DiaryRequest diaryRequest = new DiaryRequest(diaryEntry.get(),  entryMilis / 1000);
        Observable<BasePostResponse> diaryReadingObservable = createDiary(diaryRequest)
                .subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui());
        // doFinally dismisses the dialog after success, error or disposal alike.
        diaryReadingObservable.doFinally(() -> {
            progressDialog.dismiss();
        }).subscribe(new Consumer<BasePostResponse>() {
            @Override
            public void accept(BasePostResponse basePostResponse) {
                // Cleared only on success, so after a failed post the typed text remains.
                diaryEntry.set("");
                logSuccessful.onNext(basePostResponse);
                EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
            }
        }, throwable -> {
            // A failure is only logged: no message is shown and logSuccessful does not emit.
            Logger.logException(throwable);
        });
    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return this.logSuccessful;
    }

    @Override
    public TextWatcher getDiaryTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole current text on each change, so diaryEntry always mirrors the
                // edit box.
                diaryEntry.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // do nothing
            }
        };
    }

    @Override
    public ObservableField<String> getDiaryEntry() {
        return diaryEntry;
    }

    @Override
    public ObservableField<Long> getDiaryDate() {
        return diaryDate;
    }

    @Override
    public ObservableField<String> getDiaryTime() {
        return diaryTime;
    }

    @Override
    public void setDiaryDate(Long date){
        diaryDate.set(date);
    }

    @Override
    public void setDiaryTime(String time){
        diaryTime.set(time);
    }
}
