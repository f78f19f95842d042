/*
 * Shows a splash screen for two seconds, then opens the main screen, the intro or the login
 * screen, depending on the stored login state and a registration-screen preference. onCreate and
 * onNewIntent read push-notification extras from the launching intent into basePostResponse and
 * fcmDetail. The delayed routing step later forwards both fields to MainActivity. The delay is a
 * Handler post made in onBindData and removed in onDestroy, so a pending route is dropped once the
 * activity is destroyed.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.http.response.FcmDetail;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.ViewModel;

import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.splash_root_rl)
    RelativeLayout rootView;
    @Inject
    UserManager userManager;
    @Inject
    SugoSurePref sugoSurePref;
    /**
     * Parsed from the "data" extra; stays null when the launching intent has no such extra, and is
     * then passed on to MainActivity as null.
     */
    BasePostResponse basePostResponse;
    /**
     * Built only when at least one of title, body or redirectto is present; otherwise it stays
     * null.
     */
    FcmDetail fcmDetail;
    /**
     * Kept so onDestroy can remove the delayed routing post.
     */
    private Handler handler;

    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Collects the notification fields before they become an FcmDetail; stays empty when no
        // matching key exists.
        JSONObject object = new JSONObject();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Every extra is logged, but a null value is skipped so toString is never called
                // on null.
                if (value != null)
                    Log.d("SplashActivity", "[Bundle] key = " + key + " | value = " + value.toString());

                // Matched without regard to case, so "DATA" also counts, while the three
                // notification keys below must match exactly.
                if (key.equalsIgnoreCase("data")) {
                    String jsonString = bundle.getString(key);
                    basePostResponse = GsonUtil.getGson().fromJson(jsonString, BasePostResponse.class);
                }

                // Example: extras title="Hi" and body="Paid" give {"title":"Hi","body":"Paid"},
                // which is later mapped onto FcmDetail.
                if (Arrays.asList("title", "body", "redirectto").contains(key)) {
                    try {
                        object.put(key, bundle.getString(key));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Round-trips through JSON text so Gson can fill FcmDetail by field name; with no matching
        // keys, fcmDetail keeps its earlier value.
        if (object.length() > 0) {
            fcmDetail = GsonUtil.getGson().fromJson(object.toString(), FcmDetail.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates only basePostResponse from a re-delivered intent; fcmDetail keeps whatever
        // onCreate set.
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            for (String key : bundle.keySet()) {
                if (key.equalsIgnoreCase("data")) {
                    String jsonString = bundle.getString(key);
                    basePostResponse = GsonUtil.getGson().fromJson(jsonString, BasePostResponse.class);
                }
            }
        }
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void onBindData(View view) {
        super.onBindData(view);
        // Clears the first-time-login flag as soon as the splash binds, before the login check
        // runs.
        sugoSurePref.setIsFirstTimeLogin(false);
        handler = new Handler();
        // Waits 2000 ms before checking login state; the post goes through the handler field so
        // onDestroy can drop it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs on the IO scheduler, and its result arrives on the UI scheduler,
                // where the navigation happens.
                userManager.isUserLoggedIn()
                        .subscribeOn(getIoScheduler())
                        .observeOn(getUiScheduler())
                        .subscribe(isLoggedIn -> {
                            if (isLoggedIn) {
                                Intent mainActivityIntent = new Intent(SplashActivity.this, MainActivity.class);
                                // Either extra may be null when the launch carried no notification
                                // data.
                                mainActivityIntent.putExtra(MainActivity.EXTRA_ALERT, basePostResponse);
                                mainActivityIntent.putExtra(MainActivity.EXTRA_NOTIFICATION, fcmDetail);
                                startActivity(mainActivityIntent);
                            } else {
                                // When not logged in, this preference chooses the intro flow over
                                // the plain login screen.
                                if (sugoSurePref.getShowRegistrationScreens()) {
                                    getNavigator().navigateToIntro(SplashActivity.this);
                                } else {
                                    getNavigator().navigateToLogin(SplashActivity.this);
                                }
                            }
                        }, e -> {
                            // Errors are only logged, and no screen is opened for them.
                            Logger.logException(e);
                        });
                // Runs right after subscribing, without waiting for the login result; navigation
                // still happens when the result arrives.
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, including the delayed
            // routing runnable.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static Intent getCallingIntent(Context context) {
        Intent newIntent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP removes any activities above an existing SplashActivity in the task, so the
        // splash flow restarts from there.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return newIntent;
    }
}
