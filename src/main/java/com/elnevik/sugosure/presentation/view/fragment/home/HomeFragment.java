/*
 * Shows the patient's day: step count, calories burnt, consumed and net, up to two planned
 * exercises, and up to four blood-glucose reading slots that follow the monitoring schedule. A
 * refresh runs readDataFromGoogleFit, which starts getPatientSummary and may also read daily step
 * counts from the Fitness history API and upload them. A successful summary load stores
 * patientResponse and the numeric targets in fields, fills the layout, runs animateProgressBars
 * and then calls getSettings, which lays out the glucose slots from the settings and the summary's
 * readings. The isLoading flag keeps summary loads from overlapping, and EventBus events trigger
 * reloads or let other screens react to taps.
 */
package com.elnevik.sugosure.presentation.view.fragment.home;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.DownloadProfileImageEvent;
import com.elnevik.sugosure.data.event.EnableMonitoringEvent;
import com.elnevik.sugosure.data.event.HomeActivitySelectedEvent;
import com.elnevik.sugosure.data.event.HomeBgSelectedEvent;
import com.elnevik.sugosure.data.event.HomeTabVisibleEvent;
import com.elnevik.sugosure.data.event.HomeWeightSelectedEvent;
import com.elnevik.sugosure.data.event.LogDrawerOpenedEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.event.ScrollToPageEvent;
import com.elnevik.sugosure.data.event.UpdateSettingsEvent;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.corepatient.Exercises;
import com.elnevik.sugosure.data.model.corepatient.PatientResponse;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.data.model.corepatient.Validations;
import com.elnevik.sugosure.data.model.corepatient.settings.LandingPageResponse;
import com.elnevik.sugosure.data.model.corepatient.trends.BloodGlucoseControl;
import com.elnevik.sugosure.data.model.log.ActivityRequest;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.FragmentHomeBinding;
import com.elnevik.sugosure.di.module.HomeModule;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.activity.MainActivity;
import com.elnevik.sugosure.presentation.view.dialog.LogActivityDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBgReadingDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogBpWeightDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.LogDiaryDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.MealSelectionDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.BaseFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.AlertDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.presentation.view.widget.CustomTextView;
import com.elnevik.sugosure.util.DateUtil;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.HomeViewModel;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static java.lang.Math.abs;

public class HomeFragment extends BaseFragment {

    /**
     * Bundle key that newInstance uses to store the PatientResponse and that onGetInputData uses
     * to read it back.
     */
    private static final String EXTRA_PATIENT_RESPONSE = "EXTRA_PATIENT_RESPONSE";
    /**
     * The main burnt bar and its overshoot twin get the same max in getPatientSummary. The
     * overshoot bar shows only what is left over past the target, worked out with a modulo when
     * the animation ends.
     */
    @BindView(R.id.burntProgressBar)
    ProgressBar burntProgressBar;
    @BindView(R.id.stepsProgressBar)
    ProgressBar stepsProgressBar;
    @BindView(R.id.burntOvershootProgressBar)
    ProgressBar burntOvershootProgressBar;
    @BindView(R.id.stepsOvershootProgressBar)
    ProgressBar stepsOvershootProgressBar;
    /**
     * The consumed bar pair follows the same main-plus-overshoot pattern as the burnt and steps
     * bars, with targetCaloriesConsumed as the max of both.
     */
    @BindView(R.id.consumedProgressBar)
    ProgressBar consumedProgressBar;
    @BindView(R.id.consumedOvershootProgressBar)
    ProgressBar consumedOvershootProgressBar;
    /**
     * Serves three calls here: loading settings, saving changed settings when monitoring is turned
     * on, and reporting the Fitness connection state.
     */
    @Inject
    SettingsViewModel settingsViewModel;
    /**
     * Read for the user type in onBindData. Written with the bg, blood-pressure and weight
     * validation limits each time a summary that carries validations arrives.
     */
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    UserManager userManager;
    @Inject
    RxBus rxBus;
    /**
     * Gives the API service that uploadSteps posts daily step counts to. That call bypasses the
     * view models used by every other request here.
     */
    @Inject
    HttpClient httpClient;
    /**
     * Supplies the patient summary request. getViewModel also hands it to the base fragment.
     */
    @Inject
    HomeViewModel homeViewModel;
    /**
     * Opening or closing this menu recolours its button, posts LogDrawerOpenedEvent with the new
     * state, and sends screen and action analytics. Each child button closes it before showing its
     * dialog.
     */
    @BindView(R.id.fab)
    FloatingActionMenu floatingActionMenu;
    @BindView(R.id.fab_diary)
    FloatingActionButton fabDiary;
    @BindView(R.id.fab_weight)
    FloatingActionButton fabWeight;
    @BindView(R.id.fab_activity)
    FloatingActionButton fabActivity;
    @BindView(R.id.fab_bg_reading)
    FloatingActionButton fabBgReading;
    @BindView(R.id.fab_meals)
    FloatingActionButton fabMeals;
    /**
     * Shows the animated step count. The update listener rewrites it on every frame, and
     * getPatientSummary resets it to "0" before each load.
     */
    @BindView(R.id.home_progress_steps_tv)
    TextView homeProgressStepsTextView;
    @BindView(R.id.home_progress_calories_tv)
    TextView homeProgressCaloriesTextView;
    @BindView(R.id.home_net_calories_value_tv)
    TextView homeNetCaloriesValueTextView;
    @BindView(R.id.home_exercise_1_mins_tv)
    TextView homeExercise1MinsTextView;
    /**
     * Row 1 and row 2 can be shown by displayExercise. Rows 3 and 4 are hidden on each summary
     * load and are never shown again in this class.
     */
    @BindView(R.id.home_exercise_1_tv)
    CustomTextView homeExercise1TextView;
    @BindView(R.id.home_exercise_2_mins_tv)
    TextView homeExercise2MinsTextView;
    @BindView(R.id.home_exercise_2_tv)
    TextView homeExercise2TextView;
    @BindView(R.id.home_exercise_3_mins_tv)
    TextView homeExercise3MinsTextView;
    @BindView(R.id.home_exercise_3_tv)
    CustomTextView homeExercise3TextView;
    @BindView(R.id.home_exercise_4_mins_tv)
    TextView homeExercise4MinsTextView;
    @BindView(R.id.home_exercise_4_tv)
    TextView homeExercise4TextView;
    /**
     * Visible only on days the summary says are not monitoring days. Tapping it posts
     * EnableMonitoringEvent, which this fragment handles itself. It is disabled for superuser
     * accounts.
     */
    @BindView(R.id.non_monitoring_iv)
    ImageView nonMonitoringIv;
    /**
     * The two circular indicators get their values set directly, without animation, both in
     * getPatientSummary and at the end of animateProgressBars.
     */
    @BindView(R.id.burnt_circular_progress)
    CircularProgressIndicator burntCircularProgressIndicator;

    @BindView(R.id.calories_circular_progress)
    CircularProgressIndicator caloriesCircularProgressIndicator;

    @BindView(R.id.activity_circular_progress)
    CircularProgressIndicator activityCircularProgressIndicator;
    @BindView(R.id.home_calories_expended)
    TextView caloriesExpendedTextView;

    /**
     * Monitoring type 1 fills both the last and next day rows. Type 2 shows only the last day row,
     * plus the due row when the schedule has due text.
     */
    @BindView(R.id.last_monitoring_day_tv)
    TextView lastMonitoringDayTv;
    @BindView(R.id.next_monitoring_day_tv)
    TextView nextMonitoringDayTv;
    @BindView(R.id.monitoring_due_tv)
    TextView monitoringDueTv;
    @BindView(R.id.last_monitoring_day_ll)
    LinearLayout lastMonitoringDayLl;
    @BindView(R.id.next_monitoring_day_ll)
    LinearLayout nextMonitoringDayLl;
    @BindView(R.id.monitoring_due_ll)
    LinearLayout monitoringDueLl;
    /**
     * Tapping any of the three cards posts a selection event and an analytics action. This
     * fragment does not subscribe to those selection events.
     */
    @BindView(R.id.activity_cardview)
    RelativeLayout activityCardView;
    @BindView(R.id.calories_cardview)
    RelativeLayout caloriesCardView;

