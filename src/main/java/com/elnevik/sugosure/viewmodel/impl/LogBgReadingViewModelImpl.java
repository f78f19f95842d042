/*
 * Backs the blood glucose logging form. It holds the bound date, time and reading fields, turns
 * them into a BloodGlucoseRequest and posts it, then reports each successful response through
 * logSuccessful and an EventBus SendBasePostResponseEvent. A save sends either a request handed in
 * through setBG or one built from the form, while onSyncClicked sends a request parsed from JSON
 * read by GsonUtil.readJSONFromAsset. Every request runs on the io scheduler and delivers its
 * result on the ui scheduler, so the handlers can touch the progress dialog and the bound fields.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.log.BloodGlucoseRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LogBgReadingViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LogBgReadingViewModelImpl extends BaseViewModel implements LogBgReadingViewModel {
    private Context context;
    /**
     * Emits each successful post response. As a PublishSubject it gives subscribers only the
     * responses emitted after they subscribed.
     */
    private PublishSubject<BasePostResponse> logSuccessful = PublishSubject.create();
    /**
     * Receives true at the start of onSyncClicked.
     */
    private PublishSubject<Boolean> onSaveClicked = PublishSubject.create();

    private ObservableField<String> selectedReadingType = new ObservableField<>();
    /**
     * Raw text of the reading. The TextWatcher keeps it in step with the input, and it is reset to
     * an empty string after a successful save.
     */
    private ObservableField<String> glucoseReading = new ObservableField<>();
    private int bgMax;
    private int bgMin;

    /**
     * Request handed in by setBG. While it is non-null, the next onSaveClicked sends it instead of
     * reading the form and clears the field before sending.
     */
    private BloodGlucoseRequest h3BloodGlucoseRequest;

    private HttpClient httpClient;
    private UserManager userManager;
    private DialogFragment dialogFragment;

    /**
     * Chosen day in milliseconds. onSaveClicked formats it through DateUtil and joins it with
     * bgTime before parsing.
     */
    private ObservableField<Long> bgDate = new ObservableField<>();
    private ObservableField<String> bgTime  = new ObservableField<>();

    public LogBgReadingViewModelImpl(BaseSchedulerProvider baseSchedulerProvider, HttpClient httpClient,
                                     Context context, UserManager userManager, DialogFragment dialogFragment) {
        super(baseSchedulerProvider);
        this.httpClient = httpClient;
        this.context = context;
        this.userManager = userManager;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public PublishSubject<Boolean> getOnSaveClicked() {
        return onSaveClicked;
    }

    @Override
    public ObservableField<Long> getBGDate() {
        return bgDate;
    }

    @Override
    public ObservableField<String> getBGTime() {
        return bgTime;
    }

    @Override
    public void setBgDate(Long bgDate) {
        this.bgDate.set(bgDate);
    }

    @Override
    public void setBgTime(String bgTime) {
        this.bgTime.set(bgTime);
    }

    @Override
    public Observable<DiarySummaryResponse> getBGReading() {
        return httpClient.getApiService().getDetailsBgControl();
    }

    @Override
    public Observable<BasePostResponse> createBGReading(BloodGlucoseRequest bgRequest) {
        return httpClient.getApiService().postLogBgReading(bgRequest);
    }

    @Override
    public PublishSubject<BasePostResponse> getLogSuccessful() {
        return logSuccessful;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSyncClicked(View view) {
        UIUtil.avoidMultipleClicks(view);
        onSaveClicked.onNext(true);
        ProgressDialog progress = new ProgressDialog(view.getContext(), R.style.DialogCustom);
        progress.setMessage(view.getContext().getString(R.string.progress_dialog_saving));
        progress.show();
        // Builds a fresh request from JSON read through GsonUtil.readJSONFromAsset with the shared
        // Gson. It is a local variable, so the h3BloodGlucoseRequest field is left as it is.
        BloodGlucoseRequest h3BloodGlucoseRequest =
                GsonUtil.getGson().fromJson(GsonUtil.readJSONFromAsset(context), BloodGlucoseRequest.class);
        // The dialog is dismissed in both the success handler and the error handler, so it closes
        // whichever way the request ends. Errors are only logged.
        createBGReading(h3BloodGlucoseRequest).subscribeOn(getScheduler().io())
                .observeOn(getScheduler().ui())
                .subscribe(postResponse -> {
                    logSuccessful.onNext(postResponse);
                    EventBus.getDefault()
                            .post(new SendBasePostResponseEvent(postResponse));
                    progress.dismiss();
                }, error -> {
                    Logger.logException(error);
                    progress.dismiss();
                });
    }

    @Override
    public TextWatcher getGlucoseTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies every edit into glucoseReading, so the field always holds the full
                // current text. The before and after callbacks do nothing.
                glucoseReading.set(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSaveClicked(View view) {
        UIUtil.avoidMultipleClicks(view);

        // The field is cleared once read, so a later save builds its request from the form.
        if (h3BloodGlucoseRequest != null) {
            BloodGlucoseRequest storedRequest = h3BloodGlucoseRequest;
            h3BloodGlucoseRequest = null;
            ProgressDialog progress = new ProgressDialog(view.getContext(), R.style.DialogCustom);
            progress.setMessage(view.getContext().getString(R.string.progress_dialog_saving));
            progress.show();
            // The stored request is sent unchanged, and no parse checks run on this path.
            // doFinally dismisses the dialog when the request ends either way, the handlers
            // dismiss it too, and only glucoseReading is cleared on success.
            createBGReading(storedRequest).subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .doFinally(progress::dismiss)
                    .subscribe(postResponse -> {
                        glucoseReading.set("");
                        logSuccessful.onNext(postResponse);
                        EventBus.getDefault()
                                .post(new SendBasePostResponseEvent(postResponse));
                        progress.dismiss();
                    }, error -> {
                        Logger.logException(error);
                        progress.dismiss();
                    });
        } else {
            // Builds text for the pattern below: the DateUtil day string, one space, then bgTime
            // as hours and minutes on a 24-hour clock.
            String dateInput = DateUtil.getDateDayCurrentTimeZoneSystemMilis(getBGDate().get()) + " " + getBGTime().get();
            // This SimpleDateFormat uses the device's default locale and time zone, so the day and
            // month names must be in that locale for parsing to succeed.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
            // Fallback value: if parsing fails, the reading is stamped with the current time
            // rather than rejected.
            long timeInMillis = System.currentTimeMillis();
            try {
                timeInMillis = sdf.parse(dateInput).getTime();
            } catch (ParseException ignored) { }
            // glucoseReading must hold parseable text. Empty or non-numeric input is not saved.
            String readingText = glucoseReading.get();
            // A null reading returns before any dialog is shown, so no dialog is left open.
            if (readingText == null) {
                return;
            }
            float readingValue;
            try {
                // Float.valueOf also throws for empty text, which ends the save without any
                // message to the user.
                readingValue = Float.valueOf(readingText);
            } catch (NumberFormatException e) {
                return;
            }
            ProgressDialog progress = new ProgressDialog(view.getContext(), R.style.DialogCustom);
            progress.setMessage(view.getContext().getString(R.string.progress_dialog_saving));
            progress.show();
            ArrayList<BloodGlucoseControl> bloodGlucoseControls = new ArrayList<>();
            // The first argument is the reading multiplied by 18, turned into text, and the raw
            // entered text is passed next to it. For example "5.5" gives 99.0 and the string
            // "99.0", and "6" gives "108.0". The time is passed in epoch seconds, so the integer
            // division drops any leftover milliseconds.
            BloodGlucoseControl bloodGlucoseControl = new BloodGlucoseControl( String.valueOf(readingValue * 18.0f) ,glucoseReading.get(), selectedReadingType.get(), timeInMillis / 1000L,
                    null, null, null);

            bloodGlucoseControls.add(bloodGlucoseControl);

            // Wraps the single control in a list and stamps the request with the current time in
            // epoch seconds, which is separate from the reading's own time.
            BloodGlucoseRequest h3BloodGlucoseRequest =
                    new BloodGlucoseRequest(bloodGlucoseControls , System.currentTimeMillis() / 1000L);
            createBGReading(h3BloodGlucoseRequest).subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .doFinally(progress::dismiss)
                    .subscribe(postResponse -> {
                        // The entry is cleared only on success, so a failed save leaves the typed
                        // reading in place for another try.
                        glucoseReading.set("");

                        logSuccessful.onNext(postResponse);
                        EventBus.getDefault()
                                .post(new SendBasePostResponseEvent(postResponse));
                        progress.dismiss();
                    }, error -> {
                        Logger.logException(error);
                        progress.dismiss();
                    });
        }
    }

    @Override
    public void setBG(BloodGlucoseRequest h3BloodGlucoseRequest, Button v) {
        // The request is stored first, so the onSaveClicked call below takes the stored-request
        // branch and sends it.
        this.h3BloodGlucoseRequest = h3BloodGlucoseRequest;
        onSaveClicked(v);
    }

    @Override
    public ObservableField<String> getGlucoseReading() {
        return glucoseReading;
    }

    @Override
    public void setGlucoseReading(String glucoseReading) {
        this.glucoseReading.set(glucoseReading);
    }

    @Override
    public void setBGMax(Integer bgMax) {
        this.bgMax = bgMax;
    }

    @Override
    public void setBGMin(Integer bgMin) {
        this.bgMin = bgMin;
    }
}
