package com.elnevik.sugosure.presentation.view.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.RefreshHomeEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.corepatient.Settings;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.settings.BaseSettingsResponse;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.di.module.SettingsModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.Elog;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.SettingsViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen. Settings are reloaded from the server in every onStart; the timezone and
 * unread-message badge are refreshed in every onResume.
 */
public class SettingsActivity extends BaseActivity {

  @BindView(R.id.delete_btn)
  TextView deleteBtn;

  @BindView(R.id.delete_tv)
  TextView deleteTextView;

  @Inject
  SugoSurePref sugoSurePref;

  @BindView(R.id.settings_ll)
  LinearLayout settingsLl;

  @BindView(R.id.llGoogleFit)
  LinearLayout llGoogleFit;

  @BindView(R.id.select_glucometer_tv)
  TextView selectGlucometerTv;

  @BindView(R.id.settings_back_iv)
  ImageView backButton;

  @BindView(R.id.google_fit_link_iv)
  ImageView googleFitStatusIv;

  @BindView(R.id.google_fit_link_btn)
  TextView googleFitLinkBtn;

  @BindView(R.id.timezone_Tv)
  TextView timezoneTv;

  @BindView(R.id.settings_check_primary_phone)
  Switch primaryPhone;

  @BindView(R.id.google_fit_status_tv)
  TextView googleFitStatusTv;

  @BindView(R.id.chat_iv)
  ImageView chatIv;

  @BindView(R.id.unread_messages_rl)
  RelativeLayout unreadMessagesRl;

  @BindView(R.id.unread_messages_tv)
  TextView unreadMessagesTv;

  @Inject
  SettingsViewModel settingsViewModel;

  @Inject
  AnalyticsTracker analyticsTracker;

  private Spinner selectDeviceSpinner;

