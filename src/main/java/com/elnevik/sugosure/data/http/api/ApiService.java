/*
 * Declares each server call for Retrofit, which builds the implementation from these annotations
 * in SugoSureHttpClient. Each method returns an RxJava 2 Observable. Request bodies and typed
 * responses go through the converter chain ending in Gson, and methods typed as JsonElement return
 * the parsed JSON tree for the caller to map. Every call passes through the client's interceptor,
 * so its rules on session tokens, impersonation and the stored URL apply here route by route.
 * POST_MESSAGE and GET_DIARY_ENTRIES are each used by two methods with different body or response
 * types.
 */
package com.elnevik.sugosure.data.http.api;

import com.elnevik.sugosure.data.http.response.BasePostResponse;
import com.elnevik.sugosure.data.model.authentication.ForgotPasswordRequest;
import com.elnevik.sugosure.data.model.authentication.LoginRequest;
import com.elnevik.sugosure.data.model.authentication.LogoutRequest;
import com.elnevik.sugosure.data.model.authentication.ResetPasswordRequest;
import com.elnevik.sugosure.data.model.authentication.UpdatePasswordRequest;
import com.elnevik.sugosure.data.model.basic.GoogleFitConnectedRequest;
import com.elnevik.sugosure.data.model.basic.contactus.BaseContactUsResponse;
import com.elnevik.sugosure.data.model.basic.profile.UploadProfileImageRequest;
import com.elnevik.sugosure.data.model.diary.DiarySummaryResponse;
import com.elnevik.sugosure.data.model.favourites.AddFavouritesRequest;
import com.elnevik.sugosure.data.model.legacy.BaseSendMealRecognitionResponse;
import com.elnevik.sugosure.data.model.log.AnswerRequest;
import com.elnevik.sugosure.data.model.log.BloodGlucoseRequest;
import com.elnevik.sugosure.data.model.log.BloodGlucoseUpdateRequest;
import com.elnevik.sugosure.data.model.log.BpWeightRequest;
import com.elnevik.sugosure.data.model.log.DiaryRequest;
import com.elnevik.sugosure.data.model.log.ExerciseRequest;
import com.elnevik.sugosure.data.model.log.MealRequest;
import com.elnevik.sugosure.data.model.log.MessagingRequest;
import com.elnevik.sugosure.data.model.log.MessagingResponse;
import com.elnevik.sugosure.data.model.log.SendCookieRequest;
import com.elnevik.sugosure.data.model.log.SendMealRecognitionRequest;
import com.elnevik.sugosure.data.model.log.SettingsRequest;
import com.elnevik.sugosure.data.model.messages.MessageBaseResponse;
import com.elnevik.sugosure.data.model.messages.MessagesUpdateRequest;
import com.elnevik.sugosure.data.model.notifications.ReadNotificationRequest;
import com.elnevik.sugosure.data.model.search.BaseSearchExerciseResponse;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * Needs no session token. A 200 stores the URL this call went to as the API URL, any other
     * code resets it to BASE_URL, and the service is rebuilt either way.
     */
    @POST(ApiRoutes.POST_LOGIN)
    Observable<BasePostResponse> login(@Body LoginRequest body);

    /**
     * Allowed without a stored token, since the token travels in the body. Before sending, the
     * interceptor resets the API URL to BASE_URL and rebuilds the service.
     */
    @POST(ApiRoutes.POST_LOGOUT)
    Observable<BasePostResponse> logout(@Body LogoutRequest body);

    /**
     * Needs no token. The API URL is reset to BASE_URL before sending, and again on a 200.
     */
    @POST(ApiRoutes.POST_FORGOT_PASSWORD)
    Observable<BasePostResponse> forgotPassword(@Body ForgotPasswordRequest body);

    @POST(ApiRoutes.POST_UPDATE_PASSWORD)
    Observable<BasePostResponse> updatePassword(@Body UpdatePasswordRequest body);

    /**
     * Sets a new password with the token from the reset link; needs no session token.
     */
    @POST(ApiRoutes.POST_RESET_PASSWORD)
    Observable<BasePostResponse> resetPassword(@Body ResetPasswordRequest body);

    /**
     * Posts with no body.
     */
    @POST(ApiRoutes.POST_COMPLETE_FIRST_TIME_SEQUENCE)
    Observable<BasePostResponse> postCompleteFirstTimeSequence();

    @POST(ApiRoutes.POST_SEND_COOKIE)
    Observable<BasePostResponse> sendCookie(@Body SendCookieRequest body);

    /**
     * Returns the raw parsed JSON tree, which the caller maps itself.
     */
    @GET(ApiRoutes.GET_CORE_PATIENT)
    Observable<JsonElement> getCorePatient();

    @GET(ApiRoutes.GET_PROFILE)
    Observable<JsonElement> getProfile();

    @GET(ApiRoutes.GET_LIFESTYLE)
    Observable<JsonElement> getLifestyle();

    @GET(ApiRoutes.GET_CARE_TEAM)
    Observable<JsonElement> getCareTeam();

    @GET(ApiRoutes.GET_CONTACT_US)
    Observable<BaseContactUsResponse> getContactUs();

    @POST(ApiRoutes.POST_UPLOAD_IMAGE)
    Observable<BasePostResponse> postUploadImage(@Body UploadProfileImageRequest body);

    @GET(ApiRoutes.GET_MATERIALS)
    Observable<JsonElement> getMaterials();

    @GET(ApiRoutes.GET_MEDICATIONS)
    Observable<JsonElement> getMedications();

    @POST(ApiRoutes.POST_GOOGLE_FIT_CONNECTED)
    Observable<BasePostResponse> postGoogleFitConnected(@Body GoogleFitConnectedRequest body);


    /**
     * Shares its path with postMessages and postMessage, and the GET method sets it apart.
     */
    @GET(ApiRoutes.GET_MESSAGES)
    Observable<MessageBaseResponse> getMessages();

    /**
     * Shares its POST path with postMessage. This one sends a MessagingRequest and parses a
     * MessagingResponse.
     */
    @POST(ApiRoutes.POST_MESSAGE)
    Observable<MessagingResponse> postMessages(@Body MessagingRequest body);

    @POST(ApiRoutes.POST_MESSAGES_UPDATE)
    Observable<BasePostResponse> postMessagesUpdate(@Body MessagesUpdateRequest body);

    /**
     * Same POST path as postMessages, but with an AnswerRequest body and a BasePostResponse
     * result.
     */
    @POST(ApiRoutes.POST_MESSAGE)
    Observable<BasePostResponse> postMessage(@Body AnswerRequest body);



    /**
     * Same request as getLastDiary, returned here as a raw JSON tree instead of a
     * DiarySummaryResponse.
     */
    @GET(ApiRoutes.GET_DIARY_ENTRIES)
    Observable<JsonElement> getDiaryEntry();

    @GET(ApiRoutes.GET_DIARY)
    Observable<JsonElement> getDiaryAll();

    @GET(ApiRoutes.GET_DIARY_MEALS)
    Observable<JsonElement> getDiaryMeals();

    @GET(ApiRoutes.GET_DIARY_BP)
    Observable<JsonElement> getDiaryBp();

    /**Post logs*/
    @POST(ApiRoutes.POST_LOG_EXERCISE)
    Observable<BasePostResponse> postLogExercise(@Body ExerciseRequest body);

    @POST(ApiRoutes.POST_LOG_DIARY)
    Observable<BasePostResponse> postLogDiary(@Body DiaryRequest body);

    @POST(ApiRoutes.POST_LOG_WEIGHT_BP)
    Observable<BasePostResponse> postLogWeightBp(@Body BpWeightRequest body);

    @POST(ApiRoutes.POST_LOG_BG_READING)
    Observable<BasePostResponse> postLogBgReading(@Body BloodGlucoseRequest body);

    @POST(ApiRoutes.POST_LOG_UPDATE_BG_READING)
    Observable<BasePostResponse> postLogUpdateBgReading(@Body BloodGlucoseUpdateRequest body);

    @POST(ApiRoutes.POST_LOG_MEAL)
    Observable<BasePostResponse> postLogMeal(@Body MealRequest body);

    /**
     * Uses the same path as createSettings, with GET instead of POST.
     */
    @GET(ApiRoutes.GET_SETTINGS)
    Observable<JsonElement> getSettings();

    @POST(ApiRoutes.POST_SETTINGS)
    Observable<BasePostResponse> createSettings(@Body SettingsRequest body);

    /**
     * Posts with no body, as does deleteAccount.
     */
    @POST(ApiRoutes.POST_EXPORT_ACCOUNT)
    Observable<BasePostResponse> exportAccount();

    @POST(ApiRoutes.POST_DELETE_ACCOUNT)
    Observable<BasePostResponse> deleteAccount();


    @POST(ApiRoutes.POST_FAVOURITES)
    Observable<BasePostResponse> postFavourites(@Body AddFavouritesRequest body);

    /**
     * Parses into the same response type as searchMeal and sendMealRecognition.
     */
    @GET(ApiRoutes.GET_FAVOURITES)
    Observable<BaseSendMealRecognitionResponse> getFavourites();


    /**
     * Retrofit puts the keyword in the path and URL-encodes it. For example, "ice cream" becomes
     * ice%20cream, and a '/' becomes %2F instead of starting a new path segment.
     */
    @GET(ApiRoutes.GET_SEARCH_MEAL + "/{keyword}")
    Observable<BaseSendMealRecognitionResponse> searchMeal(
            @Path("keyword") String keyword
    );

    /**
     * Built the same way as searchMeal, under the exercise search path.
     */
    @GET(ApiRoutes.GET_SEARCH_EXERCISE + "/{keyword}")
    Observable<BaseSearchExerciseResponse> searchExercise(
            @Path("keyword") String keyword
    );

    @POST(ApiRoutes.LEGACY_MEAL_RECOGNITION)
    Observable<BaseSendMealRecognitionResponse> sendMealRecognition(@Body SendMealRecognitionRequest body);

    /**
     * Same request as getDiaryEntry, parsed as a DiarySummaryResponse.
     */
    @GET(ApiRoutes.GET_DIARY_ENTRIES)
    Observable<DiarySummaryResponse> getLastDiary();

    @GET(ApiRoutes.GET_DETAILS_BG_CONTROL)
    Observable<DiarySummaryResponse> getDetailsBgControl();

    @GET(ApiRoutes.GET_DETAILS_ACTIVITY)
    Observable<DiarySummaryResponse> getDetailsActivity();

    @GET(ApiRoutes.GET_DETAILS_WEIGHT)
    Observable<JsonElement> getDetailsWeight();

    /**
     * The interceptor drops this request without sending it while impersonating, and exercise logs
     * likewise.
     */
    @POST(ApiRoutes.POST_NOTIFICATIONS_READ)
    Observable<BasePostResponse> postNotificationsRead(@Body ReadNotificationRequest body);
}
