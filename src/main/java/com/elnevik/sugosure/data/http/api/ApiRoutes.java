/*
 * Holds the default base URL and the relative path of each endpoint. The ApiService annotations
 * use these paths, and the interceptor runs substring checks against them. Each path starts with
 * '/', so Retrofit resolves it from the host root of the base URL the service was built with.
 */
package com.elnevik.sugosure.data.http.api;

public interface ApiRoutes {

    /**
     * The fallback when no URL is stored, and the URL restored after sign-out, forgot-password or
     * a failed sign-in. It ends with '/', which Retrofit requires of a base URL.
     */
    String BASE_URL = "https://app.health-portal.example/";

    /**
     * Requests to this path need no session token, and their response code decides which API URL
     * is stored.
     */
    String POST_LOGIN = "/api/v2/authentication/sign-in";
    String POST_FORGOT_PASSWORD = "/api/v2/authentication/forgot-password";
    /**
     * Contains POST_FORGOT_PASSWORD, so the interceptor sends it without a session token.
     */
    String POST_RESET_PASSWORD = "/api/v2/authentication/forgot-password/reset";
    /**
     * Sent even when no session token is stored.
     */
    String POST_LOGOUT = "/api/v2/authentication/sign-out";
    String POST_UPDATE_PASSWORD = "/api/v2/authentication/update-password";
    String POST_COMPLETE_FIRST_TIME_SEQUENCE = "/api/v2/authentication/complete-first-time-sequence";
    String POST_SEND_COOKIE = "/api/v2/authentication/set-sugobot-cookie";

    String GET_CORE_PATIENT = "/api/v2/core/patient";

    String GET_PROFILE = "/api/v2/basic/profile";
    String GET_LIFESTYLE = "/api/v2/basic/lifestyle";
    String GET_CARE_TEAM = "/api/v2/basic/care-info";
    String GET_CONTACT_US = "/api/v2/basic/contact-us";
    String POST_UPLOAD_IMAGE = "/api/v2/basic/upload-image";
    String GET_MATERIALS = "/api/v2/basic/materials";
    String GET_MEDICATIONS = "/api/v2/basic/medications";
    String POST_GOOGLE_FIT_CONNECTED = "/api/v2/basic/set-google-fit-connected";

    /**
     * GET_MESSAGES uses the same path, and the HTTP method tells the two apart.
     */
    String POST_MESSAGE = "/api/v2/messages";
    String POST_MESSAGES_UPDATE = "/api/v2/messages/update";
    String GET_MESSAGES = "/api/v2/messages";

    String GET_DIARY_ENTRIES = "/api/v2/diary/diary-entries";
    String GET_DIARY = "/api/v2/diary";
    String GET_DIARY_MEALS = "/api/v2/diary/meals";
    String GET_DIARY_BP = "/api/v2/diary/bp";

    String GET_DETAILS_BG_CONTROL = "/api/v2/details/bg-control";

    String GET_DETAILS_ACTIVITY = "/api/v2/details/activity";

    String GET_DETAILS_WEIGHT = "/api/v2/details/weight";

    String POST_LOG_BG_READING = "/api/v2/log/bg-reading";
    String POST_LOG_UPDATE_BG_READING = "/api/v2/log/update-bg-reading";
    String POST_LOG_MEAL = "/api/v2/log/meal";
    /**
     * The interceptor drops this request while impersonating, and POST_NOTIFICATIONS_READ
     * likewise.
     */
    String POST_LOG_EXERCISE = "/api/v2/log/exercise";
    String POST_LOG_DIARY = "/api/v2/log/diary";
    String POST_LOG_WEIGHT_BP = "/api/v2/log/weight-bp";

    /**
     * POST_SETTINGS uses the same path, told apart by the HTTP method.
     */
    String GET_SETTINGS = "/api/v2/settings";
    String POST_SETTINGS = "/api/v2/settings";
    String POST_EXPORT_ACCOUNT = "/api/v2/settings/export-data";
    String POST_DELETE_ACCOUNT = "/api/v2/settings/delete-account";

    String POST_FAVOURITES = "/api/v2/favourites";
    String GET_FAVOURITES = "/api/v2/favourites";

    String GET_SEARCH_MEAL = "/api/v2/search/food-item";
    String GET_SEARCH_EXERCISE = "/api/v2/search/exercise";

    String LEGACY_MEAL_RECOGNITION = "/api/v2/legacy/food-recognition";

    String POST_NOTIFICATIONS_READ = "/api/v2/notifications/read";
}
