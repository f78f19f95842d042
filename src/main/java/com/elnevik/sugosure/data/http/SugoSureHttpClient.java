/*
 * Builds one OkHttpClient and the Retrofit-backed ApiService the app calls, and rebuilds that
 * service whenever the stored API URL changes. One interceptor runs on each call. Before sending,
 * it drops some requests and adds auth and device headers to those aimed at the current API URL.
 * After the response, it updates the stored URL, rebuilds the service, and posts
 * InvalidCredentialsEvent on the EventBus for auth and validation status codes. The apiService
 * field is shared state that the interceptor replaces mid-session, so a reference taken before a
 * rebuild keeps its old base URL.
 */
package com.elnevik.sugosure.data.http;

import android.os.Build;

import com.elnevik.sugosure.data.event.InvalidCredentialsEvent;
import com.elnevik.sugosure.data.exception.RxErrorHandlingCallAdapterFactory;
import com.elnevik.sugosure.data.http.api.ApiRoutes;
import com.elnevik.sugosure.data.http.api.ApiService;
import com.elnevik.sugosure.data.manager.UserManager;
import com.elnevik.sugosure.data.model.User;
import com.elnevik.sugosure.data.pref.SugoSurePref;
import com.elnevik.sugosure.util.NullOnEmptyConverterFactory;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SugoSureHttpClient implements HttpClient {

    private UserManager userManager;
    private SugoSurePref sugoSurePref;
    private ApiService apiService;
    private OkHttpClient okHttpClient;

    /**
     * Order matters here. The preferences and user manager are set before the client is built, and
     * the client field is set before createService reads it. The interceptor reads that same field
     * later whenever it rebuilds the service.
     */
    public SugoSureHttpClient(SugoSurePref sugoSurePref, UserManager userManager) {
        this.sugoSurePref = sugoSurePref;
        this.userManager = userManager;
        this.okHttpClient = createOkHttpClient(sugoSurePref);
        createService(this.okHttpClient);
    }

    /**
     * Replaces apiService in place, from the constructor and from the interceptor after each
     * change to the stored API URL, so later getApiService calls get the new base URL.
     */
    private void createService(OkHttpClient okHttpClient) {
        apiService = createApiService(okHttpClient);
    }

    private ApiService createApiService(OkHttpClient okHttpClient) {
        // A null or empty stored URL falls back to BASE_URL. Every route starts with '/', so
        // Retrofit resolves it from the host root of this URL and drops any path the URL has.
        String baseUrl = sugoSurePref.getApiUrl() != null && !sugoSurePref.getApiUrl().isEmpty()
                ? sugoSurePref.getApiUrl()
                : ApiRoutes.BASE_URL;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(NullOnEmptyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        return retrofit.create(ApiService.class);
    }

    private OkHttpClient createOkHttpClient(SugoSurePref sugoSurePref) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder requestBuilder = chain.request().newBuilder();

                    // Every route check below is a substring match on this text. The reset route
                    // contains the forgot-password path, so it matches those checks too.
                    String url = chain.request().url().uri().toString();

                    // Sign-out and forgot-password point the stored URL back at BASE_URL and
                    // rebuild the service before sending. The request in flight keeps the URL it
                    // already has.
                    if (url.contains(ApiRoutes.POST_LOGOUT) || url.contains(ApiRoutes.POST_FORGOT_PASSWORD)) {
                        sugoSurePref.setApiUrl(ApiRoutes.BASE_URL);
                        createService(okHttpClient);
                    }

                    boolean isLoginRequest = url.contains(ApiRoutes.POST_LOGIN)
                            || url.contains(ApiRoutes.POST_FORGOT_PASSWORD);

                    // Blocks this OkHttp thread until the first user is emitted. If the stream
                    // completes without one, the fallback built with an empty string is used.
                    User currentUser = userManager.getCurrentUser().blockingFirst(new User(""));
                    String sessionToken = currentUser.getSessiontoken();
                    boolean validSessionToken = sessionToken != null && !sessionToken.isEmpty();

                    // Requests other than sign-in / forgot-password need a session token. Sign-out
                    // carries its token in the body, since the local logout may clear the stored
                    // user before this runs.
                    if (!isLoginRequest && !validSessionToken && !url.contains(ApiRoutes.POST_LOGOUT)) {
                        return null;
                    }

                    // Sent as the literal text "true" or "false" in the Sugosure-Impersonated
                    // header.
                    String isImpersonated = "false";

                    if (sugoSurePref != null) {
                        if (sugoSurePref.getIsImpersonated()){
                            isImpersonated = "true";
                        }

                        // While impersonating, exercise logs and notification-read posts return
                        // here without being sent.
                        boolean isAttemptingToDark = (url.contains(ApiRoutes.POST_LOG_EXERCISE) || url.contains(ApiRoutes.POST_NOTIFICATIONS_READ))?true:false;

                        // These requests are not sent while impersonating
                        if (isAttemptingToDark) {
                            boolean isImpersionating = sugoSurePref.getIsImpersonated();
                            if (isImpersionating){
                                return null;
                            }
                        }
                    }

                    // Uses the same fallback as createApiService. The value is read again because
                    // the steps above may have just changed it.
                    String apiUrl = sugoSurePref.getApiUrl() != null && !sugoSurePref.getApiUrl().isEmpty()
                            ? sugoSurePref.getApiUrl()
                            : ApiRoutes.BASE_URL;

                    // Headers are added only to requests under the current API URL. For example,
                    // after the stored URL changes, requests made through a service built earlier
                    // with the old base get none.
                    if (url.startsWith(apiUrl)){
                        String fcmToken = sugoSurePref.getFcmToken() != null ? sugoSurePref.getFcmToken() : "";

                        requestBuilder.addHeader("Accept", "application/json");
                        requestBuilder.addHeader("Authorization", "Bearer " + sessionToken);
                        requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                        // Example: zone ID America/New_York gives "New York time (EST)", which is
                        // the part after the last '/', with underscores turned into spaces,
                        // followed by the short standard-time name. An ID with no '/' is used
                        // whole, because lastIndexOf returns -1 and the substring starts at 0.
                        requestBuilder.addHeader("Sugosure-Timezone", TimeZone.getDefault().getID().substring(TimeZone.getDefault().getID().lastIndexOf('/') +1).replaceAll("_", " ") +" time ("+ Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT)+")");
                        requestBuilder.addHeader("Sugosure-Fcm-Token", fcmToken);
                        // addCustomHeaders sends the same literal, so change both together.
                        requestBuilder.addHeader("Sugosure-App-Version", "1.0.53-95");
                        requestBuilder.addHeader("Sugosure-Os", "android");
                        requestBuilder.addHeader("Sugosure-Os-Version", getAndroidVersion());
                        requestBuilder.addHeader("Sugosure-Impersonated", isImpersonated);
                        requestBuilder.addHeader("Sugosure-Model", Build.MODEL);
                    }

                    // Sends the rebuilt request down the chain, so the logging interceptor added
                    // next sees it with these headers.
                    Response response = chain.proceed(requestBuilder.build());

                    // After sign-in, a 200 stores the URL the request went to as the API URL, and
                    // any other code resets it to BASE_URL. The service is rebuilt in both cases.
                    if (url.contains(ApiRoutes.POST_LOGIN)) {
                        if (response.code() == 200) {
                            sugoSurePref.setApiUrl(apiUrl);
                        } else {
                            sugoSurePref.setApiUrl(ApiRoutes.BASE_URL);
                        }
                        createService(okHttpClient);
                    }

                    // A successful forgot-password or reset call resets to BASE_URL a second time,
                    // after the reset done before sending.
                    if (response.code() == 200 && url.contains(ApiRoutes.POST_FORGOT_PASSWORD)) {
                        sugoSurePref.setApiUrl(ApiRoutes.BASE_URL);
                        createService(okHttpClient);
                    }

                    // Only one branch runs per response. A 401 or 403 on any call except sign-in,
                    // forgot-password or reset posts a session-expired event, unless one is
                    // already active. A 409 checks the same flag, even on sign-in. A 422 posts on
                    // every response, whatever the flag. A 307 or 308 switches the stored URL to a
                    // fixed host and rebuilds the service.
                    if (!isLoginRequest && (response.code() == 401 || response.code() == 403) && !InvalidCredentialsEvent.IsActive) {
                        EventBus.getDefault().post(new InvalidCredentialsEvent("SugoSure", "Session expired. Please log in again.", true));
                    } else if (response.code() == 409 && !InvalidCredentialsEvent.IsActive) {
                        EventBus.getDefault().post(new InvalidCredentialsEvent("SugoSure", "Your device is associated with another patient. Currently only one patient per device is supported", true));
                    } else if (response.code() == 422) {
                        EventBus.getDefault().post(new InvalidCredentialsEvent("SugoSure", "Please double check your entry.", false));
                    } else if ((response.code() == 308) || (response.code() == 307)) {
                        sugoSurePref.setApiUrl("https://playbook.health-portal.example/");
                        createService(okHttpClient);
                    }

                    // The response is returned unchanged in every branch, and the events above are
                    // side effects only.
                    return response;
                })
                .addInterceptor(loggingInterceptor)
                .pingInterval(3, TimeUnit.SECONDS)
                .build();
    }

    /**
     * To Get the Android Build Version of Phone
     */
    private String getAndroidVersion() {
        // Example result: "Android SDK: 33 (13)", with the API level first and the release in
        // parentheses.
        String versionRelease = Build.VERSION.RELEASE;
        String apiVersion = "Android SDK: " + Build.VERSION.SDK_INT + " (" + versionRelease + ")";
        return apiVersion;
    }

    @Override
    public ApiService getApiService() {
        // Returns whichever service the latest rebuild produced, which can differ between two
        // calls.
        return apiService;
    }


    /**
     * Adds the auth and device headers to a request built outside ApiService. It leaves out Accept
     * and Content-Type, and it skips the interceptor's URL prefix check and drop rules. Returns
     * the same builder it was given.
     */
    public Request.Builder addCustomHeaders(Request.Builder request) {
        User currentUser = userManager.getCurrentUser().blockingFirst(new User(""));
        String sessionToken = currentUser.getSessiontoken();
        String isImpersonated = sugoSurePref != null && sugoSurePref.getIsImpersonated() ? "true" : "false";
        String fcmToken = sugoSurePref.getFcmToken() != null ? sugoSurePref.getFcmToken() : "";

        request.addHeader("Authorization", "Bearer " + sessionToken);
        request.addHeader("Sugosure-Timezone", TimeZone.getDefault().getID().substring(TimeZone.getDefault().getID().lastIndexOf('/') +1).replaceAll("_", " ") +" time ("+ Calendar.getInstance().getTimeZone().getDisplayName(false, TimeZone.SHORT)+")");
        request.addHeader("Sugosure-Fcm-Token",  fcmToken);
        request.addHeader("Sugosure-App-Version", "1.0.53-95");
        request.addHeader("Sugosure-Os", "android");
        request.addHeader("Sugosure-Os-Version", getAndroidVersion());
        request.addHeader("Sugosure-Impersonated", isImpersonated);
        request.addHeader("Sugosure-Model", Build.MODEL);
        return request;
    }

}