    @BindView(R.id.bg_cardview)
    RelativeLayout bgCardView;
    /**
     * Each of the four slots has a classification, sub-classification, value, time, container and
     * unit view. getSettings resets them to a "DUE" placeholder, then fills them from today's
     * readings.
     */
    @BindView(R.id.bg_1_classification)
    TextView bg1Classification;
    @BindView(R.id.bg_1_sub_classification)
    TextView bg1SubClassification;
    @BindView(R.id.bg_1_value)
    TextView bg1Value;
    @BindView(R.id.bg_1_time)
    TextView bg1Time;
    @BindView(R.id.bg_2_classification)
    TextView bg2Classification;
    @BindView(R.id.bg_2_sub_classification)
    TextView bg2SubClassification;
    @BindView(R.id.bg_2_value)
    TextView bg2Value;
    @BindView(R.id.bg_2_time)
    TextView bg2Time;
    @BindView(R.id.bg_3_classification)
    TextView bg3Classification;
    @BindView(R.id.bg_3_sub_classification)
    TextView bg3SubClassification;
    @BindView(R.id.bg_3_value)
    TextView bg3Value;
    @BindView(R.id.bg_3_time)
    TextView bg3Time;
    @BindView(R.id.bg_4_classification)
    TextView bg4Classification;
    @BindView(R.id.bg_4_sub_classification)
    TextView bg4SubClassification;
    @BindView(R.id.bg_4_value)
    TextView bg4Value;
    @BindView(R.id.bg_4_time)
    TextView bg4Time;
    @BindView(R.id.consumed_tv)
    TextView consumedTv;
    @BindView(R.id.burnt_tv)
    TextView burntTv;
    @BindView(R.id.target_calories_tv)
    TextView targetCaloriesTv;
    @BindView(R.id.net_calories_tv)
    TextView netCaloriesTv;
    @BindView(R.id.calories_limit_tv)
    TextView caloriesLimitTv;
    @BindView(R.id.steps_target_tv)
    TextView stepsTargetTv;
    /**
     * Root that DataBindingUtil binds on every successful summary load, to push the formatted date
     * and the patientResponse into the layout.
     */
    @BindView(R.id.fragment_home_rl)
    RelativeLayout containerView;
    /**
     * Holds the glucose slots. It is shown on monitoring days and also opens the glucose graphs
     * when tapped.
     */
    @BindView(R.id.bg_ll)
    ConstraintLayout bgLl;

