/*
 * Shows and edits a patient's lifestyle settings: a read-only diet plan list and two exercise
 * slots, each with an exercise type, a duration and a set of weekdays. After binding, onBindData
 * loads the exercise catalogue and fills the spinners with it. Then getSettingsData loads the
 * saved settings and restores the selections, the checkboxes and the weekly minute total. A user
 * change to any spinner or checkbox runs updateSettings, which rebuilds both slots from the
 * widgets, recomputes the total, sends the settings to the server and, on success, posts
 * RefreshHomeEvent. The userIsInteracting flag and the late attaching of checkbox listeners keep
 * the restore from being saved back.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.RxBus;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.Exercise;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.data.model.log.ExercisesListBaseResponse;
import com.elnevik.sugosure.data.model.log.ExercisesListData;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.DietSettingsAdapter;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifestyleActivity extends BaseActivity {

    /**
     * Injected by onInject; these fields are null until it has run.
     */
    @Inject
    RxBus rxBus;
    @Inject
    SettingsViewModel settingsViewModel;
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    UserManager userManager;
    @Inject
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.diet_settings_rv)
    RecyclerView dietSettingsRecyclerView;

    @BindView(R.id.chat_iv)
    ImageView chatIv;
    @BindView(R.id.lifestyle_ll)
    LinearLayout rootView;
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    @BindView(R.id.average_exercise_minutes_tv)
    TextView averageExerciseMinutesTv;
    @BindView(R.id.exercise_min_target_tv)
    TextView exerciseMinTargetTv;

    /**
     * Position 0 of each exercise spinner is the "Not set" entry, and position 0 of each duration
     * spinner is the "Not Set" entry; updateSettings and getSettingsData rely on these indexes.
     */
    @BindView(R.id.exercise_1_spinner)
    AppCompatSpinner exercise1Spinner;
    @BindView(R.id.exercise_2_spinner)
    AppCompatSpinner exercise2Spinner;
    @BindView(R.id.duration_1_spinner)
    AppCompatSpinner duration1Spinner;
    @BindView(R.id.duration_2_spinner)
    AppCompatSpinner duration2Spinner;

    /**
     * Checkbox state is turned into a comma-joined schedule string in updateSettings and read back
     * from one in getSettingsData.
     */
    @BindView(R.id.exercise_1_monday_checkbox)
    CheckBox exercise1Monday;
    @BindView(R.id.exercise_1_tuesday_checkbox)
    CheckBox exercise1Tuesday;
    @BindView(R.id.exercise_1_wednesday_checkbox)
    CheckBox exercise1Wednesday;
    @BindView(R.id.exercise_1_thursday_checkbox)
    CheckBox exercise1Thursday;
    @BindView(R.id.exercise_1_friday_checkbox)
    CheckBox exercise1Friday;
    @BindView(R.id.exercise_1_saturday_checkbox)
    CheckBox exercise1Saturday;
    @BindView(R.id.exercise_1_sunday_checkbox)
    CheckBox exercise1Sunday;
    @BindView(R.id.exercise_2_monday_checkbox)
    CheckBox exercise2Monday;
    @BindView(R.id.exercise_2_tuesday_checkbox)
    CheckBox exercise2Tuesday;
    @BindView(R.id.exercise_2_wednesday_checkbox)
    CheckBox exercise2Wednesday;
    @BindView(R.id.exercise_2_thursday_checkbox)
    CheckBox exercise2Thursday;
    @BindView(R.id.exercise_2_friday_checkbox)
    CheckBox exercise2Friday;
    @BindView(R.id.exercise_2_saturday_checkbox)
    CheckBox exercise2Saturday;
    @BindView(R.id.exercise_2_sunday_checkbox)
    CheckBox exercise2Sunday;

    /**
     * Catalogue from the exercises call. Its names follow the "Not set" entry in the exercise
     * spinners, so name k sits at spinner position k + 1.
     */
    private List<ExercisesListData> exercisesListData;
    /**
     * Settings last loaded by getSettingsData; updateSettings builds its own local instance of the
     * same name and does not read this field.
     */
    private Settings settings;
    /**
     * Weekly minutes shown in averageExerciseMinutesTv: the sum over both slots of scheduled days
     * times duration. getSettingsData adds to it, while updateSettings recomputes it from zero.
     */
    private int totalAverageExerciseMinutes = 0;

    @Override
    protected ViewModel getViewModel() {
        return settingsViewModel;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    /**
     * Sets up the toolbar, the close icon and the chat shortcut. The chat click logs an analytics
     * action, then opens MessagesActivity with an extra marking that the messages icon was tapped.
     */
    @Override
    protected void onBindView() {
        super.onBindView();
        setToolbarTitle("Lifestyle");
        Toolbar toolbar = getToolbar();
        // The toolbar and the action bar are each checked for null before use, so a layout without
        // them is still handled.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }
        ImageView closeSettingsIv = findViewById(R.id.settings_back_iv);
        closeSettingsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
                Intent intent = new Intent(LifestyleActivity.this, MessagesActivity.class);
                intent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Lifestyle");
        // Reread on every resume, so the badge picks up counts changed while another screen was in
        // front. A count of zero or below hides the badge.
        int unreadMessagesCount = sugoSurePref.getMessagesCount();

        if (unreadMessagesCount > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(unreadMessagesCount));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the exercise controls and starts two chained server loads. Settings are fetched only
     * after the catalogue arrives, because restoring them needs the category names to find spinner
     * positions.
     */
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        // Superusers get a read-only view: the four spinners and fourteen checkboxes are disabled.
        // The duration spinners get their list at once, so they show "Not Set" before any data
        // loads.
        if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
            exercise1Spinner.setEnabled(false);
            duration1Spinner.setEnabled(false);
            exercise2Spinner.setEnabled(false);
            duration2Spinner.setEnabled(false);
            exercise1Monday.setEnabled(false);
            exercise1Tuesday.setEnabled(false);
            exercise1Wednesday.setEnabled(false);
            exercise1Thursday.setEnabled(false);
            exercise1Friday.setEnabled(false);
            exercise1Saturday.setEnabled(false);
            exercise1Sunday.setEnabled(false);
            exercise2Monday.setEnabled(false);
            exercise2Tuesday.setEnabled(false);
            exercise2Wednesday.setEnabled(false);
            exercise2Thursday.setEnabled(false);
            exercise2Friday.setEnabled(false);
            exercise2Saturday.setEnabled(false);
            exercise2Sunday.setEnabled(false);
            duration1Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item, durationList));
            duration2Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item, durationList));
            duration1Spinner.setSelection(0);
            duration2Spinner.setSelection(0);
        }
        exercise1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                // Spinner callbacks also fire when an adapter or selection is set in code. The
                // flag lets a save happen only after onUserInteraction has run at least once. It
                // is reset to false when the exercise adapters are set.
                if (userIsInteracting)
                    updateSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Gated by the same flag as the first exercise spinner; each of the four spinners triggers
        // a save of both slots, not only its own.
        duration1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (userIsInteracting)
                    updateSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        exercise2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (userIsInteracting)
                    updateSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        duration2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (userIsInteracting)
                    updateSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The exercises call runs on the IO scheduler, and its result is handled on the main
        // thread because the handler touches views. Errors are only passed to Logger.
        settingsViewModel.getExercises()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    JsonObject exercisesResponse = response.getAsJsonObject();
                    ExercisesListBaseResponse exercisesListBaseResponse = GsonUtil.getGson()
                            .fromJson(exercisesResponse, ExercisesListBaseResponse.class);
                    // A body with no response object is read as a plain post response and shown in
                    // a dialog instead. In that case the spinners stay without adapters and
                    // settings are not loaded.
                    if (exercisesListBaseResponse.getResponse() == null) {
                        BasePostResponse basePostResponse = GsonUtil.getGson()
                                .fromJson(exercisesResponse, BasePostResponse.class);
                        LogResponseDialogFragment.newInstance(basePostResponse, false)
                                .show(getSupportFragmentManager(), "Session_Expired");

                    } else {
                        exercisesListData = exercisesListBaseResponse.getResponse().getData();
                        // Example: a catalogue of Walking and Swimming gives [Not set, Walking,
                        // Swimming], so a saved name maps to its spinner position through indexOf.
                        List<String> categoryNames = new ArrayList<>();
                        categoryNames.add("Not set");
                        for (ExercisesListData exercisesListData : exercisesListData) {
                            categoryNames.add(exercisesListData.getName());
                        }
                        // Cleared before the adapters are set, so the selection callbacks fired by
                        // the new adapters, and by the restore that follows, do not save unless
                        // the user touches the screen in between.
                        userIsInteracting = false;
                        exercise1Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item,
                                categoryNames));
                        exercise2Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item,
                                categoryNames));
                        duration1Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item,
                                durationList));
                        duration2Spinner.setAdapter(new CustomArrayAdapter(this, R.layout.spinner_item,
                                durationList));
                        getSettingsData(categoryNames);
                    }
                }, Logger::logException);
    }

    /**
     * Loads the saved settings and restores the diet list and both exercise slots into the
     * widgets. categoryNames must be the same list given to the exercise spinners, so that indexOf
     * yields the matching position.
     */
    private void getSettingsData(List<String> categoryNames) {
        settingsViewModel.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(element -> {
                    JsonObject responseObject = element.getAsJsonObject();
                    BaseSettingsResponse baseSettingsResponse = GsonUtil.getGson()
                            .fromJson(responseObject, BaseSettingsResponse.class);
                    // With no response object nothing is restored and the checkbox listeners are
                    // never attached, so later checkbox changes are not saved.
                    if (baseSettingsResponse.getResponse() == null)
                        return;
                    settings = baseSettingsResponse.getResponse().getSettings();
                    dietSettingsRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL, false));
                    dietSettingsRecyclerView.setAdapter(new DietSettingsAdapter(settings.getDietplan(), this));
                    // Starting from the placeholders means a slot missing from the saved list
                    // shows "Not set".
                    exercise1Spinner.setSelection(0);
                    duration1Spinner.setSelection(0);
                    exercise2Spinner.setSelection(0);
                    duration2Spinner.setSelection(0);
                    if (settings.getExerciseList().size() > 0) {
                        // A saved name that is not in the catalogue gives -1, which leaves the
                        // placeholder selected.
                        Integer index = categoryNames.indexOf(settings.getExerciseList().get(0).getName());
                        if (index > -1) {
                            exercise1Spinner.setSelection(index);
                        }
                        // A duration maps to a spinner index by dividing by 10: 30 minutes gives
                        // index 3, which is "30 mins", and a null duration gives 0, "Not Set".
                        // Integer division drops the remainder, so 35 also gives 3.
                        index = settings.getExerciseList().get(0).getDuration() != null ? settings.getExerciseList().get(0).getDuration() / 10 : 0;
                        duration1Spinner.setSelection(index);
                        // Each day is matched as a substring of the stored schedule; for example,
                        // "Monday,Friday" checks only the Monday and Friday boxes.
                        exercise1Monday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Monday"));
                        exercise1Tuesday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Tuesday"));
                        exercise1Wednesday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Wednesday"));
                        exercise1Thursday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Thursday"));
                        exercise1Friday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Friday"));
                        exercise1Saturday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Saturday"));
                        exercise1Sunday.setChecked(settings.getExerciseList().get(0).getSchedule().contains("Sunday"));
                        // Example: the schedule "Monday,Wednesday,Friday" with duration 30 splits
                        // into 3 days and adds 90 minutes. An empty schedule adds nothing.
                        if (!settings.getExerciseList().get(0).getSchedule().isEmpty()) {
                            String[] daysCount = settings.getExerciseList().get(0).getSchedule().split(",");
                            totalAverageExerciseMinutes += daysCount.length * (settings.getExerciseList().get(0).getDuration() != null ? settings.getExerciseList().get(0).getDuration() : 0);
                        }
                    }
                    // The second slot is restored the same way. A list with one entry leaves it at
                    // the placeholders, and entries past the second are not read.
                    if (settings.getExerciseList().size() > 1) {
                        int index = categoryNames.indexOf(settings.getExerciseList().get(1).getName());
                        if (index > -1) {
                            exercise2Spinner.setSelection(index);
                        }
                        index = settings.getExerciseList().get(1).getDuration() != null ? settings.getExerciseList().get(1).getDuration() / 10 : 0;
                        duration2Spinner.setSelection(index);
                        exercise2Monday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Monday"));
                        exercise2Tuesday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Tuesday"));
                        exercise2Wednesday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Wednesday"));
                        exercise2Thursday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Thursday"));
                        exercise2Friday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Friday"));
                        exercise2Saturday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Saturday"));
                        exercise2Sunday.setChecked(settings.getExerciseList().get(1).getSchedule().contains("Sunday"));
                        if (!settings.getExerciseList().get(1).getSchedule().isEmpty()) {
                            String[] daysCount = settings.getExerciseList().get(1).getSchedule().split(",");
                            totalAverageExerciseMinutes += daysCount.length * (settings.getExerciseList().get(1).getDuration() != null ? settings.getExerciseList().get(1).getDuration() : 0);
                        }
                    }
                    averageExerciseMinutesTv.setText(String.valueOf(totalAverageExerciseMinutes));
                    // Listeners are attached only after the checks above are restored, so the
                    // restore does not call updateSettings. From here on, any checkbox change,
                    // whether by the user or by code, saves both slots.
                    exercise1Monday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Tuesday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Wednesday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Thursday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Friday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Saturday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise1Sunday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Monday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Tuesday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Wednesday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Thursday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Friday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Saturday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exercise2Sunday.setOnCheckedChangeListener((view, isChecked) -> updateSettings());
                    exerciseMinTargetTv.setText(settings.getTargetexerciseminsperweek());
                }, Logger::logException);
    }

    /**
     * Reads both slots from the widgets, builds a new Settings holding only the two-entry exercise
     * list, refreshes the weekly total and posts it through createSettings. Both slots are sent
     * each time, including a slot left at the placeholders.
     */
    private void updateSettings() {
        Settings settings = new Settings();
        List<Exercise> exercises = new ArrayList<>();
        Exercise exercise = new Exercise();
        // The spinner text itself becomes the name, so an unset slot is sent with the name "Not
        // set".
        exercise.setName(exercise1Spinner.getSelectedItem().toString());
        // This is the inverse of the restore mapping: position 3 is saved as 30 minutes, and
        // position 0 as 0.
        exercise.setDuration(duration1Spinner.getSelectedItemPosition() * 10);
        Exercise exercise2 = new Exercise();
        exercise2.setName(exercise2Spinner.getSelectedItem().toString());
        int exercise2Timing = duration2Spinner.getSelectedItemPosition();
        exercise2.setDuration(duration2Spinner.getSelectedItemPosition() * 10);

        // An unset exercise keeps no scheduled days, so its boxes are cleared. Any box that was
        // checked fires its change listener, if one is attached, which calls updateSettings again
        // before this call continues.
        if (exercise1Spinner.getSelectedItem().toString().equalsIgnoreCase("Not set")) {
            exercise1Sunday.setChecked(false);
            exercise1Monday.setChecked(false);
            exercise1Tuesday.setChecked(false);
            exercise1Wednesday.setChecked(false);
            exercise1Thursday.setChecked(false);
            exercise1Friday.setChecked(false);
            exercise1Saturday.setChecked(false);
        }
        if (exercise2Spinner.getSelectedItem().toString().equalsIgnoreCase("Not set")) {
            exercise2Sunday.setChecked(false);
            exercise2Monday.setChecked(false);
            exercise2Tuesday.setChecked(false);
            exercise2Wednesday.setChecked(false);
            exercise2Thursday.setChecked(false);
            exercise2Friday.setChecked(false);
            exercise2Saturday.setChecked(false);
        }
        // Days are joined in Monday-to-Sunday order with commas and no spaces. For example,
        // Tuesday and Thursday checked give "Tuesday,Thursday", and no days checked give an empty
        // string.
        StringBuilder scheduleString = new StringBuilder();
        StringBuilder schedule2String = new StringBuilder();
        if (exercise1Monday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Monday");
            else
                scheduleString.append(",Monday");
        }
        if (exercise1Tuesday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Tuesday");
            else
                scheduleString.append(",Tuesday");
        }
        if (exercise1Wednesday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Wednesday");
            else
                scheduleString.append(",Wednesday");
        }
        if (exercise1Thursday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Thursday");
            else
                scheduleString.append(",Thursday");
        }
        if (exercise1Friday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Friday");
            else
                scheduleString.append(",Friday");
        }
        if (exercise1Saturday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Saturday");
            else
                scheduleString.append(",Saturday");
        }
        if (exercise1Sunday.isChecked()) {
            if (scheduleString.length() == 0)
                scheduleString.append("Sunday");
            else
                scheduleString.append(",Sunday");
        }
        if (exercise2Monday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Monday");
            else
                schedule2String.append(",Monday");
        }
        if (exercise2Tuesday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Tuesday");
            else
                schedule2String.append(",Tuesday");
        }
        if (exercise2Wednesday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Wednesday");
            else
                schedule2String.append(",Wednesday");
        }
        if (exercise2Thursday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Thursday");
            else
                schedule2String.append(",Thursday");
        }
        if (exercise2Friday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Friday");
            else
                schedule2String.append(",Friday");
        }
        if (exercise2Saturday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Saturday");
            else
                schedule2String.append(",Saturday");
        }
        if (exercise2Sunday.isChecked()) {
            if (schedule2String.length() == 0)
                schedule2String.append("Sunday");
            else
                schedule2String.append(",Sunday");
        }
        exercise.setSchedule(scheduleString.toString());
        exercise2.setSchedule(schedule2String.toString());
        exercises.add(exercise);
        exercises.add(exercise2);
        // Recomputed from zero here, whereas getSettingsData adds to the current value. Example: 2
        // days at 20 minutes plus 3 days at 30 minutes give 40 + 90 = 130.
        totalAverageExerciseMinutes = 0;
        if (!exercise.getSchedule().isEmpty()) {
            String[] daysCount = exercise.getSchedule().split(",");
            totalAverageExerciseMinutes += daysCount.length * exercise.getDuration();
        }
        if (!exercise2.getSchedule().isEmpty()) {
            String[] daysCount = exercise2.getSchedule().split(",");
            totalAverageExerciseMinutes += daysCount.length * exercise2.getDuration();
        }
        averageExerciseMinutesTv.setText(String.valueOf(totalAverageExerciseMinutes));
        settings.setExerciseList(exercises);
        SettingsRequest settingsRequest = new SettingsRequest(settings);
        // Saved on the base activity's IO scheduler, with the result handled on its UI scheduler.
        // On success RefreshHomeEvent is posted on EventBus's default bus; failures only reach
        // Logger.
        settingsViewModel.createSettings(settingsRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse basePostResponse) {
                        EventBus.getDefault().post(new RefreshHomeEvent());
                    }
                }, Logger::logException);
    }

    /**
     * finish is called after the default back handling, and the overridden finish adds the exit
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Runs on the main thread for each InvalidCredentialsEvent this activity receives from
     * EventBus. It shows a dialog built from the event's title, message and logout flag under the
     * tag "invalid_credentials".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent invalidCredentialsEvent) {
        InvalidCredentialsDialogFragment fragment = InvalidCredentialsDialogFragment
                .newInstance(invalidCredentialsEvent.getTitle(),
                        invalidCredentialsEvent.getMessageContent(),
                        invalidCredentialsEvent.getWillLogout());
        fragment.show(getSupportFragmentManager(), "invalid_credentials");
    }

    /**
     * Any menu item, not only the home arrow, closes the screen before the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_lifestyle;
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance()
                .getApplicationComponent()
                .plus(new SettingsModule())
                .inject(this);
    }

    /**
     * Spinner adapter that draws both the closed spinner and each drop-down row from spinner_item.
     * It greys the first row, which holds the placeholder in both lists used here.
     */
    public class CustomArrayAdapter extends ArrayAdapter<String> {

        /**
         * The same list passed to the superclass, kept so that rows can be looked up by position.
         */
        private List<String> objects;
        private Context context;

        public CustomArrayAdapter(@NonNull Context context, int textViewResourceId,
                                  @NonNull List<String> objects) {
            super(context, textViewResourceId, objects);
            this.objects = objects;
            this.context = context;
        }

        /**
         * Every row can be selected, the placeholder included; choosing the placeholder is how a
         * slot is cleared.
         */
        @Override
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView,
                                    @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Inflates a new row on each call without reusing convertView, which is why the ViewHolder
         * lint warning is suppressed. Rows other than 0 keep the layout's text color.
         */
        public View getCustomView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater inflater =
                    (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder") View mySpinner =
                    inflater.inflate(R.layout.spinner_item, parent, false);
            TextView spinnerTextView = mySpinner.findViewById(R.id.exercise_item_tv);
            spinnerTextView.setText(objects.get(position));
            if (position == 0) {
                spinnerTextView.setTextColor(context.getResources().getColor(R.color.grey_400));
            }
            return mySpinner;
        }
    }

    /**
     * Becomes true on a touch or key event, and is reset when the exercise adapters are set.
     */
    private boolean userIsInteracting;

    /**
     * The framework calls this before dispatching each touch, key or trackball event. Setting the
     * flag here is what allows saving from the spinner callbacks.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        userIsInteracting = true;
    }

    /**
     * The close icon, the back press and the menu handler all call finish, so each of them applies
     * the slide-to-right exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Position i stands for i * 10 minutes, so the list covers 0 to 90; updateSettings and
     * getSettingsData both rely on this. Although it is declared last, it is an instance field
     * initializer, so it is set before onBindData runs.
     */
    private List<String> durationList = Arrays.asList("Not Set", "10 mins", "20 mins", "30 mins",
            "40 mins", "50 mins", "60 mins", "70 mins", "80 mins", "90 mins");
}
