/*
 * Drives the login form: the constructor pre-fills the username from the "STORAGE"
 * SharedPreferences, and text watchers keep the username and password fields current.
 * onLoginClicked checks both fields, saves the username, shows a progress dialog and posts the
 * login. Success responses and parsed error bodies both go to loginSuccessful. Errors are
 * classified by searching their message text for status codes: 307 or 308 triggers one repeat
 * call, while 401, 403 and 422 have their body turned into a BasePostResponse.
 */
package com.elnevik.sugosure.viewmodel.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.databinding.ObservableField;

import com.elnevik.sugosure.R;
import com.elnevik.sugosure.data.exception.RetrofitException;
import com.elnevik.sugosure.data.http.HttpClient;
import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.authentication.ForgotPasswordRequest;
import com.elnevik.sugosure.data.model.authentication.LoginRequest;
import com.elnevik.sugosure.scheduler.BaseSchedulerProvider;
import com.elnevik.sugosure.util.GsonUtil;
import com.elnevik.sugosure.util.Logger;
import com.elnevik.sugosure.viewmodel.BaseViewModel;
import com.elnevik.sugosure.viewmodel.LoginViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class LoginViewModelImpl extends BaseViewModel implements LoginViewModel {
    /**
     * Emits the email and password pair each time a login starts with both fields non-empty,
     * before the server answers.
     */
    private PublishSubject<Pair<String, String>> emitCredentials = PublishSubject.create();
    private ObservableField<String> username = new ObservableField<>();
    private ObservableField<String> password = new ObservableField<>();
    private ObservableField<Boolean> keepsession = new ObservableField<>();
    /**
     * Carries both normal responses and error bodies parsed from rejected logins, so subscribers
     * must inspect the content to tell success from failure.
     */
    private PublishSubject<BasePostResponse> loginSuccessful = PublishSubject.create();
    private HttpClient httpClient;
    /**
     * Used to read and write the "STORAGE" preferences; the progress dialog instead uses the
     * clicked view's context.
     */
    private Context context;


    public LoginViewModelImpl(BaseSchedulerProvider scheduler, HttpClient httpClient, Context context) {
        super(scheduler);
        this.httpClient = httpClient;
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("STORAGE",Context.MODE_PRIVATE);
        // The last saved username, or an empty string if none, becomes the initial field value.
        username.set(sharedPreferences.getString("username", ""));
    }

    @Override
    public void onLoginClicked(View view) {
        // A null or empty username or password makes the click do nothing: no dialog, no request,
        // no emission.
        if(username.get() != null && password.get() != null &&
            !username.get().isEmpty() && !password.get().isEmpty()){
            ProgressDialog progressDialog = new ProgressDialog(view.getContext(), R.style.DialogCustom);
            progressDialog.setMessage(view.getContext().getString(R.string.loading));
            progressDialog.show();
            // The username is stored before the request, so it is kept even if the login fails.
            SharedPreferences.Editor editor = context.getSharedPreferences("STORAGE",Context.MODE_PRIVATE).edit();
            editor.putString("username", username.get());
            editor.apply();
            // An unset keepsession flag is sent as false.
            login(username.get(),password.get(),keepsession.get() != null ? keepsession.get() : false)
                    .subscribeOn(getScheduler().io())
                    .observeOn(getScheduler().ui())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(new Consumer<BasePostResponse>() {
                        @Override
                        public void accept(BasePostResponse response) throws Exception {
                            loginSuccessful.onNext(response);
                        }
                    },error -> {
                        // Status codes are detected by text, so any error message containing "307"
                        // or "308" triggers the single repeat.
                        if(error.getMessage() != null && (error.getMessage().contains("308") || error.getMessage().contains("307"))){ // retry once on redirect
                            login(username.get(),password.get(),
                                    keepsession.get() != null && keepsession.get())
                                    .subscribeOn(getScheduler().io())
                                    .observeOn(getScheduler().ui())
                                    .doFinally(progressDialog::dismiss)
                                    .subscribe(new Consumer<BasePostResponse>() {
                                        @Override
                                        public void accept(BasePostResponse response) throws Exception {
                                            loginSuccessful.onNext(response);
                                        }
                                    }, error1 -> {
                                        // After the repeat, only a 401 error body is parsed and
                                        // forwarded; other errors are just logged.
                                        if(error1.getMessage() != null && error1.getMessage().contains("401")){
                                            if(error1 instanceof RetrofitException){
                                            // The error body string can be read only once, and a
                                            // parse failure is only written to the debug log.
                                            ResponseBody responseBody = ((RetrofitException) error1).getResponse().errorBody();
                                                try {
                                                    // The body goes through org.json, then to a Gson
                                                    // JsonElement, then through the app's Gson into
                                                    // BasePostResponse.
                                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                                    JsonElement element = new Gson().fromJson (jsonObject.toString(), JsonElement.class);
                                                    BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(element, BasePostResponse.class);
                                                    loginSuccessful.onNext(basePostResponse);
                                                } catch (Exception e){
                                                    Log.d("LoginViewModelImpl Exception", e.toString());
                                                }
                                            }
                                        }
                                        Logger.logException(error1);
                                    });
                        } else if(error.getMessage() != null && (error.getMessage().contains("401") || error.getMessage().contains("403") || error.getMessage().contains("422"))){
                            if(error instanceof RetrofitException){
                                ResponseBody responseBody = ((RetrofitException) error).getResponse().errorBody();
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBody.string());
                                    JsonElement element = new Gson().fromJson (jsonObject.toString(), JsonElement.class);
                                    BasePostResponse basePostResponse = GsonUtil.getGson().fromJson(element, BasePostResponse.class);
                                    loginSuccessful.onNext(basePostResponse);
                                } catch (Exception e){
                                    Log.d("LoginViewModelImpl Exception", e.toString());
                                }
                            }
                        }
                        // Every error from the first attempt is logged, including ones already
                        // forwarded or repeated.
                        Logger.logException(error);
                    });
            // Runs right after the request is subscribed, without waiting for its result.
            emitCredentials.onNext(Pair.create(getEmail().get(), getPassword().get()));
        }
    }

    @Override
    public ObservableField<String> getEmail() {
        return username;
    }

    @Override
    public ObservableField<String> getPassword() {
        return password;
    }

    @Override
    public void setPassword(String password) {
        this.password.set(password);
    }

    @Override
    public PublishSubject<Pair<String, String>> getEmitCredentials() {
        return emitCredentials;
    }

    @Override
    public TextWatcher getEmailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                username.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public TextWatcher getPasswordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                password.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public Observable<BasePostResponse> login(String email, String password, boolean keepsession) {
        try {
            // The call is already subscribed on the io scheduler; onLoginClicked overrides this
            // with the provider's io scheduler.
            return httpClient.getApiService().login(new LoginRequest(email, password,keepsession)).subscribeOn(Schedulers.io());
        } catch (Exception e){
            return httpClient.getApiService().login(new LoginRequest(email, password, keepsession)).subscribeOn(Schedulers.io());
        }
    }

    @Override
    public PublishSubject<BasePostResponse> getLoginSuccessful() {
        return loginSuccessful;
    }

    @Override
    public void setKeepsession(boolean value) {
        this.keepsession.set(value);
    }

    @Override
    public Observable<BasePostResponse> forgotPassword(String email) {
        try {
            // No scheduler is applied here, so callers must choose their own threads.
            return httpClient.getApiService().forgotPassword(new ForgotPasswordRequest(email));
        } catch (Exception e){
            return httpClient.getApiService().forgotPassword(new ForgotPasswordRequest(email));
        }
    }
}
