/*
 * Shows the user's medications in a pull-to-refresh list, with an unread-messages badge and a
 * medication-reminder switch. onBindData starts the first load. getMedications fetches the list
 * through MedicationsViewModel and, once that call ends, fetches the settings that set the switch.
 * Toggling the switch posts a MedicationReminderEvent on EventBus, and the matching subscriber
 * here sends the new setting back through the view model. When a response parses with no response
 * object, its JSON is shown as a BasePostResponse in a dialog instead. The back button, the back
 * icon and the options items all call finish, which adds a slide transition.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.MedicationReminderEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.basic.medications.BaseMedicationsResponse;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.MedicationsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.adapter.MedicationsAdapter;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.util.RequestCodeUtil;
import com.elnevik.sugosure.viewmodel.MedicationsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicationsActivity extends BaseActivity {

    /**
     * Replaced with a new adapter on each successful load rather than updated in place.
     */
    private MedicationsAdapter medicationsAdapter;
    @BindView(R.id.medications_ll)
    LinearLayout medicationsLl;
    @BindView(R.id.medications_rv)
    RecyclerView medicationsRv;
    @BindView(R.id.chat_iv)
    ImageView chatIv;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    SugoSurePref sugoSurePref;
    @BindView(R.id.unread_messages_rl)
    RelativeLayout unreadMessagesRl;
    @BindView(R.id.unread_messages_tv)
    TextView unreadMessagesTv;
    /**
     * Its checked state follows the server setting; onBindData disables it for superuser accounts.
     */
    @BindView(R.id.medication_reminders_switch)
    Switch medicationSwitch;
    @BindView(R.id.medications_srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    MedicationsViewModel medicationsViewModel;
    @Inject
    UserManager userManager;

    public MedicationsActivity() {
    }

    @Override
    protected ViewModel getViewModel() {
        return medicationsViewModel;
    }

    @Override
    protected View getRootView() {
        return medicationsLl;
    }

    @Override
    protected void onInject() {
        // Builds a subcomponent from the application component with a new MedicationsModule and
        // injects this activity's @Inject fields.
        SugoSureApplication.getInstance().getApplicationComponent().plus(new MedicationsModule()).inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_medications;
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.sendScreenEvent("Medications");
        // The badge is refreshed on every resume from the stored count: 3 shows the badge with the
        // text 3, while 0 or below hides it with GONE.
        if (sugoSurePref.getMessagesCount() > 0) {
            unreadMessagesRl.setVisibility(View.VISIBLE);
            unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
        } else {
            unreadMessagesRl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        DataBindingUtil.bind(view);

        // Each pull-to-refresh repeats the full load, so the settings are fetched again too.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getMedications();
            }
        });
        getMedications();

        // The match ignores case, so SuperUser also matches; those users still see the switch but
        // cannot toggle it.
        if(sugoSurePref.getUserType().equalsIgnoreCase("superuser")){
            medicationSwitch.setEnabled(false);
        }
    }

    /**
     * Loads medications and then settings in sequence. The settings request starts from doFinally,
     * so it runs after the medications call succeeds, fails or is disposed, and never in parallel
     * with it.
     */
    private void getMedications(){

        // The spinner is shown before the request starts. It is turned off once the medications
        // call ends, in doFinally below.
        swipeRefreshLayout.setRefreshing(true);

        medicationsViewModel.getMedications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Clears the spinner even when the medications call fails; the only other
                        // place that clears it is the branch that receives a non-null response.
                        swipeRefreshLayout.setRefreshing(false);
                        medicationsViewModel.getSettings()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(res -> {
                                    JsonObject jsonResObj = res.getAsJsonObject();
                                    BaseSettingsResponse baseResponse = GsonUtil.getGson().fromJson(jsonResObj, BaseSettingsResponse.class);
                                    // A body without a response object is read again as a
                                    // BasePostResponse and shown in a dialog tagged
                                    // Session_Expired, and the switch is left as it was.
                                    if(baseResponse.getResponse() == null){
                                        BasePostResponse postResponse = GsonUtil.getGson().fromJson(jsonResObj, BasePostResponse.class);
                                        LogResponseDialogFragment
                                                .newInstance(postResponse, false)
                                                .show(getSupportFragmentManager(), "Session_Expired");
                                    } else {
                                        // Settings Res
                                        if(baseResponse.getResponse().getSettings().isMedicationreminder()){
                                            medicationSwitch.setChecked(true);
                                        }else{
                                            medicationSwitch.setChecked(false);
                                        }
                                        // The listener is attached only after setChecked, so on
                                        // the first load, setting the switch from the server posts
                                        // no event; each later toggle posts the new checked state.
                                        medicationSwitch.setOnCheckedChangeListener( (buttonView, isChecked) -> {
                                            EventBus.getDefault().post(new MedicationReminderEvent(isChecked));
                                        });
                                    }
                                }, e -> Logger.logException(e));
                    }
                })
                .subscribe(res -> {
                    JsonObject jsonResObj = res.getAsJsonObject();
                    // The shared Gson instance reads the same JSON as a BaseMedicationsResponse
                    // first, and falls back to BasePostResponse only when getResponse() is null.
                    BaseMedicationsResponse baseResponse = GsonUtil.getGson().fromJson(jsonResObj, BaseMedicationsResponse.class);
                    if(baseResponse.getResponse() == null){
                        BasePostResponse postResponse = GsonUtil.getGson().fromJson(jsonResObj, BasePostResponse.class);
                        LogResponseDialogFragment
                                .newInstance(postResponse, false)
                                .show(getSupportFragmentManager(), "Session_Expired");
                    } else {
                        // A fresh vertical LinearLayoutManager and adapter are set on every load,
                        // so a refresh replaces the whole list with the new data.
                        medicationsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
                        medicationsAdapter = new MedicationsAdapter(this, baseResponse.getResponse().getData());
                        medicationsRv.setAdapter(medicationsAdapter);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, e -> Logger.logException(e) );
    }

    @Override
    public void onBackPressed() {
        // finish is called after super.onBackPressed, so leaving by back also plays the slide
        // transition from finish.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onBindView() {
        super.onBindView();
        // Sets up the up arrow only when a toolbar exists. The settings_back_iv view is found by
        // id rather than bound, and it closes the screen.
        setToolbarTitle("Medications");
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
        }
        findViewById(R.id.settings_back_iv).setOnClickListener( view -> {
            finish();
        });
        // Records the tap under the Materials category, then opens MessagesActivity with the
        // icon-tapped extra set to true.
        chatIv.setOnClickListener( view -> {
            analyticsTracker.sendUserActionWithLabel("Materials",
                    "Messaging",
                    "Manual");
            Intent messages = new Intent(MedicationsActivity.this, MessagesActivity.class);
            messages.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
            startActivity(messages);


        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item closes the screen, not only home; the result of the super call is
        // still returned.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_CALL_PHONE has a case; other request codes fall through the switch
        // untouched.
        switch (requestCode) {
            case RequestCodeUtil.REQUEST_CODE_CALL_PHONE:
                // If request is cancelled, result arrays are empty.
                if (grantResults.length > 0) {
                    int permissionResult = grantResults[0];
                }
                break;
        }
    }

    /**
     * Subscribe to this event via EventBus.
     * Show the invalid credentials dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final InvalidCredentialsEvent event) {
        // Passes the event's title, content and logout flag to the dialog and shows it under the
        // tag invalid_credentials.
        InvalidCredentialsDialogFragment
                .newInstance(
                        event.getTitle(),
                        event.getMessageContent(),
                        event.getWillLogout())
                .show(getSupportFragmentManager(), "invalid_credentials");
    }

    /**
     * Subscribe to this event via EventBus.
     * Save the medication reminder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MedicationReminderEvent event) {
        // Only the medication reminder is set on the new Settings before it is wrapped in a
        // SettingsRequest. The successful response is ignored, and errors are only logged.
        Settings settings = new Settings();
        settings.setMedicationreminder(event.isReminder());
        SettingsRequest settingsRequest = new SettingsRequest(settings);
        medicationsViewModel.createSettings(settingsRequest)
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(res -> {

                }, e -> {
                                Logger.logException(e);
                            }
                );
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish call, including those from the back icon, the toolbar and the options menu,
        // ends with the enter_from_left and exit_to_right animation pair.
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
}
