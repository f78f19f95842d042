/*
 * A dialog that logs one exercise entry. The user types an exercise name, which triggers a server
 * search and lists suggestions, then picks a duration, a day and a time, and saves. The view is
 * built and bound in onCreateView, while injection, data binding and most listeners are set up
 * later in onViewCreated, so injected fields are null before that point. The chosen suggestion,
 * the duration spinner position and the view model's date and time decide whether saving is
 * enabled and what request is sent. Date and time can also arrive through the time picker callback
 * or bus events, and a successful save posts refresh events and closes the dialog.
 */
package com.elnevik.sugosure.presentation.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DateSelectedEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.event.SendBasePostResponseEvent;
import com.elnevik.sugosure.data.event.TimeChangeEvent;
import com.elnevik.sugosure.data.event.TimeSelectedEvent;
import com.elnevik.sugosure.data.event.TrendsTabVisibleEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.log.ActivityRequest;
import com.elnevik.sugosure.data.model.log.Duration;
import com.elnevik.sugosure.data.model.log.ExerciseDetail;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.DialogLogActivityBinding;
import com.elnevik.sugosure.di.module.LogExerciseModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.ExerciseSuggestionAdapter;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.UIUtil;
import com.elnevik.sugosure.viewmodel.LogExerciseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the time picker's EnterTime target and as the suggestion list's selection callback, so
 * both report back into this fragment's state.
 */
public class LogActivityDialogFragment extends DialogFragment implements EnterTime, ExerciseSuggestionAdapter.OnExerciseSelectedCallback {

    @Inject
    LogExerciseViewModel logExerciseViewModel;

    @BindView(R.id.dialog_log_diary_close_iv)
    ImageView ivClose;

    @BindView(R.id.exercise_suggestions_rv)
    RecyclerView exerciseSuggestionsRv;

    @BindView(R.id.exercise_name_tv)
    TextView exerciseNameTv;

    @BindView(R.id.duration_spinner)
    Spinner durationSpinner;

    @BindView(R.id.activity_time_tv)
    TextView activityTimeTv;

    @BindView(R.id.diary_day_spinner)
    AppCompatSpinner spinnerDay;

    @BindView(R.id.save_btn)
    Button saveBtn;

    @BindView(R.id.check_btn)
    Button checkBtn;

    /**
     * Built from durationsList in the same order, so one spinner position indexes both lists
     * alike; position 0 is the "Not Set" entry.
     */
    private List<String> durationTitles = new ArrayList<>();
    private List<Duration> durationsList;

    /**
     * Set only by onExerciseSelected and cleared by every text edit. When non-null, the save sends
     * its id and name instead of the typed text.
     */
    private ExerciseDetail selectedExerciseDetail;

    /**
     * Holds pending search subscriptions so onDestroyView can cancel them before their results
     * reach views that no longer exist.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();

    @BindView(R.id.not_found_visibility)
    RelativeLayout notFoundVisibility;

    /**
     * Last time reported through passData. Both stay null until then, and the time picker is
     * reopened with them only when both are set.
     */
    private Integer hour;
    private Integer minute;

    @Inject
    HttpClient httpClient;

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Passes an empty arguments bundle, since the dialog takes no inputs.
     */
    public static LogActivityDialogFragment newInstance() {
        Bundle args = new Bundle();
        LogActivityDialogFragment fragment = new LogActivityDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_log_activity, container, false);

        // Titles are filled here, before binding, so the adapter made in onViewCreated already has
        // every entry.
        durationsList = durationList();

        for (int i = 0; i < durationsList.size(); i++) {
            Duration duration = durationsList.get(i);
            durationTitles.add(duration.getTitle());
        }

        // Binds the @BindView fields; the listeners below use them, so this must stay before them.
        ButterKnife.bind(this, view);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Both buttons share one font loaded from the app's assets.
        Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/montserratsemibold.otf");

        saveBtn.setTypeface(face);
        checkBtn.setTypeface(face);

