/*
 * Runs the login screen. It wires click, touch and checkbox listeners onto the bound views and
 * passes the login tap to the injected view model. It then handles that model's login response
 * stream on the UI thread. A response with error code 0 and a session token sets the current user,
 * writes several preferences and navigates to the main screen. Other responses either open a
 * server-supplied link in a web view or show a response dialog. Event-bus subscribers handle
 * credential errors and password-reset requests. A deep link whose path has at least three
 * segments opens the reset-password dialog with the third segment.
 */
package com.elnevik.sugosure.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.analytics.AnalyticsTracker;
import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.event.ResetPasswordClickedEvent;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.http.response.Messagedetail;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.databinding.ActivityLoginBinding;
import com.elnevik.sugosure.di.module.LoginModule;
import com.elnevik.sugosure.presentation.SugoSureApplication;
import com.elnevik.sugosure.presentation.view.dialog.ForgotPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.dialog.ResetPasswordDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.InvalidCredentialsDialogFragment;
import com.elnevik.sugosure.presentation.view.fragment.log.LogResponseDialogFragment;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.LoginViewModel;
import com.elnevik.sugosure.viewmodel.ViewModel;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.login_root_ll)
    LinearLayout rootView;
    @BindView(R.id.login_email_edit)
    EditText loginEmailEdit;
    @BindView(R.id.login_password_edit)
    EditText passwordEditText;
    @BindView(R.id.login_login_button)
    TextView loginBtn;
    @BindView(R.id.go_to_assessment_button)
    TextView assessmentBtn;
    @BindView(R.id.login_keepmesignedin_checkbox)
    AppCompatCheckBox keepMeSignedInCheckbox;
    @BindView(R.id.login_forgot_password_tv)
    TextView forgotPasswordTextView;

    @Inject
    LoginViewModel loginViewModel;
    @Inject
    Gson gson;
    @Inject
    UserManager userManager;
    @Inject
    SugoSurePref sugoSurePref;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Read from the launching intent's logout extra. When true, the next invalid-credentials event
     * is ignored once and the flag is then cleared.
     */
    private boolean wasLogoutByUser = false;
    /**
     * The view model's email at bind time. resetLoginFields puts this value back into the email
     * field after a credentials error.
     */
    private String loginEmail;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API base is set to the fixed portal address on every creation and again on each
        // login tap. This replaces any base URL that an earlier login response stored on the
        // success path below.
        sugoSurePref.setApiUrl("https://app.portal.example/");
        if (getIntent() != null) {
            Intent intent = getIntent();
            // A missing extra reads as false, so a plain launch treats credential errors as not
            // caused by a user logout.
            wasLogoutByUser = getIntent().getBooleanExtra(MainActivity.EXTRA_LOGOUT, false);
            Uri data = intent.getData();

            // Example: a deep-link path with segments ["a","b","c"] has size 3, which is greater
            // than 2, so "c" goes to the reset-password dialog. With two or fewer segments, or no
            // data URI, no dialog is shown.
            if (data != null) {
                List<String> parameters = data.getPathSegments();
                if (parameters.size() > 2) {
                    ResetPasswordDialogFragment.newInstance(parameters.get(2)).show(getSupportFragmentManager(), "Reset_Password");
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ViewModel getViewModel() {
        return loginViewModel;
    }

    @Override
    protected View getRootView() {
        return rootView;
    }

    @Override
    protected void onBindData(View rootView) {
        // Attaches the view model to the layout's data binding, so the bound fields read from and
        // write to it.
        ActivityLoginBinding binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(loginViewModel);

        // Read once, right after binding. Later typing in the email field does not change what
        // resetLoginFields restores.
        loginEmail = loginViewModel.getEmail().get();

        // When the private STORAGE preferences hold a non-empty username, focus starts on the
        // password field. A missing key reads as empty and leaves focus where it was.
        SharedPreferences sharedPref = getSharedPreferences("STORAGE", Context.MODE_PRIVATE);
        if (!sharedPref.getString("username", "").isEmpty())
            passwordEditText.requestFocus();

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sugoSurePref.setApiUrl("https://app.portal.example/");
                loginViewModel.onLoginClicked(view);

            }
        });

        assessmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                intent.putExtra("WEBVIEW_TITLE", "SugoSure");
                intent.putExtra("WEBVIEW_URL", "https://assessment.portal.example/diabetes-assessment");
                startActivity(intent);
            }
        });

        // Mirrors the checkbox state into the view model's keep-session flag each time it changes.
        keepMeSignedInCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                if (checked) {
                    loginViewModel.setKeepsession(true);
                } else {
                    loginViewModel.setKeepsession(false);
                }

            }
        });

        // This runs after the listener is attached. Setting the box from false to true therefore
        // also fires the listener, and the view model receives true.
        if (sugoSurePref.getRememberPassword()) {
            keepMeSignedInCheckbox.setChecked(true);
        }

        passwordEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger-up inside the right-hand strip, as wide as the eye icon, toggles
                // visibility. Example: with a 600 px field and a 48 px icon, any x of 552 or more
                // counts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the right-hand compound drawable (the eye icon)
                    if (event.getX() >= (passwordEditText.getWidth() - passwordEditText.getCompoundDrawables()[2].getBounds().width())) {

                        // A null transformation means the password is shown in plain text. This
                        // branch masks it and switches to the slashed eye; the else branch unmasks
                        // it and shows the open eye. Both branches put the cursor back at the end
                        // of the text.
                        if (passwordEditText.getTransformationMethod() == null) {
                            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye_slash, 0);
                            passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
                            passwordEditText.setSelection(passwordEditText.getText().length());

                        } else {
                            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drawable_eye, 0);
                            passwordEditText.setTransformationMethod(null);
                            passwordEditText.setSelection(passwordEditText.getText().length());

                        }
                        // Returning true consumes the touch. Touches outside the icon strip return
                        // false and reach the field as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgotPasswordDialogFragment.newInstance().show(getSupportFragmentManager(), "FORGOT_PASSWORD");
            }
        });

        // Subscribed on the I/O scheduler and observed on the UI scheduler, so this callback can
        // touch views. Stream errors are only logged.
        loginViewModel.getLoginSuccessful()
                .subscribeOn(getIoScheduler())
                .observeOn(getUiScheduler())
                .subscribe(logResponse -> {
                    if (logResponse.getError().equals(0)) {
                        String sessiontoken = logResponse.getAction().getMessagedetails().get(0).getSessiontoken();
                        // Without a non-empty session token, no user is set and no navigation
                        // happens. The Google sign-out, push-token, email and remember-me steps
                        // after this block still run.
                        if ((sessiontoken != null) && (!sessiontoken.isEmpty())) {
                            User user = new User(sessiontoken);
                            user.setPatientID(logResponse.getPatientID());
                            userManager.setUser(user);

                            if (logResponse.getAction().getMessagedetails() != null) {
                                List<Object> objects = logResponse.getAction().getMessagedetails().get(0).getObjects();
                                if (objects != null && !objects.isEmpty() && objects.get(0) != null) {
                                    // Gson delivers the first response object as a string map. If
                                    // it has a pusher_key_app entry, that value is stored in
                                    // preferences.
                                    LinkedTreeMap<String, String> mapObject = (LinkedTreeMap<String, String>) logResponse
                                            .getAction().getMessagedetails().get(0).getObjects().get(0);
                                    if ((mapObject != null) & mapObject.containsKey("pusher_key_app")) {
                                        String pusherKey = mapObject.get("pusher_key_app");
                                        sugoSurePref.setPusherKey(pusherKey);
                                    }
                                }

                            }

                            SugoSureApplication.getInstance().setFirebaseUserId(String.valueOf(logResponse.getPatientID()));

                            sugoSurePref.setUserType(logResponse.getUsertype());
                            // Any user type other than trial (ignoring case) turns off Firebase
                            // Analytics collection and opts out of Google Analytics.
                            if (!logResponse.getUsertype().equalsIgnoreCase("trial")) {
                                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);
                                GoogleAnalytics.getInstance(this).setAppOptOut(true);
                            }
                            analyticsTracker.setUserID(logResponse.getPatientID().toString());
                            analyticsTracker.sendUserAction("Login", "Login");
                            getNavigator().navigateToMain(this);
                            sugoSurePref.setIsFirstTimeLogin(false);
                            if(logResponse.getImpersonated()!=null) {
                                sugoSurePref.setIsImpersonated(logResponse.getImpersonated());
                            }
                            // The returned base URL gets a trailing slash. Example: a value ending
                            // in /api is stored ending in /api/.
                            if (logResponse.getApiUrl() != null)
                                sugoSurePref.setApiUrl(logResponse.getApiUrl() + "/");
                            sugoSurePref.setShowRegistrationScreens(false);
                        }
                        // If the typed email differs from the saved login email, Google Sign-In is
                        // signed out through a client built with the fitness activity scope, a
                        // server auth code and email. A new login email then does not keep the
                        // previous Google account.
                        if (loginEmailEdit.getText() != null) {
                            if (!sugoSurePref.getLoginEmail().equals(loginEmailEdit.getText().toString())) {
                                String serverClientId = getString(R.string.server_client_id);
                                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestScopes(new Scope(Fitness.SCOPE_ACTIVITY_READ_WRITE.getScopeUri()))
                                        .requestServerAuthCode(serverClientId)
                                        .requestEmail()
                                        .build();

                                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                                mGoogleSignInClient.signOut();
                            }
                        }
                        // The push registration token is fetched asynchronously. On failure it is
                        // only logged and the stored token stays unchanged.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(Task<String> task) {
                                        if (!task.isSuccessful()) {
                                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                            return;
                                        }

                                        // Get new FCM registration token
                                        String token = task.getResult();
                                        sugoSurePref.setFcmToken(token);
                                    }
                                });
                        // Saved after the comparison above, so that comparison always sees the
                        // previous login's email.
                        if (loginEmailEdit.getText() != null) {
                            sugoSurePref.setLoginEmail(loginEmailEdit.getText().toString());
                        }

                        // Stores the remember-me choice. onBindData reads it back the next time
                        // the screen is shown.
                        if (keepMeSignedInCheckbox.isChecked()) {
                            sugoSurePref.setRememberPassword(true);
                        } else {
                            sugoSurePref.setRememberPassword(false);
                        }
                    } else {
                        // Failure path. A first object with a link key opens that link in the web
                        // view. Every other shape shows the response dialog: null details, no
                        // objects, a null first object, or no link key.
                        List<Messagedetail> messageDetails = logResponse.getAction().getMessagedetails();
                        if (messageDetails != null) {
                            if (messageDetails.get(0).getObjects() != null && messageDetails.get(0).getObjects().size() > 0) {
                                if (messageDetails.get(0).getObjects().get(0) != null) {
                                    LinkedTreeMap<String, String> mapObject = (LinkedTreeMap<String, String>) logResponse
                                            .getAction().getMessagedetails().get(0).getObjects().get(0);
                                    if ((mapObject != null) & mapObject.containsKey("link")) {
                                        String link = mapObject.get("link");

                                        Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                                        intent.putExtra("WEBVIEW_TITLE", "SugoSure");
                                        intent.putExtra("WEBVIEW_URL", link);
                                        startActivity(intent);
                                    } else {
                                        LogResponseDialogFragment.newInstance(logResponse, false).show(getSupportFragmentManager(), "LOGINFAILED");
                                    }
                                } else {
                                    LogResponseDialogFragment.newInstance(logResponse, false).show(getSupportFragmentManager(), "LOGINFAILED");
                                }
                            }else{
                                LogResponseDialogFragment.newInstance(logResponse, false).show(getSupportFragmentManager(), "LOGINFAILED");
                            }
                        }else{
                            LogResponseDialogFragment.newInstance(logResponse, false).show(getSupportFragmentManager(), "LOGINFAILED");
                        }
                    }
                }, throwable ->
                        Logger.logException(throwable));

    }

    /**
     * Builds a login subcomponent around this activity and fills the injected fields. Those fields
     * stay null until this has run.
     */
    @Override
    protected void onInject() {
        SugoSureApplication.getInstance().getApplicationComponent().plus(new LoginModule(this)).inject(this);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }


    /**
     * Delivered on the main thread. After a user-initiated logout, the first such event only
     * clears the flag. Later events reset the fields and show the invalid-credentials dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvalidCredentialsEvent event) {
        if (!wasLogoutByUser) {
            resetLoginFields();

            InvalidCredentialsDialogFragment.newInstance(event.getTitle(),
                    event.getMessageContent(),
                    event.getWillLogout())
                    .show(getSupportFragmentManager(), "invalid_credentials");
        } else {
            wasLogoutByUser = false;
        }
    }

    /**
     * No thread mode is given, so EventBus delivers on the posting thread. The request itself runs
     * on the I/O scheduler, and its result dialog is shown on the main thread.
     */
    @Subscribe
    public void onMessageEvent(ResetPasswordClickedEvent event) {
        loginViewModel.forgotPassword(event.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BasePostResponse>() {
                    @Override
                    public void accept(BasePostResponse basePostResponse) {
                        LogResponseDialogFragment.newInstance(basePostResponse, false).show(getSupportFragmentManager(), "Forgot_Password");
                    }
                }, throwable -> {
                    // Only an error message mentioning 307 or 308 sends the same request one more
                    // time. If that retry also fails, the error is logged.
                    if(throwable.getMessage() != null && (throwable.getMessage().contains("308")||throwable.getMessage().contains("307"))){
                        loginViewModel.forgotPassword(event.getEmail())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BasePostResponse>() {
                                    @Override
                                    public void accept(BasePostResponse basePostResponse) {
                                        LogResponseDialogFragment.newInstance(basePostResponse, false).show(getSupportFragmentManager(), "Forgot_Password");
                                    }
                                }, throwable1 ->        Logger.logException(throwable1));
                    }
                });
    }

    /**
     * Sets both the view model's email and the text field to the captured email, so the two agree,
     * and clears the password.
     */
    private void resetLoginFields() {
        loginViewModel.getEmail().set(loginEmail);
        loginEmailEdit.setText(loginEmail);
        passwordEditText.setText("");
    }
}
