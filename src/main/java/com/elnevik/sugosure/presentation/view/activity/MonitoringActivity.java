/*
 * Shows and edits a patient's monitoring settings: weekday checkboxes, the regular or flexible
 * mode switches, the reminder switch, meal times and read-only blood glucose targets.
 * getSettings() loads the settings on the io scheduler, fills the views on the main thread and
 * only then attaches the change listeners. Two save paths share the same request type. Day and
 * mode changes go through update() and save(), debounced by handler2, and send the monitoring
 * type, the flexible flag and the days. Meal time and reminder changes go through
 * fastUpdateSettings() and updateSettings(), debounced by handler, and send the meal times and
 * reminder flags. Each successful save posts refresh events on EventBus.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.BreakfastTimeSelectedEvent;
import com.elnevik.sugosure.data.event.DinnerTimeSelectedEvent;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.LunchTimeSelectedEvent;
import com.elnevik.sugosure.data.event.RefreshDiaryEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.event.UpdateSettingsEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.data.model.corepatient.settings.Mealtimes;
import com.elnevik.sugosure.data.model.corepatient.settings.Monitoringdays;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.ActivityMonitoringBinding;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTime;
import com.elnevik.sugosure.presentation.view.fragment.log.EnterTimeDialogFragment;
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

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EnterTime so that the time dialog can hand the picked hour and minute back through
 * passData().
 */
public class MonitoringActivity extends BaseActivity implements EnterTime {

    public static final String EXTRA_SETTINGS = "EXTRA_SETTINGS";
    public static final String EXTRA_LAST_HBA1C = "EXTRA_LAST_HBA1C";

    /**
     * Read from the launching intent in onGetInputData() and shown with a percent sign once the
     * settings have loaded; it stays null when the extra is absent.
     */
    private String lastHbA1C;

    @BindView(R.id.settings_check_reminder)
    Switch reminder;

    @BindView(R.id.settings_flexible_monitoring)
    Switch flexibleMonitoringSwitch;

    @BindView(R.id.settings_regular_monitoring)
    Switch regularMonitoringSwitch;

    @BindView(R.id.monday_checkbox)
    CheckBox monday;
    @BindView(R.id.tuesday_checkbox)
    CheckBox tuesday;
    @BindView(R.id.wednesday_checkbox)
    CheckBox wednesday;
    @BindView(R.id.thursday_checkbox)
    CheckBox thursday;
    @BindView(R.id.friday_checkbox)
    CheckBox friday;
    @BindView(R.id.saturday_checkbox)
    CheckBox saturday;
    @BindView(R.id.sunday_checkbox)
    CheckBox sunday;

    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;

    @BindView(R.id.postmeal_bg_target_tv)
    TextView postmealBGTargetTv;
    @BindView(R.id.premeal_bg_target_tv)
    TextView premealBGTargetTv;
    @BindView(R.id.bedtime_bg_target_tv)
    TextView bedtimeBGTargetTv;
    @BindView(R.id.hba1c_bg_target_tv)
    TextView hba1cBGTargetTv;
    @BindView(R.id.last_hba1c_tv)
    TextView lasthba1cTv;
    @BindView(R.id.settings_reading_type_tv)
    TextView readingTypeTv;

    @BindView(R.id.settings_click_time_breakfast)
    TextView breakfastTv;
    @BindView(R.id.settings_click_time_lunch)
    TextView lunchTv;
    @BindView(R.id.settings_click_time_dinner)
    TextView dinnerTv;
    @BindView(R.id.chat_iv)
    ImageView chatIv;

    @BindView(R.id.settings_ll)
    LinearLayout rootView;

    @BindView(R.id.regular_monitoring_days_ll)
    LinearLayout regularMonitoringDaysLl;

    @BindView(R.id.regular_monitoring_title_tv)
    TextView regularMonitoringTitleTv;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    SugoSurePref sugoSurePref;

    @Inject
    SettingsViewModel settingsViewModel;

    @Inject
    UserManager userManager;

    /**
     * Holds the settings from the last successful load; getSettings() assigns it and gives it to
     * the data binding.
     */
    private Settings settings;

    /**
     * Names the meal whose time field was tapped last ("breakfast", "lunch" or "dinner");
     * passData() uses it to choose which text view gets the picked time.
     */
    private String type;

    /**
     * Copied from the loaded settings and sent back unchanged by updateSettings(), so a meal time
     * or reminder save keeps the loaded value.
     */
    private boolean medicationreminder;