        // The save and check buttons run the same save; which one is visible depends only on
        // whether a suggestion is selected.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveExercise();
            }
        });

        checkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveExercise();
            }
        });

        return view;
    }

    /**
     * Durations are in minutes, with 0 for "Not Set"; for example, "1.5h" maps to 90. The order
     * sets spinner positions, and position 0 must stay the unset entry because the adapter
     * disables it and shouldEnableSaveButton blocks it.
     */
    private List<Duration> durationList() {
        List<Duration> days = new ArrayList<>();

        days.add(new Duration("Not Set", 0));

        days.add(new Duration("10 mins", 10));
        days.add(new Duration("20 mins", 20));
        days.add(new Duration("30 mins", 30));
        days.add(new Duration("40 mins", 40));
        days.add(new Duration("50 mins", 50));

        days.add(new Duration("1h", 60));
        days.add(new Duration("1.5h", 90));
        days.add(new Duration("2h", 120));
        days.add(new Duration("2.5h", 150));

        days.add(new Duration("3h", 180));
        days.add(new Duration("3.5h", 210));
        days.add(new Duration("4h", 240));

        return days;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here rather than in onCreate, so the event handlers and passData,
        // which can run earlier, check the view model for null.
        SugoSureApplication.getInstance().getApplicationComponent()
                .plus(new LogExerciseModule())
                .inject(this);

        analyticsTracker.sendScreenEvent("Log Activity");

        // The layout's bindings read the view model, so the date and time set on it below update
        // the shown values.
        DialogLogActivityBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(logExerciseViewModel);

        CustomArrayAdapter adapter = new CustomArrayAdapter(getContext(), R.layout.spinner_item, durationTitles);

        durationSpinner.setAdapter(adapter);
        // Starts on "Not Set", which keeps both buttons disabled until a real duration is picked.
        durationSpinner.setSelection(0);

        durationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                shouldEnableSaveButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        exerciseNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String name = s.toString();
                // Any edit drops a chosen suggestion, so saving sends what is typed.
                selectedExerciseDetail = null;
                // Each non-empty text change sends its own search request, and results are shown
                // only if they still match the current text.
                if (name != null && !name.isEmpty()) {
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread, where the views are touched.
                    searchDisposables.add(httpClient.getApiService().searchExercise(name)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(baseSearchExerciseResponse -> {
                                // For example, typing "r" then "ru" sends two searches; if the "r"
                                // reply arrives after the field reads "ru", that reply is ignored.
                                if (!name.equals(exerciseNameTv.getText().toString())) {
                                    return;
                                }
                                List<ExerciseDetail> exerciseDetails = baseSearchExerciseResponse.getExercisedetails();
                                // An empty result swaps the list out for the not-found panel.
                                if (exerciseDetails.size() > 0) {
                                    exerciseSuggestionsRv.setVisibility(View.VISIBLE);
                                    notFoundVisibility.setVisibility(View.GONE);
                                } else {
                                    exerciseSuggestionsRv.setVisibility(View.GONE);
                                    notFoundVisibility.setVisibility((View.VISIBLE));
                                }
                                // A new adapter is set for each reply, so earlier suggestions are
                                // replaced rather than appended to.
                                exerciseSuggestionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                exerciseSuggestionsRv.setAdapter(new ExerciseSuggestionAdapter(getContext(), exerciseDetails, LogActivityDialogFragment.this));
                                // More than four results fix the list height at 420 pixels so it
                                // scrolls; four or fewer let it wrap its rows.
                                if (exerciseDetails.size() > 4) {
                                    ViewGroup.LayoutParams params = exerciseSuggestionsRv.getLayoutParams();
                                    params.height = 420;
                                    exerciseSuggestionsRv.setLayoutParams(params);
                                } else {
                                    ViewGroup.LayoutParams params = exerciseSuggestionsRv.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    exerciseSuggestionsRv.setLayoutParams(params);
                                }
                            }, Throwable::printStackTrace));
                } else {
                    // Clearing the field hides both the list and the not-found panel, and no
                    // request is sent.
                    exerciseSuggestionsRv.setVisibility(View.GONE);
                    notFoundVisibility.setVisibility(View.GONE);
                }
                // Runs on every edit, empty or not, because the name is one of the save
                // conditions.
                shouldEnableSaveButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both default to now. The time is stored as the string from DateUtil, which saveExercise
        // later joins to the day string and parses.
        logExerciseViewModel.setActivityDate(System.currentTimeMillis());
        logExerciseViewModel.setActivityTime(DateUtil.getDateCurrentTimeZoneSystemMilis(System.currentTimeMillis()));

        List<String> spinnerArray = new ArrayList<>();

        spinnerArray.add("Today");
        spinnerArray.add("Yesterday");

        // Day choices are position 0 for today and 1 for yesterday; this adapter leaves both
        // enabled.
        CustomArray2Adapter dayAdapter = new CustomArray2Adapter(getContext(), R.layout.spinner_item, spinnerArray);
        spinnerDay.setAdapter(dayAdapter);

        spinnerDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The date is recomputed from the current moment at each selection, so position 1
                // gives now minus one day, keeping the present time of day in the millis value.
                Calendar c = Calendar.getInstance();

                if (position == 0) {
                    c.add(Calendar.DATE, 0);
                } else {
                    c.add(Calendar.DATE, -1);
                }
                logExerciseViewModel.setActivityDate(c.getTimeInMillis());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Opens the time picker with this fragment as its target. Once a time has been reported,
        // it is passed back so the picker can start from it.
        activityTimeTv.setOnClickListener(v -> {
            EnterTimeDialogFragment dialogFragment = EnterTimeDialogFragment.newInstance("currentTime");
            if (hour != null && minute != null) {
                dialogFragment = EnterTimeDialogFragment.newInstance("currentTime", hour.toString(), minute.toString());
            }
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getFragmentManager(), "dialog");
        });
    }

    /**
     * Buttons are enabled only when a real duration is chosen and the name is non-empty: duration
     * position 3 with "Running" enables them, while position 0 disables them whatever the name.
     * Visibility is decided separately: save when a suggestion is selected, check otherwise.
     */
    private void shouldEnableSaveButton() {
        if (durationSpinner.getSelectedItemPosition() == 0 || exerciseNameTv.getText() == null || exerciseNameTv.getText().toString().isEmpty()) {
            saveBtn.setEnabled(false);
            saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
            checkBtn.setEnabled(false);
            checkBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_grey));
        } else {
            saveBtn.setEnabled(true);
            saveBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
            checkBtn.setEnabled(true);
            checkBtn.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_light_navy));
        }

        if (selectedExerciseDetail != null) {
            saveBtn.setVisibility(View.VISIBLE);
            checkBtn.setVisibility(View.GONE);
        } else {
            saveBtn.setVisibility(View.GONE);
            checkBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Duration spinner adapter. Row 0 is drawn grey and reported as disabled, so it cannot be
     * picked from the drop-down, though it still serves as the starting selection set in code.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        private List<String> objects;
        private Context context;

        public CustomArrayAdapter(@NonNull Context context, int textViewResourceId, @NonNull List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a fresh row on every call and ignores convertView, so the closed spinner and
         * each drop-down row get their own view.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutIflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = layoutIflater.inflate(R.layout.spinner_item, parent, false);

            TextView main_text = mySpinner.findViewById(R.id.exercise_item_tv);
            main_text.setText(objects.get(position));

            if (position == 0) {
                main_text.setTextColor(context.getResources().getColor(R.color.grey_400));
            }

            return mySpinner;
        }

        @Override
        public boolean isEnabled(int position) {
            return position != 0;
        }
    }

    /**
     * Builds a single-entry request from the current inputs and posts it. Impersonated sessions
     * are stopped first with a toast, before anything is tracked or sent.
     */
    private void saveExercise() {
        if (sugoSurePref.getIsImpersonated()) {
            UIUtil.showToast(getContext(), "Cannot update impersonated account.");
            return;
        }

        analyticsTracker.sendUserAction("Log Activity", "Save");

        // The spinner position indexes durationsList directly to give minutes; for example,
        // position 6 is 60.
        Integer duration = durationsList.get(durationSpinner.getSelectedItemPosition()).getTime();
        Long activityDate = logExerciseViewModel.getActivityDate().get();
        String timeSelected = logExerciseViewModel.getActivityTime().get();

        // The day string from DateUtil and the stored time are joined and parsed with the pattern
        // below, so together they must match its day name, day, month, year and HH:mm fields.
        String daySelected = DateUtil.getDateDayCurrentTimeZoneSystemMilis(activityDate);

        String date_time_str = daySelected + " " + timeSelected;
        DateFormat dateFormat = new SimpleDateFormat("EEE dd MMM yyyy HH:mm");
        // Starts at now, so a parse failure falls back to the current moment, which then passes
        // the future check.
        long timeSelectedLong = System.currentTimeMillis();

        try {
            Date date = dateFormat.parse(date_time_str);
            timeSelectedLong = date.getTime();
        } catch (ParseException ignored) {
        }

        // Rejects any moment later than now, such as today chosen with a time an hour ahead.
        if (timeSelectedLong > System.currentTimeMillis()) {
            UIUtil.showToast(getContext(), "No future date is allowed. Please check your date and time entries.");
            return;
        }

        ActivityRequest request;

        if (selectedExerciseDetail != null) {
            // The request time is in whole seconds since the epoch; dividing by 1000 drops the
            // milliseconds.
            request = new ActivityRequest(selectedExerciseDetail.getId(), "exercise", selectedExerciseDetail.getName(), duration, timeSelectedLong / 1000);
        } else {
            // Without a selected suggestion, the request carries only the typed name and no id.
            request = new ActivityRequest("exercise", exerciseNameTv.getText().toString(), duration, timeSelectedLong / 1000);
        }

        List<ActivityRequest> requests = new ArrayList<>();
        requests.add(request);

        // Shown until the post settles either way; both the success and error handlers dismiss it.
        final ProgressDialog progressBar = new ProgressDialog(getContext(), R.style.DialogCustom);

        progressBar.setMessage(getContext().getString(R.string.progress_dialog_saving));
        progressBar.show();

        ExerciseRequest exerciseRequest = new ExerciseRequest(requests);
        httpClient.getApiService().postLogExercise(exerciseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse basePostResponse) throws Exception {
                        progressBar.dismiss();
                        // On success, the response and refresh events go out on the bus before
                        // closing. dismissAllowingStateLoss lets the dialog close even if the
                        // fragment state was already saved.
                        EventBus.getDefault().post(new SendBasePostResponseEvent(basePostResponse));
                        EventBus.getDefault().post(new RefreshHomeEvent());
                        EventBus.getDefault().post(new TrendsTabVisibleEvent());
                        dismissAllowingStateLoss();
                    }
                }, throwable -> {
                    // On failure, the dialog stays open with its inputs so the user can retry, and
                    // the error is only logged.
                    progressBar.dismiss();
                    Logger.logException(throwable);
                });
    }

    @Override
    public void onExerciseSelected(ExerciseDetail exerciseDetail) {
        selectedExerciseDetail = exerciseDetail;

        if (selectedExerciseDetail != null) {
            saveBtn.setVisibility(View.VISIBLE);
            checkBtn.setVisibility(View.GONE);
        } else {
            saveBtn.setVisibility(View.GONE);
            checkBtn.setVisibility(View.VISIBLE);
        }

        shouldEnableSaveButton();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public void passData(int hour, int minute) {

        this.hour = hour;
        this.minute = minute;

        if (logExerciseViewModel != null) {
            logExerciseViewModel.setActivityTime(timeFormat(hour, minute));
        }
    }

    /**
     * Zero-pads both parts to two digits, so 7 and 5 give "07:05".
     */
    public static String timeFormat(int hour, int minute) {
        return String.format("%02d:%02d", hour, minute);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive before onViewCreated
        // injects the view model; the handlers below guard against that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending searches whose callbacks would otherwise touch the views being
        // destroyed.
        searchDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DateSelectedEvent event) {
        if (logExerciseViewModel != null) {
            logExerciseViewModel.setActivityDate(event.getDate());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeSelectedEvent event) {
        if (logExerciseViewModel != null) {
            // The event's hour and minute are each lowered by one before formatting, so hour 15
            // and minute 31 become "14:30".
            logExerciseViewModel.setActivityTime(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimeChangeEvent event) {
        //do nothing
    }

    /**
     * Spinner adapter for the day choice. It is the same as CustomArrayAdapter but without greying
     * row 0, and it reports every row as enabled.
     */
    public class CustomArray2Adapter extends ArrayAdapter<String> {

        private List<String> objects;
        private Context context;

        public CustomArray2Adapter(@NonNull Context context, int textViewResourceId, @NonNull List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutIflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mySpinner = layoutIflater.inflate(R.layout.spinner_item, parent, false);

            TextView main_text = mySpinner.findViewById(R.id.exercise_item_tv);
            main_text.setText(objects.get(position));

            return mySpinner;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }
    }
}