    @BindView(R.id.monitoring_rl)
    RelativeLayout monitoringRl;
    @BindView(R.id.non_monitoring_bg_ll)
    LinearLayout nonMonitoringBgLl;
    @BindView(R.id.remember_meal_tv)
    TextView rememberMealTv;
    /**
     * Set to ask its parents not to intercept touches, once, in onViewCreated.
     */
    @BindView(R.id.horizontal_scrollview)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.bg_1_ll)
    LinearLayout bg1Ll;
    @BindView(R.id.bg_2_ll)
    LinearLayout bg2Ll;
    @BindView(R.id.bg_3_ll)
    LinearLayout bg3Ll;
    @BindView(R.id.bg_4_ll)
    LinearLayout bg4Ll;
    @BindView(R.id.bg_1_unit)
    TextView bg1Unit;
    @BindView(R.id.bg_2_unit)
    TextView bg2Unit;
    @BindView(R.id.bg_3_unit)
    TextView bg3Unit;
    @BindView(R.id.bg_4_unit)
    TextView bg4Unit;
    /**
     * Pull-to-refresh runs readDataFromGoogleFit. The spinner is switched on by getPatientSummary
     * and switched off on summary success, on summary error, or after the step history read.
     */
    @BindView(R.id.fragment_home_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bg_section_ll)
    LinearLayout bgSectionLl;
    @BindView(R.id.target_steps_tv)
    TextView targetStepsTv;
    /**
     * Starts as the argument passed to newInstance, or null, and is replaced by each successful
     * summary load. getSettings, animateProgressBars, readDataFromGoogleFit and the weight button
     * all read whichever copy is current when they run.
     */
    private PatientResponse patientResponse;
    /**
     * Rebound on every successful summary load. It is never read outside that callback.
     */
    private FragmentHomeBinding binding;
    /**
     * Null until getSettings succeeds at least once. EnableMonitoringEvent is ignored while it is
     * null, and otherwise mutates this same object before sending it back.
     */
    private Settings settings;
    /**
     * Copied from the latest summary in getPatientSummary and read by the animation listeners when
     * their animations end. A reload that lands mid-animation therefore changes the values those
     * listeners see.
     */
    private int numSteps=0, targetSteps=0, targetCalories = 0, netCalories = 0, targetCaloriesConsumed = 0, targetCaloriesBurnt = 0, caloriesConsumed = 0, caloriesBurnt = 0;
    /**
     * readingSubType is the schedule's comma-separated list of short reading labels, such as
     * "Pre-B, Post-L", or the single value "Post-Meal". glucometerModel stays null until settings
     * load and is then set to "manual".
     */
    private String readingSubType, glucometerModel;
    /**
     * Each one keeps the latest subscription of its kind, so onDestroy can dispose of it. Starting
     * a new request overwrites the reference to the previous one.
     */
    private Disposable getPatientSummaryDisposable, getSettingsDisposable, createSettingsDisposable, uploadStepsDisposable;
    /**
     * Captured from caloriesLimitTv in onViewCreated, before any "EXCEEDED" state can shrink the
     * text. It is used to restore the normal size when consumption falls back within target.
     */
    private float caloriesLimitDefaultTextSize;
    /**
     * True while a summary request is in flight. getPatientSummary returns at once while it is
     * set, so extra triggers are dropped, not queued. It is cleared by doFinally, by the error
     * handler and by the consumed-calories animation chain.
     */
    private boolean isLoading = false;

    /**
     * Tells the base fragment which layout to inflate for this screen.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    /**
     * The base fragment receives homeViewModel through this hook.
     */
    @Override
    protected ViewModel getViewModel() {
        return homeViewModel;
    }

    /**
     * Subscribes to EventBus for the fragment's whole life, from onCreate until onDestroy
     * unregisters it. This is longer than the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * The only factory shown. It stores the summary as a Parcelable argument so it survives
     * fragment re-creation, and onGetInputData reads it back.
     */
    public static HomeFragment newInstance(PatientResponse patientResponse)
    {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PATIENT_RESPONSE, patientResponse);

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up static behaviour once per view: the refresh colour and listener, card click
     * handlers, greyed placeholder values for the calorie figures, and the saved default text size
     * of the calorie limit label.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        analyticsTracker.sendScreenEvent("Today");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.azure));
        // A pull reloads both the summary and, when permitted, the step history, not just the
        // summary.
        swipeRefreshLayout.setOnRefreshListener(this::readDataFromGoogleFit);

        // Each card posts its own selection event on the default EventBus and logs a user action
        // under the "Today" screen.
        activityCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new HomeActivitySelectedEvent());
                analyticsTracker.sendUserAction("Today", "Activity Graphs");
            }
        });
        caloriesCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new HomeWeightSelectedEvent());
                analyticsTracker.sendUserAction("Today", "Calories Graphs");
            }
        });
        bgCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new HomeBgSelectedEvent());
                analyticsTracker.sendUserAction("Today", "Blood Glucose Graphs");
            }
        });

        // Placeholder state before data arrives: the step count "0", the other figures "-", all in
        // the grey progress-background colour. getPatientSummary repeats this reset before every
        // load.
        homeProgressStepsTextView.setText("0");
        caloriesExpendedTextView.setText("-");
        homeProgressCaloriesTextView.setText("-");
        homeNetCaloriesValueTextView.setText("-");
        caloriesExpendedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));

        burntTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        consumedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));

        // Asks the scroll view's ancestors not to intercept touch events, so horizontal swipes
        // inside it stay with it.
        mHorizontalScrollView.requestDisallowInterceptTouchEvent(true);
        // Must run before any summary load, because the "EXCEEDED" branch changes the text size
        // and the restore branch needs the original value.
        caloriesLimitDefaultTextSize = caloriesLimitTv.getTextSize();

        // Same action as tapping bgCardView: posts HomeBgSelectedEvent and logs the blood glucose
        // graphs action.
        bgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new HomeBgSelectedEvent());
                analyticsTracker.sendUserAction("Today", "Blood Glucose Graphs");
            }
        });
        // The event is handled by this fragment's own EnableMonitoringEvent subscriber, which
        // marks today as a monitoring day and saves the settings.
        nonMonitoringIv.setOnClickListener(v -> EventBus.getDefault().post(new EnableMonitoringEvent()));
    }

    @Override
    protected void onInject() {
        super.onInject();
        SugoSureApplication.getInstance()
                           .getApplicationComponent()
                           .plus(new HomeModule(), new SettingsModule())
                           .inject(this);
    }

    /**
     * Unregisters from EventBus first, so no handler starts during teardown. It then disposes of
     * each stored subscription that is still live, so its callback cannot touch views after
     * destruction. The Fitness task and the connection-state call are not tracked here.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (getPatientSummaryDisposable != null && !getPatientSummaryDisposable.isDisposed()) getPatientSummaryDisposable.dispose();
        if (getSettingsDisposable != null && !getSettingsDisposable.isDisposed()) getSettingsDisposable.dispose();
        if (createSettingsDisposable != null && !createSettingsDisposable.isDisposed()) createSettingsDisposable.dispose();
        if (uploadStepsDisposable != null && !uploadStepsDisposable.isDisposed()) uploadStepsDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Leaves patientResponse null when the fragment was created without arguments.
     */
    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        if(getArguments() != null) {
            this.patientResponse = getArguments().getParcelable(EXTRA_PATIENT_RESPONSE);
        }
    }

    /**
     * Wires the floating log menu. It also disables the enable-monitoring icon for user type
     * "superuser", matched case-insensitively.
     */
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);

        // The user type is compared through a method call on what getUserType returns, so that
        // value must be non-null here.
        if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
            nonMonitoringIv.setEnabled(false);
        }

        // No elevation, and a touch outside closes the menu.
        floatingActionMenu.setElevation(0);
        floatingActionMenu.setClosedOnTouchOutside(true);
        floatingActionMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean opened) {
                // The context check keeps colour lookups from running when the toggle arrives
                // after the fragment has lost its context.
                if(getContext() != null && getContext().getResources() != null) {
                    if (opened) {
                        floatingActionMenu.setMenuButtonColorNormal(getContext().getResources().getColor(R.color.dusty_lavender));
                        EventBus.getDefault().post(new LogDrawerOpenedEvent(true));
                        analyticsTracker.sendUserAction("Today", "Log Page");
                        analyticsTracker.sendScreenEvent("Log Page");
                    } else {
                        floatingActionMenu.setMenuButtonColorNormal(getContext().getResources().getColor(R.color.light_navy));
                        EventBus.getDefault().post(new LogDrawerOpenedEvent(false));
                        analyticsTracker.sendUserAction("Log Page", "Today");
                        analyticsTracker.sendScreenEvent("Today");
                    }
                }
            }
        });

        // Every log button closes the menu with animation first and then shows its dialog through
        // the child fragment manager. The diary, weight, activity and glucose dialogs share the
        // tag "LogDialog".
        fabDiary.setOnClickListener(v -> {
            floatingActionMenu.close(true);
            LogDiaryDialogFragment editSettingsDialogFragment = new LogDiaryDialogFragment();
            editSettingsDialogFragment.show(getChildFragmentManager(), "LogDialog");
            analyticsTracker.sendUserAction("Log Page", "Log Diary");
        });
        // Pre-fills the weight dialog with the last logged weight only when the whole chain down
        // to a non-empty weight string is present. Otherwise the dialog opens empty.
        fabWeight.setOnClickListener(v -> {
            floatingActionMenu.close(true);
            if(patientResponse != null && patientResponse.getSummary() != null && patientResponse.getSummary().getLastWeight() != null && !patientResponse.getSummary().getLastWeight().getWeight().isEmpty()){
                LogBpWeightDialogFragment editSettingsDialogFragment = LogBpWeightDialogFragment.newInstance(patientResponse.getSummary().getLastWeight().getWeight());
                editSettingsDialogFragment.show(getChildFragmentManager(), "LogDialog");
            }else {
                LogBpWeightDialogFragment editSettingsDialogFragment = new LogBpWeightDialogFragment();
                editSettingsDialogFragment.show(getChildFragmentManager(), "LogDialog");
            }
            analyticsTracker.sendUserAction("Log Page", "Log Weight/BP");
        });
        fabActivity.setOnClickListener(v -> {
            floatingActionMenu.close(true);
            LogActivityDialogFragment editSettingsDialogFragment = new LogActivityDialogFragment();
            editSettingsDialogFragment.show(getChildFragmentManager(), "LogDialog");
            analyticsTracker.sendUserAction("Log Page", "Log Activity");
        });
        // Passes the current glucometerModel, which is null until getSettings has run once and
        // "manual" after that.
        fabBgReading.setOnClickListener(v -> {
            floatingActionMenu.close(true);
            LogBgReadingDialogFragment editSettingsDialogFragment = LogBgReadingDialogFragment.newInstance(glucometerModel);
            editSettingsDialogFragment.show(getChildFragmentManager(), "LogDialog");
            analyticsTracker.sendUserAction("Log Page", "Log Glucometer");
        });
        // The meal picker uses its own "MealSelection" tag instead of the shared log dialog tag.
        fabMeals.setOnClickListener(v -> {
            floatingActionMenu.close(true);
            MealSelectionDialogFragment mealSelectionDialogFragment = MealSelectionDialogFragment.newInstance();
            mealSelectionDialogFragment.show(getChildFragmentManager(), "MealSelection");
            analyticsTracker.sendUserAction("Log Page", "Log Meals");
        });
    }

    /**
     * Loads settings off the UI thread, parses them with Gson and lays out the monitoring labels
     * and the glucose slots. It reads today's readings from patientResponse, so it expects a
     * summary to be loaded already. getPatientSummary calls it last for that reason, and
     * UpdateSettingsEvent calls it directly.
     */
    private void getSettings() {
        getSettingsDisposable = settingsViewModel.getSettings()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                    // The raw JSON is mapped to BaseSettingsResponse. A payload without a
                    // "response" part ends the callback with no UI change.
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    BaseSettingsResponse settingsResponse = GsonUtil.getGson().fromJson(jsonObject, BaseSettingsResponse.class);
                    if(settingsResponse.getResponse()== null){
                        return;
                    }
                    if (settingsResponse.getResponse() != null) {
                        // Stores settings for EnableMonitoringEvent and keeps the schedule's
                        // reading labels, which pick between the fixed post-meal layout and the
                        // list-driven layout below.
                        settings = settingsResponse.getResponse().getSettings();
                        readingSubType = settings.getMonitoringschedule().getReadingSubTypeShort();
                        glucometerModel = "manual";
                        // Asks listeners to fetch the profile photo named in the settings. This
                        // fragment does not download it itself.
                        EventBus.getDefault().post(new DownloadProfileImageEvent(settingsResponse.getResponse().getSettings().getProfilephoto()));

                        // Only monitoring types 1 and 2 change these rows. Any other type leaves
                        // their previous visibility and text in place.
                        if (settingsResponse.getResponse().getSettings().getMonitoringtype() == 1) {
                            lastMonitoringDayTv.setText(patientResponse.getLastmonitoringday());
                            nextMonitoringDayTv.setText(patientResponse.getNextmonitoringday());
                            monitoringDueTv.setVisibility(View.GONE);
                            monitoringDueLl.setVisibility(View.GONE);
                            lastMonitoringDayLl.setVisibility(View.VISIBLE);
                            nextMonitoringDayLl.setVisibility(View.VISIBLE);
                        } else if (settingsResponse.getResponse().getSettings().getMonitoringtype() == 2) {
                            // The due row is shown only for non-null, non-empty due text. An empty
                            // string hides it the same way null does.
                            if (settings.getMonitoringschedule().getMonitoringdaysinweekdue() != null && !settings.getMonitoringschedule().getMonitoringdaysinweekdue().isEmpty()) {
                                monitoringDueTv.setVisibility(View.VISIBLE);
                                monitoringDueLl.setVisibility(View.VISIBLE);
                                monitoringDueTv.setText(settings.getMonitoringschedule().getMonitoringdaysinweekdue());
                            } else {
                                monitoringDueTv.setVisibility(View.GONE);
                                monitoringDueLl.setVisibility(View.GONE);
                            }
                            lastMonitoringDayLl.setVisibility(View.VISIBLE);
                            nextMonitoringDayLl.setVisibility(View.GONE);
                            lastMonitoringDayTv.setText(patientResponse.getLastmonitoringday());
                        }


                        // Readings come from the summary, not from the settings response, so they
                        // match whichever patientResponse is current when this callback runs.
                        List<BloodGlucoseControl> todayBgReading = patientResponse.getSummary().getTodayBgReading();

                        // "Post-Meal", matched case-insensitively, gives three fixed slots
                        // labelled Post-B, Post-L and Post-D, timed by the breakfast, lunch and
                        // dinner meal times and all marked "DUE". This branch never consults
                        // todayBgReading, and the fourth slot's visibility follows the
                        // bedtime-reading flag without its texts being set here.
                        if (readingSubType.equalsIgnoreCase("Post-Meal")) {
                            bg1Ll.setVisibility(View.VISIBLE);
                            bg2Ll.setVisibility(View.VISIBLE);
                            bg3Ll.setVisibility(View.VISIBLE);
                            bg1Ll.setBackground(getActivity().getDrawable(R.drawable.rounded_rectangle_dusty_lavender_radius_5_solid));
                            bg2Ll.setBackground(getActivity().getDrawable(R.drawable.rounded_rectangle_dusty_lavender_radius_5_solid));
                            bg3Ll.setBackground(getActivity().getDrawable(R.drawable.rounded_rectangle_dusty_lavender_radius_5_solid));
                            bg1Time.setText(settings.getMealtimes().getBreakfast());
                            bg2Time.setText(settings.getMealtimes().getLunch());
                            bg3Time.setText(settings.getMealtimes().getDinner());
                            bg1Value.setText("DUE");
                            bg2Value.setText("DUE");
                            bg3Value.setText("DUE");
                            bg1Unit.setVisibility(View.INVISIBLE);
                            bg2Unit.setVisibility(View.INVISIBLE);
                            bg3Unit.setVisibility(View.INVISIBLE);
                            bg1Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg2Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg3Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg1Classification.setText("-");
                            bg2Classification.setText("-");
                            bg3Classification.setText("-");
                            bg1SubClassification.setText("Post-B");
                            bg2SubClassification.setText("Post-L");
                            bg3SubClassification.setText("Post-D");
                            if (settings.getMonitoringschedule().getBedtimeReading()) {
                                bg4Ll.setVisibility(View.VISIBLE);
                            } else {
                                bg4Ll.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            // Splits the label list on commas and strips all whitespace from each
                            // piece, so "Pre-B, Post-D" becomes ["Pre-B", "Post-D"]. An empty
                            // string still yields one element, so size is at least 1.
                            List<String> strings = new ArrayList<>(Arrays.asList(readingSubType.split(",")));

                            for (int i = 0; i < strings.size(); i++) {
                                strings.set(i, strings.get(i).replaceAll("\\s+", ""));
                            }

                            int size = strings.size();
                            // Resets all four slots to an unfilled "DUE" state and hides them.
                            // Without this, values, colours and units from an earlier call would
                            // stay in slots that have no reading today.
                            bg1Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_bg_box_radius_5_solid));
                            bg1Value.setText("DUE");
                            bg1Classification.setText("-");
                            bg1Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg1Classification.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            bg1Unit.setVisibility(View.INVISIBLE);
                            bg1Ll.setVisibility(View.INVISIBLE);

                            bg2Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_bg_box_radius_5_solid));
                            bg2Value.setText("DUE");
                            bg2Classification.setText("-");
                            bg2Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg2Classification.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            bg2Unit.setVisibility(View.INVISIBLE);
                            bg2Ll.setVisibility(View.INVISIBLE);

                            bg3Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_bg_box_radius_5_solid));
                            bg3Value.setText("DUE");
                            bg3Classification.setText("-");
                            bg3Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg3Classification.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            bg3Unit.setVisibility(View.INVISIBLE);
                            bg3Ll.setVisibility(View.INVISIBLE);

                            bg4Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_bg_box_radius_5_solid));
                            bg4Value.setText("DUE");
                            bg4Classification.setText("-");
                            bg4Value.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                            bg4Classification.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            bg4Unit.setVisibility(View.INVISIBLE);
                            bg4Ll.setVisibility(View.INVISIBLE);

                            // Size 1 to 3 shows that many slots and removes the rest with GONE.
                            // Sizes 4 to 8 all show four slots built from the first four labels
                            // and ignore the rest. Any size above 8 matches no case, so all four
                            // slots stay INVISIBLE. For example, "Pre-B,Post-D,Bedtime" gives size
                            // 3: slot 1 shows the pre-breakfast time, slot 2 the post-dinner time,
                            // slot 3 the bedtime time, and slot 4 is gone.
                            switch (size) {
                                case 1:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.GONE);
                                    bg3Ll.setVisibility(View.GONE);
                                    bg4Ll.setVisibility(View.GONE);
                                    bg1SubClassification.setText(strings.get(0));
                                    // Labels are matched case-insensitively against seven short
                                    // names, each mapped to its configured reading time. A label
                                    // that matches none leaves the slot's time text as it was.
                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Same mapping as the single-slot case, applied to the first two
                                // labels.
                                case 2:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.GONE);
                                    bg4Ll.setVisibility(View.GONE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Three slots, each mapped from its own label. The fourth slot is
                                // removed from the layout.
                                case 3:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.GONE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Exactly four labels fill all four slots one to one.
                                case 4:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.VISIBLE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    bg4SubClassification.setText(strings.get(3));

                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(3).equalsIgnoreCase("Pre-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Bedtime")) {
                                        bg4Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Five labels: only the first four are shown and mapped. The fifth
                                // label gets neither a slot nor a time.
                                case 5:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.VISIBLE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    bg4SubClassification.setText(strings.get(3));

                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(3).equalsIgnoreCase("Pre-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Bedtime")) {
                                        bg4Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Six labels are handled like five: the last two are not shown
                                // anywhere.
                                case 6:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.VISIBLE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    bg4SubClassification.setText(strings.get(3));

                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(3).equalsIgnoreCase("Pre-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Bedtime")) {
                                        bg4Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Seven labels: the first four are shown and the other three are
                                // dropped.
                                case 7:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.VISIBLE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    bg4SubClassification.setText(strings.get(3));

                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    if (strings.get(3).equalsIgnoreCase("Pre-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Bedtime")) {
                                        bg4Time.setText(settings.getReadingtimes().getBedtime());
                                    }
                                    break;
                                // Eight labels: four slots are shown. This is the only case whose
                                // mapping also recognises "Dawn", so a "Dawn" label in any smaller
                                // list keeps its previous time text.
                                case 8:
                                    bg1Ll.setVisibility(View.VISIBLE);
                                    bg2Ll.setVisibility(View.VISIBLE);
                                    bg3Ll.setVisibility(View.VISIBLE);
                                    bg4Ll.setVisibility(View.VISIBLE);
                                    bg1SubClassification.setText(strings.get(0));
                                    bg2SubClassification.setText(strings.get(1));
                                    bg3SubClassification.setText(strings.get(2));
                                    bg4SubClassification.setText(strings.get(3));

                                    if (strings.get(0).equalsIgnoreCase("Pre-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Pre-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-B")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-L")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(0).equalsIgnoreCase("Post-D")) {
                                        bg1Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(0).equalsIgnoreCase("Bedtime")) {
                                        bg1Time.setText(settings.getReadingtimes().getBedtime());
                                    } else if (strings.get(0).equalsIgnoreCase("Dawn")) {
                                        bg1Time.setText(settings.getReadingtimes().getDawn());
                                    }
                                    if (strings.get(1).equalsIgnoreCase("Pre-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Pre-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-B")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-L")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(1).equalsIgnoreCase("Post-D")) {
                                        bg2Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(1).equalsIgnoreCase("Bedtime")) {
                                        bg2Time.setText(settings.getReadingtimes().getBedtime());
                                    } else if (strings.get(1).equalsIgnoreCase("Dawn")) {
                                        bg2Time.setText(settings.getReadingtimes().getDawn());
                                    }
                                    if (strings.get(2).equalsIgnoreCase("Pre-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Pre-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-B")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-L")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(2).equalsIgnoreCase("Post-D")) {
                                        bg3Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(2).equalsIgnoreCase("Bedtime")) {
                                        bg3Time.setText(settings.getReadingtimes().getBedtime());
                                    } else if (strings.get(2).equalsIgnoreCase("Dawn")) {
                                        bg3Time.setText(settings.getReadingtimes().getDawn());
                                    }
                                    if (strings.get(3).equalsIgnoreCase("Pre-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrebreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPrelunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Pre-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPredinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-B")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostbreakfast());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-L")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostlunch());
                                    } else if (strings.get(3).equalsIgnoreCase("Post-D")) {
                                        bg4Time.setText(settings.getReadingtimes().getPostdinner());
                                    } else if (strings.get(3).equalsIgnoreCase("Bedtime")) {
                                        bg4Time.setText(settings.getReadingtimes().getBedtime());
                                    } else if (strings.get(3).equalsIgnoreCase("Dawn")) {
                                        bg4Time.setText(settings.getReadingtimes().getDawn());
                                    }
                                    break;

                            }

                            // For each shown position (indexes 0 to 3 only), scans every reading
                            // of today whose sub-classification equals the slot's label exactly,
                            // case-sensitively. That is stricter than the case-insensitive time
                            // mapping above. When several readings share a label, the last one in
                            // the list decides what the slot shows.
                            for (int i = 0; i < size; i++) {
                                if (i == 0) {
                                    for (BloodGlucoseControl bgc : todayBgReading) {
                                        // A match highlights the slot, replaces the scheduled time
                                        // with the reading's own time and shows the mmol/L value
                                        // with its unit.
                                        if (bgc.getSubclassification().equals(strings.get(i))) {
                                            bg1Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_dusty_lavender_radius_5));
                                            // "On Target", in any case, is shortened to "OK".
                                            // Every other classification is shown as sent.
                                            if (bgc.getClassification().equalsIgnoreCase("On Target")) {
                                                bg1Classification.setText("OK");
                                            } else {
                                                bg1Classification.setText(bgc.getClassification());
                                            }

                                            if (bgc.getColor() != null) {
                                                // The colour comes as a string for Color.parseColor.
                                                // A value it cannot parse throws, RxJava routes that
                                                // to the error consumer, and the remaining slots are
                                                // left unfilled.
                                                bg1Value.setTextColor(Color.parseColor(bgc.getColor()));
                                                bg1Classification.setTextColor(Color.parseColor(bgc.getColor()));
                                            }

                                            bg1SubClassification.setText(bgc.getSubclassification());
                                            // The empty-string prefix turns whatever
                                            // DateUtil.getTime returns into text for setText.
                                            bg1Time.setText("" + DateUtil.getTime(bgc.getTimestamp()));
                                            bg1Value.setText(bgc.getGlucoseMmolL());
                                            bg1Unit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (i == 1) {
                                    for (BloodGlucoseControl bgc : todayBgReading) {
                                        if (bgc.getSubclassification().equals(strings.get(i))) {
                                            bg2Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_dusty_lavender_radius_5));
                                            if (bgc.getClassification().equalsIgnoreCase("On Target")) {
                                                bg2Classification.setText("OK");
                                            } else {
                                                bg2Classification.setText(bgc.getClassification());
                                            }
                                            if (bgc.getColor() != null) {
                                                bg2Value.setTextColor(Color.parseColor(bgc.getColor()));
                                                bg2Classification.setTextColor(Color.parseColor(bgc.getColor()));
                                            }
                                            bg2SubClassification.setText(bgc.getSubclassification());
                                            bg2Time.setText("" + DateUtil.getTime(bgc.getTimestamp()));
                                            bg2Value.setText(bgc.getGlucoseMmolL());
                                            bg2Unit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (i == 2) {
                                    for (BloodGlucoseControl bgc : todayBgReading) {
                                        if (bgc.getSubclassification().equals(strings.get(i))) {
                                            bg3Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_dusty_lavender_radius_5));
                                            if (bgc.getClassification().equalsIgnoreCase("On Target")) {
                                                bg3Classification.setText("OK");
                                            } else {
                                                bg3Classification.setText(bgc.getClassification());
                                            }
                                            if (bgc.getColor() != null) {
                                                bg3Value.setTextColor(Color.parseColor(bgc.getColor()));
                                                bg3Classification.setTextColor(Color.parseColor(bgc.getColor()));
                                            }
                                            bg3SubClassification.setText(bgc.getSubclassification());
                                            bg3Time.setText("" + DateUtil.getTime(bgc.getTimestamp()));
                                            bg3Value.setText(bgc.getGlucoseMmolL());
                                            bg3Unit.setVisibility(View.VISIBLE);
                                        }
                                    }

                                } else if (i == 3) {
                                    for (BloodGlucoseControl bgc : todayBgReading) {
                                        if (bgc.getSubclassification().equals(strings.get(i))) {
                                            bg4Ll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_rectangle_dusty_lavender_radius_5));
                                            if (bgc.getClassification().equalsIgnoreCase("On Target")) {
                                                bg4Classification.setText("OK");
                                            } else {
                                                bg4Classification.setText(bgc.getClassification());
                                            }
                                            if (bgc.getColor() != null) {
                                                bg4Value.setTextColor(Color.parseColor(bgc.getColor()));
                                                bg4Classification.setTextColor(Color.parseColor(bgc.getColor()));
                                            }
                                            bg4SubClassification.setText(bgc.getSubclassification());
                                            bg4Time.setText("" + DateUtil.getTime(bgc.getTimestamp()));
                                            bg4Value.setText(bgc.getGlucoseMmolL());
                                            bg4Unit.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, error -> {
                    // Failures are only logged. Labels and slots keep whatever they showed before,
                    // including the initial placeholders.
                    Logger.logException(error);
                });
    }

    /**
     * Starts the dashboard animations for one summary. Steps and calories burnt animate from 0
     * over 700 ms each, in parallel. When the burnt animation ends, it starts the consumed,
     * consumed-overshoot and net animations in turn. The parameter numSteps shadows the field of
     * the same name.
     */
    private void animateProgressBars(final int numSteps){

        ValueAnimator animator = ValueAnimator.ofInt(0, numSteps);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay(0);
        animator.setDuration(700);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isAdded stops the work after the fragment is detached. The zero check guards the
                // modulo, which would otherwise throw on division by zero.
                if(isAdded() && targetSteps != 0) {
                    // Overshoot is what lies past the last full multiple of the target. For
                    // example, 12500 steps against 10000 gives 2500, shown on a bar whose max is
                    // 10000. An exact multiple such as 20000 gives 0, so no overshoot is shown.
                    int second = numSteps % targetSteps;
                    if (numSteps > targetSteps && second > 0 && stepsOvershootProgressBar != null) {
                        stepsOvershootProgressBar.setVisibility(View.VISIBLE);
                        stepsOvershootProgressBar.setMax(targetSteps);
                        stepsOvershootProgressBar.setProgress(second);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame pushes the animated integer into the bar and the counter. ProgressBar
                // clamps progress at its max, so the main bar stops at full while the text keeps
                // counting to the real total.
                int progress = (int) animation.getAnimatedValue();
                if(stepsProgressBar != null && homeProgressStepsTextView != null){
                    stepsProgressBar.setProgress(progress);
                    homeProgressStepsTextView.setText(String.valueOf(progress));
                    stepsTargetTv.setVisibility(View.VISIBLE);
                }
                if(stepsTargetTv != null) {
                    // The target label stays only when a non-zero target exists and the summary
                    // says targets are set. Otherwise it is removed on every frame, overriding the
                    // visibility set just above.
                    if (targetSteps != 0 && patientResponse.getTargetSet()) {
                        stepsTargetTv.setVisibility(View.VISIBLE);
                    } else {
                        stepsTargetTv.setVisibility(View.GONE);
                    }
                }
            }
        });
        animator.start();

        ValueAnimator burntAnimator = ValueAnimator.ofInt(0, caloriesBurnt);
        burntAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        burntAnimator.setStartDelay(0);
        burntAnimator.setDuration(700);
        // Burnt text is written per frame, with a leading minus, only when something was burnt.
        // With zero burnt the "-" placeholder stays.
        burntAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            if(burntProgressBar != null && caloriesExpendedTextView != null && caloriesBurnt != 0){
                burntProgressBar.setProgress(progress);
                caloriesExpendedTextView.setText("-"+String.format("%d", progress));
            }
        });
        burntAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator burntAnimation) {
                if(isAdded()) {
                    if(targetCaloriesBurnt != 0) {
                        int second = caloriesBurnt % targetCaloriesBurnt;
                        if (caloriesBurnt > targetCaloriesBurnt && second > 0 && burntOvershootProgressBar != null) {
                            burntOvershootProgressBar.setVisibility(View.VISIBLE);
                            burntOvershootProgressBar.setMax(targetCaloriesBurnt);
                            burntOvershootProgressBar.setProgress(second);
                        }
                    }
                    if (getContext() != null && homeProgressCaloriesTextView != null) {
                        // Consumed labels are grey with a "-" value when nothing was eaten.
                        // Otherwise they take normal colours and the value comes from the consumed
                        // animator.
                        if (caloriesConsumed == 0) {
                            consumedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                            homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                            homeProgressCaloriesTextView.setText("-");
                        } else {
                            consumedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.deep_lavender));
                        }
                    }

                    // The consumed animation runs only for a non-zero intake. Both paths end by
                    // clearing isLoading: this one when the consumed animation finishes, the else
                    // path at once.
                    if (caloriesConsumed != 0) {
                        ValueAnimator consumedAnimator = ValueAnimator.ofInt(0, caloriesConsumed);
                        consumedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        consumedAnimator.setStartDelay(0);
                        consumedAnimator.setDuration(700);
                        consumedAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isLoading = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        // Shows intake as "+N" per frame. The bar clamps at its max while the text
                        // counts to the full value.
                        consumedAnimator.addUpdateListener(animation -> {
                            int progress = (int) animation.getAnimatedValue();
                            if (consumedProgressBar != null && homeProgressCaloriesTextView != null) {
                                consumedProgressBar.setProgress(progress);
                                homeProgressCaloriesTextView.setText("+" + progress);
                            }
                        });
                        consumedAnimator.start();

                        // For example, 2300 consumed against a 2000 target gives an overshoot of
                        // 300. It animates on its own bar after a 600 ms delay, so it starts near
                        // the end of the 700 ms main consumed animation.
                        if (isAdded() && targetCaloriesConsumed != 0) {
                            int second = caloriesConsumed % targetCaloriesConsumed;
                            if (caloriesConsumed > targetCaloriesConsumed && second > 0 && consumedOvershootProgressBar != null) {
                                consumedOvershootProgressBar.setVisibility(View.VISIBLE);
                                consumedOvershootProgressBar.setMax(targetCaloriesConsumed);

                                ValueAnimator consumedOvershootAnimator = ValueAnimator.ofInt(0, second);
                                consumedOvershootAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                                consumedOvershootAnimator.setStartDelay(600);
                                consumedOvershootAnimator.setDuration(700);
                                consumedOvershootAnimator.addUpdateListener(animationconsumedOvershoot -> {
                                    int progressconsumedOvershoot = (int) animationconsumedOvershoot.getAnimatedValue();
                                    if (consumedOvershootProgressBar != null) {
                                        consumedOvershootProgressBar.setProgress(progressconsumedOvershoot);
                                    }
                                });
                                consumedOvershootAnimator.start();
                            }
                        }
                    } else {
                        isLoading = false;
                    }
                    // Same target-label rule as the steps label: the limit shows only for a
                    // non-zero target when targets are set. It is also applied at once after the
                    // burnt animator starts, so it is right before this end callback runs.
                    if(caloriesLimitTv != null) {
                        if (targetCalories != 0 && patientResponse.getTargetSet()) {
                            caloriesLimitTv.setVisibility(View.VISIBLE);
                        } else {
                            caloriesLimitTv.setVisibility(View.GONE);
                        }
                    }

                    // isAdded was checked above, so getContext is non-null here. Net labels are
                    // grey only when the net value is exactly zero.
                    if (netCaloriesTv != null && homeNetCaloriesValueTextView != null) {
                        if (netCalories == 0) {
                            netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                            homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        } else {
                            netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                            homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.light_navy));
                        }
                    }

                    // With no intake the net value shows "-" in grey even if netCalories is
                    // non-zero. This overrides the colours set just above.
                    if (caloriesConsumed == 0) {
                        if (homeNetCaloriesValueTextView != null && netCaloriesTv != null && getContext() != null) {
                            homeNetCaloriesValueTextView.setText("-");
                            homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                            netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        }
                    } else {
                        // Animates the magnitude and adds the sign per frame. For example, net
                        // -350 ends as "-350", net +120 as "+120", and net 0 as plain "0".
                        ValueAnimator netAnimator = ValueAnimator.ofInt(0, abs(netCalories));
                        netAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        netAnimator.setStartDelay(0);
                        netAnimator.setDuration(700);
                        netAnimator.addUpdateListener(animation -> {
                            int value = (int) animation.getAnimatedValue();
                            String symbol = "";
                            if(netCalories != 0){
                                symbol = netCalories > 0 ? "+" : "-";
                            }
                            if (homeNetCaloriesValueTextView != null)
                                homeNetCaloriesValueTextView.setText(symbol + value);
                        });
                        netAnimator.start();
                    }
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The code after this start runs at once, before any frame, and sets final values that the
        // per-frame listeners then overwrite while the animations play.
        burntAnimator.start();

        if(caloriesLimitTv != null) {
            if (targetCalories != 0 && patientResponse.getTargetSet()) {
                caloriesLimitTv.setVisibility(View.VISIBLE);
            } else {
                caloriesLimitTv.setVisibility(View.GONE);
            }
        }

        if (caloriesConsumed == 0) {
            if(homeNetCaloriesValueTextView != null && netCaloriesTv != null && getContext() != null) {
                homeNetCaloriesValueTextView.setText("-");
                homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
            }
        }

        // Writes the final burnt text in advance, so the label is right even if no animation frame
        // ever runs.
        if(caloriesExpendedTextView != null) {
            if (caloriesBurnt == 0) {
                caloriesExpendedTextView.setText("-");
            }else {
                caloriesExpendedTextView.setText("-"+String.format("%d", caloriesBurnt));
            }
        }

        // The circular indicators jump straight to the final values. Only the linear bars and text
        // are animated.
        if(burntCircularProgressIndicator != null && caloriesCircularProgressIndicator != null){
            burntCircularProgressIndicator.setCurrentProgress(caloriesBurnt);
            caloriesCircularProgressIndicator.setCurrentProgress(caloriesConsumed);
        }

        // Shows the steps label when targets are set. The text changes to "REACHED" only when
        // steps are strictly above a non-zero target, so a count equal to the target keeps the
        // existing text.
        if(stepsTargetTv != null) {
            if(patientResponse.getTargetSet()) {
                stepsTargetTv.setVisibility(View.VISIBLE);
            }
            if (numSteps > targetSteps && targetSteps != 0) {
                stepsTargetTv.setText("REACHED");
            }
        }
    }


    /**
     * Pages "diary_bg" and "two_weeks" trigger a summary reload. The chart pages simulate a tap on
     * the glucose card, which posts HomeBgSelectedEvent. The reload check ignores case, but the
     * switch compares page names exactly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollToPageEvent scrollToPageEvent) {

        if(scrollToPageEvent.getPage().equalsIgnoreCase("diary_bg") || scrollToPageEvent.getPage().equalsIgnoreCase("two_weeks")){
            getPatientSummary();
        }


        switch (scrollToPageEvent.getPage()) {
            case "charts_bg_2w_pre_meal":
            case "charts_bg_3m_pre_meal":
            case "charts_bg_2w_post_meal":
            case "charts_bg_3m_post_meal":
            case "charts_bg_2w_bedtime":
            case "charts_bg_3m_bedtime":
                bgCardView.performClick();
                break;
            default:
        }
    }

    /**
     * Outside refresh requests take the same path as pull-to-refresh: summary reload plus step
     * history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshHomeEvent refreshHomeEvent) {
        readDataFromGoogleFit();
    }


    /**
     * Reloads only settings and the glucose slots. Step and calorie figures keep their current
     * values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateSettingsEvent updateSettingsEvent) {
        getSettings();
    }

    /**
     * Marks today as a monitoring day, switches to monitoring type 2, saves the settings and then
     * reloads the summary. settings must already be loaded by getSettings, or the event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnableMonitoringEvent updateSettingsEvent) {
        // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the order of
        // the switch below. The settings object is changed in place, so the local copy keeps the
        // change even if the save fails.
        Boolean switchState= true;
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (settings == null) {
            return;
        }

        switch (dayOfWeek) {
            case 1:settings.getMonitoringdays().setSunday(switchState); break;
            case 2:settings.getMonitoringdays().setMonday(switchState); break;
            case 3:settings.getMonitoringdays().setTuesday(switchState); break;
            case 4:settings.getMonitoringdays().setWednesday(switchState); break;
            case 5:settings.getMonitoringdays().setThursday(switchState); break;
            case 6:settings.getMonitoringdays().setFriday(switchState); break;
            case 7:settings.getMonitoringdays().setSaturday(switchState); break;
        }

        // Type 2 is the mode in which getSettings shows only the last monitoring day and the due
        // text.
        settings.setMonitoringtype(2);
        SettingsRequest settingsRequest = new SettingsRequest(settings);
        createSettingsDisposable = settingsViewModel.createSettings(settingsRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                    // A successful save reloads the summary, which ends by calling getSettings, so
                    // the icon, slots and labels reflect the new monitoring day. Failures are only
                    // logged.
                    getPatientSummary();
                }, error -> {
                    Logger.logException(error);
                });
    }

    /**
     * Loads the landing-page summary, resets figures and bars to their empty state, fills all
     * summary-driven views, then starts the animations and the settings load. A call made while
     * another load is running returns at once without doing anything.
     */
    private void getPatientSummary() {
        if(isLoading){
            return;
        }
        isLoading = true;
        // Switches the spinner on only if it is not already on, since pull-to-refresh has already
        // shown it.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

        homeProgressStepsTextView.setText("0");
        caloriesExpendedTextView.setText("-");
        homeProgressCaloriesTextView.setText("-");
        homeNetCaloriesValueTextView.setText("-");

        caloriesExpendedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        homeNetCaloriesValueTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));

        burntTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        consumedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
        netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));

        // Bars start from zero so each animation grows from empty. Overshoot bars keep their
        // visibility from earlier loads.
        stepsProgressBar.setProgress(0);
        stepsOvershootProgressBar.setProgress(0);
        burntProgressBar.setProgress(0);
        burntOvershootProgressBar.setProgress(0);
        consumedProgressBar.setProgress(0);
        consumedOvershootProgressBar.setProgress(0);

        getPatientSummaryDisposable = homeViewModel.getPatientSummary()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .doFinally(() -> isLoading = false)
                .subscribe(jsonElement -> {
                    swipeRefreshLayout.setRefreshing(false);

                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    LandingPageResponse landingPageResponse = GsonUtil.getGson().fromJson(jsonObject, LandingPageResponse.class);
                    // A payload with no "response" part is read again as a generic post response
                    // and shown in a dialog tagged "Session_Expired". Nothing else on the screen
                    // changes.
                    if(landingPageResponse.getResponse()== null){
                        // Show Log Response Dialog
                        BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(jsonObject, BasePostResponse.class);

                        LogResponseDialogFragment logResponseDialogFragment = LogResponseDialogFragment.newInstance(basePostResponse, false);
                        logResponseDialogFragment.show(getChildFragmentManager(), "Session_Expired");
                        return;
                    }
                    // From here on, every method that reads patientResponse sees this new summary,
                    // including the animation listeners and readDataFromGoogleFit.
                    patientResponse = landingPageResponse.getResponse();
                    // Today's date is formatted as the abbreviated weekday, two-digit day,
                    // abbreviated month and four-digit year, in the device's default locale, for
                    // the data-bound header.
                    DateFormat df = new SimpleDateFormat("EEE dd MMM yyyy");
                    String date = df.format(Calendar.getInstance().getTime());
                    binding = DataBindingUtil.bind(containerView);
                    binding.setDate(date);
                    binding.setPatientResponse(patientResponse);
                    // All four exercise rows are hidden first, so rows from a previous load do not
                    // linger. Only the first two can be shown again below.
                    homeExercise1TextView.setVisibility(View.GONE);
                    homeExercise2TextView.setVisibility(View.GONE);
                    homeExercise1MinsTextView.setVisibility(View.GONE);
                    homeExercise2MinsTextView.setVisibility(View.GONE);
                    homeExercise3TextView.setVisibility(View.GONE);
                    homeExercise4TextView.setVisibility(View.GONE);
                    homeExercise3MinsTextView.setVisibility(View.GONE);
                    homeExercise4MinsTextView.setVisibility(View.GONE);

                    // Each of the first two exercises is shown only when present and non-null. A
                    // list of one leaves row 2 hidden.
                    if(patientResponse.getSummary() != null && patientResponse.getSummary().getActivity() != null &&
                            patientResponse.getSummary().getActivity().getExercises() != null &&
                            patientResponse.getSummary().getActivity().getExercises().size() > 0) {
                        if(patientResponse.getSummary().getActivity().getExercises().get(0) != null) {
                            displayExercise(homeExercise1TextView, homeExercise1MinsTextView, patientResponse.getSummary().getActivity().getExercises().get(0));
                        }
                        if(patientResponse.getSummary().getActivity().getExercises().size() > 1 && patientResponse.getSummary().getActivity().getExercises().get(1) != null) {
                            displayExercise(homeExercise2TextView, homeExercise2MinsTextView, patientResponse.getSummary().getActivity().getExercises().get(1));
                        }
                    }

                    // Monitoring days show the schedule block, the glucose slots and the meal
                    // reminder. Other days show the enable icon and the non-monitoring panel.
                    if (patientResponse.getMonitoringDay()) {
                        monitoringRl.setVisibility(View.VISIBLE);
                        nonMonitoringIv.setVisibility(View.GONE);
                        bgLl.setVisibility(View.VISIBLE);
                        nonMonitoringBgLl.setVisibility(View.GONE);
                        rememberMealTv.setVisibility(View.VISIBLE);
                    } else {
                        nonMonitoringIv.setVisibility(View.VISIBLE);
                        monitoringRl.setVisibility(View.GONE);
                        bgLl.setVisibility(View.GONE);
                        nonMonitoringBgLl.setVisibility(View.VISIBLE);
                        rememberMealTv.setVisibility(View.GONE);
                    }
                    // Copies the figures into fields for animateProgressBars and its listeners.
                    // targetCaloriesConsumed and targetCalories come from the same diet value.
                    targetSteps = patientResponse.getSummary().getActivity().getTargetSteps();
                    targetCalories = patientResponse.getSummary().getDiet().getTargetCalories();
                    caloriesConsumed = patientResponse.getSummary().getDiet().getCaloriesConsumed();
                    netCalories = patientResponse.getSummary().getDiet().getCaloriesNet();
                    caloriesBurnt = patientResponse.getSummary().getDiet().getCaloriesExpended();

                    targetCaloriesConsumed = patientResponse.getSummary().getDiet().getTargetCalories();
                    targetCaloriesBurnt = patientResponse.getSummary().getDiet().getTargetCaloriesBurn();

                    // A target of 0 gives a max of 0, so the bars show no progress. The overshoot
                    // logic in animateProgressBars skips a zero target.
                    stepsProgressBar.setMax(targetSteps);
                    burntProgressBar.setMax(targetCaloriesBurnt);
                    burntOvershootProgressBar.setMax(targetCaloriesBurnt);
                    consumedProgressBar.setMax(targetCaloriesConsumed);
                    consumedOvershootProgressBar.setMax(targetCaloriesConsumed);

                    bgSectionLl.setVisibility(View.VISIBLE);
                    // The label normally shows the server text. Intake above a non-zero target
                    // replaces it with "EXCEEDED" in red at a smaller size. For example, 2100
                    // consumed against 2000 trips it and 2000 does not. The else branch restores
                    // the size saved in onViewCreated.
                    caloriesLimitTv.setText(patientResponse.getSummary().getDiet().getTargetCaloriesLabel());
                    if (caloriesConsumed > targetCaloriesConsumed && targetCaloriesConsumed != 0) {
                        // calories consumed exceeds target calories
                        caloriesLimitTv.setText("EXCEEDED");
                        caloriesLimitTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blood_red));
                        caloriesLimitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_8));
                    } else {
                        //calories consumed does not exceed target calories
                        //calories consumed continues with regular state
                        targetCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.deep_lavender));
                        caloriesLimitTv.setTextColor(ContextCompat.getColor(getContext(), R.color.deep_lavender));
                        caloriesLimitTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, caloriesLimitDefaultTextSize);

                    }

                    // The burnt indicator's maximum is the burn target. Its current value is set
                    // again, unanimated, at the end of animateProgressBars.
                    burntCircularProgressIndicator.setMaxProgress(patientResponse.getSummary().getDiet().getTargetCaloriesBurn());
                    burntCircularProgressIndicator.setCurrentProgress(caloriesBurnt);

                    // Burnt labels are grey when nothing was burnt and coloured otherwise.
                    if (caloriesBurnt == 0) {
                        burntTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        caloriesExpendedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                    } else {
                        burntTv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_grey));
                        caloriesExpendedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.soft_blue));
                    }

                    if (caloriesConsumed == 0) {
                        consumedTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        netCaloriesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                        homeProgressCaloriesTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.circular_progress_bg));
                    }

                    // Server-sent input limits for glucose, blood pressure and weight are kept in
                    // preferences, replacing earlier values, only when the summary includes them.
                    if (patientResponse.getValidations() != null) {
                        Validations validations = patientResponse.getValidations();
                        sugoSurePref.setBgMax(validations.getBg().getMax());
                        sugoSurePref.setBgMin(validations.getBg().getMin());
                        sugoSurePref.setBPDiastolicMax(validations.getBp().getDiastolic().getMax());
                        sugoSurePref.setBPDiastolicMin(validations.getBp().getDiastolic().getMin());
                        sugoSurePref.setBPSystolicMax(validations.getBp().getSystolic().getMax());
                        sugoSurePref.setBPSystolicMin(validations.getBp().getSystolic().getMin());
                        sugoSurePref.setWeightMax(validations.getWeight().getMax());
                        sugoSurePref.setWeightMin(validations.getWeight().getMin());
                    }

                    // The animation uses the summary's step count, so steps uploaded from the
                    // Fitness API show only after a later reload.
                    animateProgressBars(patientResponse.getSteps());

                    // Called last, so the glucose slots match today's readings in the summary that
                    // was just stored.
                    getSettings();
                }, error -> {
                    // Clears the loading flag and stops the spinner, so the next refresh can
                    // retry. The screen keeps the reset placeholders.
                    Logger.logException(error);
                    isLoading = false;
                    if(swipeRefreshLayout != null){
                        if(swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Shows one exercise as a duration in the time view and "min <type>" plus a bold status in the
     * main view. For example, type "Walking" with duration "30" gives "30" and "min Walking DONE",
     * or "min Walking TO DO" when not done. A null exercise leaves both views as they were.
     */
    private void displayExercise(TextView mTextView, TextView mTextViewTime, Exercises exercise) {

        if(exercise!= null) {
            mTextView.setVisibility(View.VISIBLE);
            mTextViewTime.setVisibility(View.VISIBLE);

            mTextViewTime.setText(exercise.getExercise_duration());
            String txt = "min " + exercise.getExercise_type();
            if (exercise.isExercise_done()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();

                SpannableString exercisePlan = new SpannableString(txt);
                builder.append(exercisePlan);

                SpannableString done = new SpannableString(" DONE");
                // The span covers the whole status word, including its leading space. The colour
                // is a fixed ARGB constant, and the "TO DO" branch uses a different one.
                done.setSpan(new ForegroundColorSpan(0xFF089796), 0, done.length(), 0);
                done.setSpan(new StyleSpan(Typeface.BOLD), 0, done.length(), 0);
                builder.append(done);

                mTextView.setText(builder, TextView.BufferType.SPANNABLE);

            } else {

                SpannableStringBuilder builder = new SpannableStringBuilder();

                SpannableString exercisePlan = new SpannableString(txt);
                builder.append(exercisePlan);

                SpannableString done = new SpannableString(" TO DO");
                done.setSpan(new ForegroundColorSpan(0xFF16437C), 0, done.length(), 0);
                done.setSpan(new StyleSpan(Typeface.BOLD), 0, done.length(), 0);
                builder.append(done);

                mTextView.setText(builder, TextView.BufferType.SPANNABLE);

            }
        }
    }

    /**
     * Always starts a summary reload, then may read daily step counts for the Fitness API time
     * range and upload them. The check below uses the summary that was current before this reload,
     * because the reload has not finished yet.
     */
    public void readDataFromGoogleFit() {
        getPatientSummary();
        if(patientResponse != null) {

            // Only an explicit false stops the step read. A null flag, or no summary at all, goes
            // on to the account check.
            if (patientResponse.getSettings().getPrimaryphone() != null && !patientResponse.getSettings().getPrimaryphone()){
                return;
            }
        }

        // Without a signed-in account nothing else happens, and the summary reload alone stops the
        // spinner.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
        if (account != null) {
            // Reports the connected state to the server without waiting for the step read's
            // result.
            setGoogleFitConnected(true);
            // Reads the derived estimated-steps stream from the Play services package, aggregated
            // into one bucket per day.
            DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).setType(DataSource.TYPE_DERIVED).setStreamName("estimated_steps").setAppPackageName("com.google.android.gms").build();
            // The window comes from MainActivity's day-offset and today-midnight helpers, in
            // milliseconds.
            DataReadRequest readRequest = new DataReadRequest.Builder().aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA).bucketByTime(1, TimeUnit.DAYS).setTimeRange(MainActivity.getDaysAgoOffset(), MainActivity.todayMidnightMillis(), TimeUnit.MILLISECONDS).build();
            Task<DataReadResponse> response = Fitness.getHistoryClient(getActivity(), GoogleSignIn.getLastSignedInAccount(getContext())).readData(readRequest);
            response.addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                @Override
                public void onSuccess(DataReadResponse dataReadResponse) {
                    // Each bucket is one day. The count is the first data point's steps field, or
                    // 0 when the day has no data. The list stops growing at 15 entries, so later
                    // buckets are read and logged but not uploaded.
                    List<Bucket> buckets = dataReadResponse.getBuckets();
                    List<Integer> stepsList = new ArrayList<>();
                    for (Bucket b : buckets) {
                        long ts = b.getStartTime(TimeUnit.DAYS);
                        DataSet ds = b.getDataSet(DataType.TYPE_STEP_COUNT_DELTA);
                        Integer steps = 0;
                        if (!ds.isEmpty()) {
                            steps = ds.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                        }
                        if (stepsList.size() != 15) {
                            stepsList.add(steps);
                        }
                        Log.w("PSY", String.format("startAtSeconds %s, steps %s", ts, steps));
                    }
                    Integer totalSteps = 0;
                    for (Integer steps : stepsList) {
                        totalSteps += steps;
                    }
                    // Uploads only if at least one step was counted across the kept days. A total
                    // of zero shows an alert that Fitness is not set up correctly.
                    if (totalSteps > 0) {
                        uploadSteps(stepsList);
                    } else {
                        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance("SugoSure", "Google Fit not set up correctly. Contact Helpdesk for support.", "");
                        // The dialog show can throw, for example once the fragment state has been
                        // saved. The exception is dropped so the step callback still stops the
                        // spinner.
                        try {
                            alertDialogFragment.show(getChildFragmentManager(), "ALERT");
                        } catch (Exception ignore) {}

                    }

                    // Stops the spinner even though the summary reload started above may still be
                    // running.
                    if(swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);

                }
            });
        }
    }

    /**
     * Sends the connection flag to the server. The result is ignored and errors are only logged.
     * The subscription is not kept, so onDestroy does not dispose of it.
     */
    private void setGoogleFitConnected(boolean isGoogleFitConnected) {

        GoogleFitConnectedRequest googleFitConnectedRequest = new GoogleFitConnectedRequest(isGoogleFitConnected);
        settingsViewModel.sendGoogleFitConnected(googleFitConnectedRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(jsonElement -> {
                }, error -> {
                    Logger.logException(error);
                });
    }

    /**
     * Converts the daily counts into activity entries with MainActivity's helper and posts them.
     * On success it reloads the summary, which is dropped if an earlier load is still running.
     * Upload errors are swallowed without logging.
     */
    private void uploadSteps(final List<Integer> stepsList) {
        List<ActivityRequest> activityRequest = MainActivity.getStepsActivityList(stepsList);
        ExerciseRequest exerciseRequest = new ExerciseRequest(activityRequest);
        uploadStepsDisposable = httpClient.getApiService()
                  .postLogExercise(exerciseRequest)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(baseResponse -> {
                      getPatientSummary();
                  }, error -> {
                  });
    }

    /**
     * Dialogs opened from this fragment live in its child fragment manager, so permission results
     * are passed on to each of them after the base handling.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Pass the request to the children
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Logs the "Today" screen view each time the home tab becomes visible, in addition to the log
     * sent from onViewCreated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeTabVisibleEvent homeTabVisibleEvent) {
        analyticsTracker.sendScreenEvent("Today");
    }
}