  /**
   * Matches the permission result in onActivityResult to the request made in onClickLink.
   */
  private static final int REQUEST_OAUTH_REQUEST_CODE = 0x1001;
  private static final String TAG = "SettingsActivity";
  private final Elog log = new Elog(this.getClass().getSimpleName());

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_settings;
  }

  @Override
  protected ViewModel getViewModel() {
    return settingsViewModel;
  }

  @Override
  protected View getRootView() {
    return settingsLl;
  }

  @Override
  protected void onInject() {
    SugoSureApplication.getInstance().getApplicationComponent().plus(new SettingsModule()).inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();

    analyticsTracker.sendScreenEvent("Settings");

    if (timezoneTv != null) {
      // The Calendar's zone does not change the Date instant. The formatter uses the default zone,
      // so the offset shown is the device's.
      Date currLocalTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
      DateFormat df = new SimpleDateFormat("Z", Locale.getDefault());
      String localTime = df.format(currLocalTime);
      // "Z" yields a four-digit offset such as "+0530". The colon goes two characters from the
      // end, giving "+05:30".
      localTime = new StringBuilder(localTime).insert(localTime.length() - 2, ":")
              .toString();
      // The text after the last '/' of the zone ID, e.g. "America/New_York" gives "New York" after
      // the underscore swap. An ID with no '/' is used whole, since lastIndexOf returns -1.
      String cityName = TimeZone.getDefault().getID().substring(TimeZone.getDefault().getID().lastIndexOf('/') + 1);
      cityName = cityName.replaceAll("_", " ");
      String cityText = String.format(Locale.getDefault(), "%s time (%s GMT)", cityName, localTime);
      timezoneTv.setText(cityText);
    }

    // The badge shows only for a positive count; zero or a negative count hides it.
    if (sugoSurePref.getMessagesCount() > 0) {
      unreadMessagesRl.setVisibility(View.VISIBLE);
      unreadMessagesTv.setText(String.valueOf(sugoSurePref.getMessagesCount()));
    } else {
      unreadMessagesRl.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    log.logTrace();

    selectDeviceSpinner = findViewById(R.id.select_device_spinner);

    findViewById(R.id.settings_back_iv).setOnClickListener(v -> finish());

    chatIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        analyticsTracker.sendUserActionWithLabel("Materials", "Messaging", "Manual");
        Intent openMessages = new Intent(SettingsActivity.this, MessagesActivity.class);
        openMessages.putExtra("EXTRA_MESSAGES_ICON_IS_TAPPED", true);
        startActivity(openMessages);
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    log.logTrace();

    // Runs on every start, so the switch state and delete notice follow the server each time the
    // screen returns.
    settingsViewModel.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(element -> {

              JsonObject responseObject = element.getAsJsonObject();
              Gson gson = GsonUtil.getGson();
              BaseSettingsResponse settingsResponse = gson.fromJson(responseObject, BaseSettingsResponse.class);

              // A missing response body is treated as an error. The same JSON is parsed again as
              // BasePostResponse so its message can be shown.
              if (null == settingsResponse.getResponse()) {
                LogResponseDialogFragment.newInstance(gson.fromJson(responseObject, BasePostResponse.class), false)
                        .show(getSupportFragmentManager(), "Session_Expired");
                return;
              }

              Settings settings = settingsResponse.getResponse().getSettings();
              // The checked state is set before this pass attaches its listener, so on the first
              // load the server value is not posted back through updateSettings.
              primaryPhone.setChecked(settings.getPrimaryphone());
              primaryPhone.setOnCheckedChangeListener((compoundButton, b) -> updateSettings());

              // Once primary, the switch is locked. It can only be turned on from this screen.
              if (primaryPhone.isChecked()) {
                primaryPhone.setEnabled(false);
              }

              if (settingsResponse.getResponse().isMarkedForDeletion()) {
                deleteBtn.setVisibility(View.GONE);
                deleteTextView.setVisibility(View.VISIBLE);
                deleteTextView.setText("Account deletion requested.");
              }

              setGoogleFitDisplay();

            }, e -> Logger.logException(e));

    // This runs before the async settings response arrives. The response handler only ever
    // disables controls, so it never undoes this.
    if (sugoSurePref.getUserType().equalsIgnoreCase("superuser")) {
      googleFitLinkBtn.setEnabled(false);
      primaryPhone.setEnabled(false);
    }

  }

  /**
   * Shows "Unlinked" with a LINK button when Fit permissions are missing. Otherwise it starts step
   * recording and reads step history. "Linked" shows only when the summed steps are positive.
   */
  private void setGoogleFitDisplay() {

    FitnessOptions fitnessOptions =
            FitnessOptions.builder()
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .build();

    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
      googleFitStatusIv.setImageDrawable(getDrawable(R.drawable.circle_disconnected));
      googleFitStatusTv.setText("Unlinked");
      googleFitLinkBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_cool_blue));
      googleFitLinkBtn.setText("LINK");
      googleFitLinkBtn.setVisibility(View.VISIBLE);

      RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) llGoogleFit.getLayoutParams();
      // In the unlinked state the status block is pinned to the parent's end, beside the visible
      // button.
      rl.addRule(RelativeLayout.ALIGN_PARENT_END);
      llGoogleFit.setLayoutParams(rl);

    } else {
      googleFitLinkBtn.setBackground(getDrawable(R.drawable.rounded_rectangle_cool_blue));
      googleFitLinkBtn.setVisibility(View.GONE);

      RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) llGoogleFit.getLayoutParams();
      rl.addRule(RelativeLayout.ALIGN_PARENT_START);
      llGoogleFit.setVisibility(View.VISIBLE);
      llGoogleFit.setLayoutParams(rl);
      // Subscribes again on every refresh with permissions. A successful subscription posts
      // RefreshHomeEvent.
      subscribe();


      if (GoogleSignIn.getLastSignedInAccount(SettingsActivity.this) != null) {
        // The derived "estimated_steps" stream published by the Google Play services package.
        DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms")
                .build();

        // One bucket per day across the range given by the two MainActivity helpers.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(MainActivity.getDaysAgoOffset(), MainActivity.todayMidnightMillis(), TimeUnit.MILLISECONDS)
                .build();

        Fitness.getHistoryClient(SettingsActivity.this, GoogleSignIn.getLastSignedInAccount(SettingsActivity.this))
                .readData(readRequest)
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                  @Override
                  public void onSuccess(DataReadResponse dataReadResponse) {
                    List<Bucket> buckets = dataReadResponse.getBuckets();
                    List<Integer> stepValues = new ArrayList<>();
                    for (Bucket bucket : buckets) {
                      long startDays = bucket.getStartTime(TimeUnit.DAYS);
                      // A day with an empty data set counts as 0. Otherwise the first data point's
                      // steps field is used.
                      Integer stepCount = bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).isEmpty() ? 0 : bucket.getDataSet(DataType.TYPE_STEP_COUNT_DELTA).getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                      // Only the first 15 buckets are kept; later buckets are left out of the sum.
                      if (stepValues.size() != 15) {
                        stepValues.add(stepCount);
                      }
                      // startDays is the bucket start in whole days since the epoch.
                      Log.w("PSY", String.format("startAtSeconds %s, steps %s", startDays, stepCount));
                    }
                    Integer sum = 0;
                    for (Integer step : stepValues) {
                      sum = sum + step;
                    }

                    // View fields are nulled when bindings are cleared, so a callback arriving
                    // after that returns here.
                    if (googleFitStatusIv == null) {
                      return;
                    }

                    // Permission alone is not enough: zero recorded steps shows the "not set up"
                    // warning.
                    if (sum > 0) {
                      googleFitStatusIv.setImageDrawable(getDrawable(R.drawable.circle_connected));
                      googleFitStatusTv.setText("Linked");
                    } else {
                      googleFitStatusIv.setImageDrawable(getDrawable(R.drawable.cirle_warning));
                      googleFitStatusTv.setText("Google Fit not set up");
                    }
                  }
                });
      } else {
        // Permissions are reported but there is no last signed-in account, so no history can be
        // read.
        googleFitStatusIv.setImageDrawable(getDrawable(R.drawable.cirle_warning));
        googleFitStatusTv.setText("Google Fit not set up");
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    log.logTrace();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    log.logTrace();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Bound from the layout. Without permissions it starts the OAuth request, and the result returns
   * through onActivityResult. With permissions it calls disableFit and reports to the server only
   * on success. A disableFit failure is ignored.
   */
  public void onClickLink(View v) {
    FitnessOptions fitnessOptions =
            FitnessOptions.builder()
                    .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                    .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .build();

    if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
      GoogleSignIn.requestPermissions(
              this,
              REQUEST_OAUTH_REQUEST_CODE,
              GoogleSignIn.getLastSignedInAccount(this),
              fitnessOptions);
    } else {
      Fitness.getConfigClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions))
              .disableFit()
              .addOnSuccessListener(aVoid ->
                      settingsViewModel.sendGoogleFitConnected(new GoogleFitConnectedRequest(true))
                              .subscribeOn(getIoScheduler())
                              .observeOn(getUiScheduler())
                              .subscribe(basePostResponseResponse -> {
                              }, e -> Logger.logException(e)))
              .addOnFailureListener(e -> {
              });
    }
  }

  /**
   * The labels are the reverse of the button roles. The positive button ("CANCEL") does nothing,
   * and the negative one ("PROCEED") sends the deletion request.
   */
  public void onClickDelete(View v) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Delete Account");
    builder.setMessage("Your request will be submitted and you will be informed when the account has been closed. Data is managed in accordance with Brightline Medical's Data Protection Policy. This request is not reversible.");
    builder.setPositiveButton("CANCEL", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
      }
    });
    builder.setNegativeButton("PROCEED", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        settingsViewModel.deleteAccount()
                .subscribeOn(getIoScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                  // Shows the deletion notice in place of the button, as onStart does for an
                  // account already marked for deletion.
                  deleteBtn.setVisibility(View.GONE);
                  deleteTextView.setVisibility(View.VISIBLE);
                }, e -> Logger.logException(e));
      }
    });

    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * The confirmation dialog appears only after the server accepts the request. Errors are only
   * logged.
   */
  public void onClickExport(View v) {
    settingsViewModel.exportAccount()
        .subscribeOn(getIoScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(basePostResponseResponse -> {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setTitle("Export Data");
          builder.setMessage("A file containing your SugoSure data will be emailed to you.");
          builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
          });

          AlertDialog dialog = builder.create();
          dialog.show();
        }, e -> Logger.logException(e));
  }

  /**
   * Delivered on the main thread so the fragment can be shown directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(InvalidCredentialsEvent event) {
    InvalidCredentialsDialogFragment.newInstance(event.getTitle(), event.getMessageContent(), event.getWillLogout())
            .show(getSupportFragmentManager(), "invalid_credentials");
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result for this request, granted or cancelled, refreshes the display, which checks
    // permissions again.
    if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
      setGoogleFitDisplay();
    }
  }

  private boolean isMyServiceRunning(Class<?> serviceClass) {

    // On newer platforms getRunningServices reports only the caller's own services. A match is by
    // fully qualified class name.
    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo service :
            manager.getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(service.service.getClassName())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Records step data by requesting a subscription to background step data.
   */
  public void subscribe() {
    // To create a subscription, invoke the Recording API. As soon as the subscription is
    // active, fitness data will start recording.
    Fitness.getRecordingClient(this, GoogleSignIn.getLastSignedInAccount(this))
            .subscribe(DataType.TYPE_STEP_COUNT_CUMULATIVE)
            .addOnCompleteListener(
                    new OnCompleteListener<Void>() {
                      @Override
                      public void onComplete(Task<Void> task) {
                        // Failure is only logged; the event is posted only on success.
                        if (task.isSuccessful()) {
                          Log.i(TAG, "Successfully subscribed!");
                          EventBus.getDefault().post(new RefreshHomeEvent());
                        } else {
                          Log.w(TAG, "There was a problem subscribing.", task.getException());
                        }
                      }
                    });
  }

  /**
   * Sends a fresh Settings holding only the primary-phone flag; its other fields keep their
   * defaults.
   */
  private void updateSettings() {
    Settings settings = new Settings();
    settings.setPrimaryphone(primaryPhone.isChecked());
    SettingsRequest settingsRequest = new SettingsRequest(settings);

    settingsViewModel.createSettings(settingsRequest)
            .subscribeOn(getIoScheduler())
            .observeOn(getUiScheduler())
            .subscribe(new Consumer<BasePostResponse>() {
              @Override
              public void accept(BasePostResponse basePostResponse) throws Exception {
                // The switch is locked only after the server confirms. A failed request leaves it
                // enabled.
                if (primaryPhone.isChecked()) {
                  primaryPhone.setEnabled(false);
                }
              }
            }, e -> Logger.logException(e));
  }

  /**
   * Every exit path, including the back arrow, goes through here, so every exit gets the
   * slide-right transition.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
  }
}