    private ActivityMonitoringBinding binding;

    /**
     * Set while a settings request is running and cleared when it succeeds or fails.
     * updateSettings() checks it and retries after the meal-time debounce while it is set.
     */
    private boolean isUpdatingSettings = false;
    /**
     * Hold the pending save tasks so that removeCallbacks can cancel a scheduled save before a
     * newer one is posted.
     */
    Runnable workRunnable;
    Runnable workRunnable2;
    /**
     * The mode last applied by toggleMonitoring(); updateDays() reads it so that a day change is
     * saved under the current mode.
     */
    boolean flexible = false;
    /**
     * Two separate main-thread handlers, so the day/mode debounce and the meal-time debounce never
     * cancel each other's pending task.
     */
    Handler handler2 = new Handler(Looper.getMainLooper());
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected ViewModel getViewModel() {
        return settingsViewModel;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_monitoring;
    }

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().plus(new SettingsModule()).inject(this);
    }

    /**
     * Refreshes the unread badge on each resume, so a count changed on another screen shows up on
     * return; a count of zero or less hides it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Monitoring");
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the data-binding object before getSettings() starts, because the load callback calls
     * binding.setSettings().
     */
    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        binding = DataBindingUtil.bind(view);
        getSettings();

        // A "superuser" (matched without regard to case) gets every editable control disabled, so
        // that view makes no changes through this screen.
        if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
            breakfastTv.setEnabled(false);
            lunchTv.setEnabled(false);
            dinnerTv.setEnabled(false);
            reminder.setEnabled(false);
            flexibleMonitoringSwitch.setEnabled(false);
            regularMonitoringSwitch.setEnabled(false);
            // Clears the days straight away; the load callback later sets them again from the
            // loaded settings.
            resetDays();
            monday.setEnabled(false);
            tuesday.setEnabled(false);
            wednesday.setEnabled(false);
            thursday.setEnabled(false);
            friday.setEnabled(false);
            saturday.setEnabled(false);
            sunday.setEnabled(false);
        }
    }

    @Override
    protected void onGetInputData() {
        super.onGetInputData();
        // The HbA1c extra is read here, ahead of the load callback that shows it.
        if (getIntent() != null) {
            lastHbA1C = getIntent().getStringExtra(EXTRA_LAST_HBA1C);
        }
    }

    /**
     * Fetches the settings off the main thread and applies them on it. A parse that yields no
     * response object is treated as a failed session and shown in a dialog, and a thrown error is
     * only logged. On success the views are filled first and the listeners are attached
     * afterwards, so these programmatic setChecked and setText calls trigger no save.
     */
    public void getSettings() {
        settingsViewModel.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonElement -> {
                            JsonObject response = jsonElement.getAsJsonObject();
                            BaseSettingsResponse baseSettingsResponse = GsonUtil.getGson().fromJson(response, BaseSettingsResponse.class);
                            // A body without a response part is parsed again as a plain post
                            // response and shown to the user under the "Session_Expired" tag.
                            if (baseSettingsResponse.getResponse() == null) {
                                LogResponseDialogFragment dialog = LogResponseDialogFragment.newInstance(
                                        GsonUtil.getGson().fromJson(response, BasePostResponse.class), false);
                                dialog.show(getSupportFragmentManager(), "Session_Expired");
                            } else {
                                //Success
                                settings = baseSettingsResponse.getResponse().getSettings();
                                binding.setSettings(settings);

                                // Listeners are not attached yet, so checking the boxes here does
                                // not call updateDays().
                                monday.setChecked(settings.getMonitoringdays().getMonday());
                                tuesday.setChecked(settings.getMonitoringdays().getTuesday());
                                wednesday.setChecked(settings.getMonitoringdays().getWednesday());
                                thursday.setChecked(settings.getMonitoringdays().getThursday());
                                friday.setChecked(settings.getMonitoringdays().getFriday());
                                saturday.setChecked(settings.getMonitoringdays().getSaturday());
                                sunday.setChecked(settings.getMonitoringdays().getSunday());
                                medicationreminder = settings.isMedicationreminder();

                                if (settings.getMealtimes() != null) {
                                    breakfastTv.setText(settings.getMealtimes().getBreakfast());
                                    lunchTv.setText(settings.getMealtimes().getLunch());
                                    dinnerTv.setText(settings.getMealtimes().getDinner());
                                }
                                if (settings.getBgtargets() != null) {
                                    // Each target is shown with the unit appended, so a premeal
                                    // value of 5.5 becomes "5.5 mmol/L".
                                    premealBGTargetTv.setText(settings.getBgtargets().getPremeal() + " mmol/L");
                                    postmealBGTargetTv.setText(settings.getBgtargets().getPostmeal() + " mmol/L");
                                    bedtimeBGTargetTv.setText(settings.getBgtargets().getBedtime() + " mmol/L");
                                    if (settings.getBgtargets().getHba1c() != null) {
                                        // Appending "" turns the value into its string form;
                                        // without it setText would get a non-String argument.
                                        hba1cBGTargetTv.setText(settings.getBgtargets().getHba1c() + "");
                                    }
                                }
                                if (lastHbA1C != null) {
                                    lasthba1cTv.setText(lastHbA1C + "%");
                                }
                                reminder.setChecked(baseSettingsResponse.getResponse().getSettings().getReminders());
                                // Type 1 turns the regular switch on. The next call applies the
                                // flexible layout only for type 2; any other value gives the
                                // regular layout.
                                regularMonitoringSwitch.setChecked(baseSettingsResponse.getResponse().getSettings().getMonitoringtype() == 1);
                                // Runs before the listeners are attached, so applying the loaded
                                // mode triggers no save.
                                toggleMonitoring(settings.getMonitoringtype() == 2, false);

                                breakfastTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        type = "breakfast";
                                        // Expects the field text to be "HH:MM" as timeFormat()
                                        // writes it, so "07:30" splits into "07" and "30", which
                                        // become the dialog's starting hour and minute.
                                        String time = breakfastTv.getText().toString();
                                        String[] split = time.split("\\:");
                                        EnterTimeDialogFragment dialog = EnterTimeDialogFragment.newInstance("breakfast", split[0], split[1]);
                                        dialog.show(getSupportFragmentManager(), "dialog");
                                    }
                                });

                                lunchTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        type = "lunch";
                                        String time = lunchTv.getText().toString();
                                        String[] split = time.split("\\:");
                                        EnterTimeDialogFragment dialog = EnterTimeDialogFragment.newInstance("lunch", split[0], split[1]);
                                        dialog.show(getSupportFragmentManager(), "dialog");
                                    }
                                });

                                dinnerTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        type = "dinner";
                                        String time = dinnerTv.getText().toString();
                                        String[] split = time.split("\\:");
                                        EnterTimeDialogFragment dialog = EnterTimeDialogFragment.newInstance("dinner", split[0], split[1]);
                                        dialog.show(getSupportFragmentManager(), "dialog");
                                    }
                                });

                                // Each weekday box sends the same call, so several quick ticks
                                // merge into one save through the update() debounce.
                                monday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                tuesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                wednesday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                thursday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                friday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                saturday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });
                                sunday.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateDays();
                                });

                                // The reminder switch saves at once, without a debounce. It goes
                                // through updateSettings(), which retries the save while another
                                // request is running.
                                reminder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                    updateSettings();
                                });

                                regularMonitoringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                        // The regular switch is the opposite of flexible, so
                                        // turning it on applies the regular mode and turning it
                                        // off applies flexible.
                                        toggleMonitoring(!isChecked, true);
                                    }
                                });

                                flexibleMonitoringSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                        // Toggling either switch calls toggleMonitoring(), which
                                        // sets both switches again; the follow-up callbacks ask
                                        // for the same mode, and update() merges the repeated
                                        // saves into one.
                                        toggleMonitoring(isChecked, true);
                                    }
                                });

                                if (settings.getMonitoringschedule().getReadingSubType() != null) {
                                    // Adds a space after each comma for display, so "a,b" is shown
                                    // as "a, b".
                                    String subType = settings.getMonitoringschedule().getReadingSubType().replaceAll(",", ", ");
                                    readingTypeTv.setText(subType);
                                }

                                // When the schedule's days-in-week value is "daily" (any case),
                                // both mode switches are locked, so the mode cannot be changed
                                // here.
                                if (settings.getMonitoringschedule().getMonitoringdaysinweekdue().equalsIgnoreCase("daily")) {
                                    flexibleMonitoringSwitch.setEnabled(false);
                                    regularMonitoringSwitch.setEnabled(false);
                                }
                            }
                        },
                        throwable -> Logger.logException(throwable));
    }

    /**
     * Sets all seven boxes to unchecked; once the listeners exist, each change also calls
     * updateDays().
     */
    private void resetDays() {
        monday.setChecked(false);
        tuesday.setChecked(false);
        wednesday.setChecked(false);
        thursday.setChecked(false);
        friday.setChecked(false);
        saturday.setChecked(false);
        sunday.setChecked(false);
    }

    /**
     * Applies a mode to the views and records it in the flexible field. The second argument says
     * whether to schedule a save: false while loading, true from the switch listeners.
     */
    private void toggleMonitoring(boolean flexible1, boolean shouldUpdateSettings) {
        this.flexible = flexible1;
        if (flexible) {
            // Flexible mode clears the days, turns the reminder off and locks it, and hides the
            // day picker.
            resetDays();
            flexibleMonitoringSwitch.setChecked(true);
            regularMonitoringSwitch.setChecked(false);
            reminder.setChecked(false);
            reminder.setEnabled(false);
            regularMonitoringDaysLl.setVisibility(View.GONE);
            // Both branches schedule the save with monitoring type value 2.
            if (shouldUpdateSettings)
                update(true, 2);
        } else {
            regularMonitoringDaysLl.setVisibility(View.VISIBLE);
            // Going back to regular mode enables the reminder again, except for a superuser.
            reminder.setEnabled(!sugoSurePref.getUserType().equalsIgnoreCase("superuser"));
            flexibleMonitoringSwitch.setChecked(false);
            regularMonitoringSwitch.setChecked(true);
            if (shouldUpdateSettings)
                update(false, 2);
        }
    }

    /**
     * Saves the day selection under the mode already applied, with monitoring type value 1.
     */
    private void updateDays() {
        update(flexible, 1);
    }

    /**
     * Waits 1750 ms before saving. Each call cancels the save still pending and posts a new one,
     * so ticking Monday and then Tuesday 500 ms apart gives a single save 1750 ms after the second
     * tick. The lambda keeps this call's arguments, so the latest call decides the mode and type.
     */
    private void update(boolean flexible, int monitoringtype) {
        handler2.removeCallbacks(workRunnable2);
        workRunnable2 = () -> save(flexible, monitoringtype);
        handler2.postDelayed(workRunnable2, 1750);
    }

    /**
     * Sends the mode part of the settings. In regular mode it needs at least one day ticked;
     * otherwise it shows a toast and sends nothing.
     */
    private void save(boolean flexible, int monitoringtype) {
        // The toast shows only when every weekday box is present and unchecked; a flexible save
        // skips this check.
        if (!flexible && ((sunday != null && !sunday.isChecked()) && (monday != null && !monday.isChecked()) && (tuesday != null && !tuesday.isChecked())
                && (wednesday != null && !wednesday.isChecked()) && (thursday != null && !thursday.isChecked()) && (friday != null && !friday.isChecked())
                && (saturday != null && !saturday.isChecked()))) {
            Toast.makeText(this, "Please select preferred regular monitoring days to confirm monitoring settings.", Toast.LENGTH_SHORT).show();
            return;
        }
        Settings newSettings = new Settings();
        newSettings.setMonitoringtype(monitoringtype);
        newSettings.setFlexible(flexible);
        // Days are sent only in regular mode, and each one reflects its checkbox at the moment of
        // saving, not when the change was scheduled.
        if (!flexible) {
            Monitoringdays monitoringdays = new Monitoringdays();
            if (monday != null) monitoringdays.setMonday(monday.isChecked());
            if (tuesday != null) monitoringdays.setTuesday(tuesday.isChecked());
            if (wednesday != null) monitoringdays.setWednesday(wednesday.isChecked());
            if (thursday != null) monitoringdays.setThursday(thursday.isChecked());
            if (friday != null) monitoringdays.setFriday(friday.isChecked());
            if (saturday != null) monitoringdays.setSaturday(saturday.isChecked());
            if (sunday != null) monitoringdays.setSunday(sunday.isChecked());
            newSettings.setMonitoringdays(monitoringdays);
        }
        // save() sets this flag but never checks it. While the request runs, updateSettings()
        // waits and retries.
        isUpdatingSettings = true;
        SettingsRequest settingsRequest = new SettingsRequest(newSettings);
        // On success or on error the flag is cleared, so a meal time save waiting in
        // updateSettings() can go ahead on its next retry.
        settingsViewModel.createSettings(settingsRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(new Consumer<BasePostResponse>() {
                               @Override
                               public void accept(BasePostResponse basePostResponse) {
                                   isUpdatingSettings = false;
                                   // After a successful save, other screens listening on EventBus
                                   // are told to reload their settings and home data.
                                   EventBus.getDefault().post(new UpdateSettingsEvent());
                                   EventBus.getDefault().post(new RefreshHomeEvent());
                               }
                           },
                        throwable -> {
                            isUpdatingSettings = false;
                            Logger.logException(throwable);
                        });
    }

    /**
     * Waits 2000 ms before calling updateSettings(); a new call cancels the pending one, so
     * picking three meal times in quick succession sends one request.
     */
    private void fastUpdateSettings() {
        handler.removeCallbacks(workRunnable);
        workRunnable = () -> updateSettings();
        handler.postDelayed(workRunnable, 2000);
    }

    /**
     * Sends meal times and reminder flags only, with no days or mode, so it does not touch the
     * data sent by save().
     */
    private void updateSettings() {
        // A save attempted while a request is running is retried after the debounce.
        if (isUpdatingSettings) {
            fastUpdateSettings();
            return;
        }
        Settings newSettings = new Settings();

        Mealtimes mealtimes = new Mealtimes();
        // Sends the text shown in the fields, so any time picked in the dialog or through an event
        // is already in place here.
        mealtimes.setBreakfast(breakfastTv.getText().toString());
        mealtimes.setLunch(lunchTv.getText().toString());
        mealtimes.setDinner(dinnerTv.getText().toString());

        newSettings.setMealtimes(mealtimes);
        newSettings.setReminders(reminder.isChecked());
        newSettings.setMedicationreminder(medicationreminder);
        isUpdatingSettings = true;
        SettingsRequest settingsRequest = new SettingsRequest(newSettings);
        settingsViewModel.createSettings(settingsRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(new Consumer<BasePostResponse>() {
                               @Override
                               public void accept(BasePostResponse basePostResponse) {
                                   isUpdatingSettings = false;
                                   EventBus.getDefault().post(new UpdateSettingsEvent());
                                   EventBus.getDefault().post(new RefreshHomeEvent());
                               }
                           },
                        throwable -> {
                            isUpdatingSettings = false;
                            Logger.logException(throwable);
                        });
    }

    /**
     * Sets up the toolbar with a back arrow, and the header's back and chat icons.
     */
    @Override
    protected void onBindView() {
        super.onBindView();
        setToolbarTitle("Monitoring");
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }
        ImageView backHomeIv = findViewById(R.id.settings_back_iv);
        backHomeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
                Intent messageIntent = new Intent(MonitoringActivity.this, MessagesActivity.class);
                // The flag extra tells the messages screen that it was opened by tapping the chat
                // icon.
                messageIntent.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
                startActivity(messageIntent);
            }
        });
    }

    /**
     * Pads both parts to two digits, so 7 and 5 become "07:05"; values over 99 are not cut.
     */
    public static String timeFormat(int hours, int mins) {
        String timeSet;
        timeSet = String.format("%02d:%02d", hours, mins);
        return timeSet;
    }

    /**
     * Calls finish() directly as well, so leaving by the back key runs the override below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Any menu item, including the toolbar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the time dialog with the picked time; writes it into the meal field named by type
     * and schedules a debounced save.
     */
    @Override
    public void passData(int hours, int mins) {
        switch (type) {
            case "breakfast":
                breakfastTv.setText(timeFormat(hours, mins));
                fastUpdateSettings();
                break;

            case "lunch":
                lunchTv.setText(timeFormat(hours, mins));
                fastUpdateSettings();
                break;

            case "dinner":
                dinnerTv.setText(timeFormat(hours, mins));
                fastUpdateSettings();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        // Shows the title, message and logout choice carried by the event in a dialog tagged
        // "invalid_credentials".
        InvalidCredentialsDialogFragment dialogFragment
                = InvalidCredentialsDialogFragment.newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout());
        dialogFragment.show(getSupportFragmentManager(), "invalid_credentials");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BreakfastTimeSelectedEvent event) {
        // One is taken from both the hour and the minute before formatting, so an event with hour
        // 9 and minute 31 shows "08:30".
        breakfastTv.setText(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        fastUpdateSettings();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LunchTimeSelectedEvent event) {
        lunchTv.setText(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        fastUpdateSettings();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DinnerTimeSelectedEvent event) {
        dinnerTv.setText(timeFormat(event.getHour() - 1, event.getMinute() - 1));
        fastUpdateSettings();
    }

    /**
     * Each close posts a RefreshDiaryEvent so that listeners reload the diary, and slides the
     * screen out to the right.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshDiaryEvent());
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

}
