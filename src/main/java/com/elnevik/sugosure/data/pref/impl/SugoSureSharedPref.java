/*
 * Implements SugoSurePref on top of an Android SharedPreferences instance supplied by the caller,
 * mapping each setting to a fixed string key. Every public setter goes through a typed put helper
 * that opens an editor, writes one value and calls apply(). Every getter goes through a typed get
 * helper that supplies the value returned when the key was never written. Those defaults vary by
 * type and by helper: -1 for ints, an empty string for strings, an empty set for string sets, and
 * true or false for booleans depending on which boolean helper the getter calls.
 */
package com.elnevik.sugosure.data.pref.impl;

import android.content.SharedPreferences;

import com.elnevik.sugosure.data.pref.SugoSurePref;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SugoSureSharedPref implements SugoSurePref, Serializable {

    /**
     * Storage key names; renaming one leaves data already saved under the old name unreachable by
     * this class.
     */
    private static final String MESSAGES_COUNT = "MESSAGES_COUNT";
    private static final String CHAT_CHANNEL = "CHAT_CHANNEL";
    private static final String NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME";
    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String LOGIN_EMAIL = "LOGIN_EMAIL";
    private static final String LOGIN_PASSWORD = "LOGIN_PASSWORD";
    private static final String PUSHER_KEY = "PUSHER_KEY";
    private static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";
    private static final String PAIRED_GLUCOMETER = "PAIRED_GLUCOMETER";
    private static final String SUGOSURE_API_URL = "SUGOSURE_API_URL";

    private static final String BP_SYSTOLIC_MIN = "BP_SYSTOLIC_MIN";
    private static final String BP_SYSTOLIC_MAX = "BP_SYSTOLIC_MAX";
    private static final String BP_DIASTOLIC_MIN = "BP_DIASTOLIC_MIN";
    private static final String BP_DIASTOLIC_MAX = "BP_DIASTOLIC_MAX";

    private static final String WEIGHT_MIN = "WEIGHT_MIN";
    private static final String WEIGHT_MAX = "WEIGHT_MAX";

    private static final String BG_MIN = "BG_MIN";
    private static final String BG_MAX = "BG_MAX";
    private static final String SUGOSURE_BG_REDIRECTION = "SUGOSURE_BG_REDIRECTION";
    private static final String SUGOSURE_HC_BOOKING_URL = "SUGOSURE_HC_BOOKING_URL";

    private static final String PROFILE_IMAGE_URL = "PROFILE_IMAGE_URL";
    private static final String PROFILE_IMAGE_LOCAL_PATH = "PROFILE_IMAGE_LOCAL_PATH";
    private static final String SUGOSURE_HAS_LOGGED_IN = "SUGOSURE_HAS_LOGGED_IN";
    private static final String SUGOSURE_FIRST_TIME_LOGIN = "SUGOSURE_FIRST_TIME_LOGIN";
    private static final String SUGOSURE_USER_TYPE = "SUGOSURE_USER_TYPE";
    private static final String SUGOSURE_NOTIFICATIONS_LIST = "SUGOSURE_NOTIFICATIONS_LIST";
    private static final String SUGOSURE_IS_IMPERSONATED = "SUGOSURE_IS_IMPERSONATED";
    private static final String SUGOSURE_HIDE_REGISTRATION_SCREENS = "SUGOSURE_HIDE_REGISTRATION_SCREENS";

    /**
     * All reads and writes go through this store, so two instances built on the same
     * SharedPreferences see each other's values.
     */
    private final SharedPreferences preferences;


    public SugoSureSharedPref(SharedPreferences preferences) {

        this.preferences = preferences;
    }

    @Override
    public void setMessagesCount(int messagesCount) {
        putInt(MESSAGES_COUNT, messagesCount);
    }

    @Override
    public int getMessagesCount() {
        // Returns -1, not 0, until a count has been stored.
        return getInt(MESSAGES_COUNT);
    }

    @Override
    public void setFcmToken(String fcmToken) {
        putString(FCM_TOKEN, fcmToken);
    }

    @Override
    public String getFcmToken() {
        return getString(FCM_TOKEN);
    }

    @Override
    public void setNavigateToHome(boolean navigateToHome) {
        putBoolean(NAVIGATE_TO_HOME, navigateToHome);
    }

    @Override
    public boolean getNavigateToHome() {
        // Uses the default-true helper, so this flag reads true before it is ever set.
        return getBoolean(NAVIGATE_TO_HOME);
    }

    @Override
    public void setLoginEmail(String loginEmail) {
        putString(LOGIN_EMAIL, loginEmail);
    }

    @Override
    public String getLoginEmail() {
        return getString(LOGIN_EMAIL);
    }

    /**
     * Despite the parameter name, the value goes under PUSHER_KEY, so it never overwrites the
     * stored FCM token.
     */
    @Override
    public void setPusherKey(String fcmToken) {
        putString(PUSHER_KEY, fcmToken);
    }

    @Override
    public String getPusherKey() {
        return getString(PUSHER_KEY);
    }

    @Override
    public void setChatChannel(String chatChannel) {
        putString(CHAT_CHANNEL, chatChannel);
    }

    @Override
    public String getChatChannel() {
        return getString(CHAT_CHANNEL);
    }

    @Override
    public void setPassword(String password) {
        putString(LOGIN_PASSWORD, password);
    }

    @Override
    public String getPassword() {
        return getString(LOGIN_PASSWORD);
    }

    @Override
    public void setRememberPassword(boolean rememberPassword) {
        putBoolean(REMEMBER_PASSWORD, rememberPassword);
    }

    @Override
    public boolean getRememberPassword() {
        // Reads false until set, unlike getNavigateToHome, which defaults to true.
        return getBooleanDefaultFalse(REMEMBER_PASSWORD);
    }

    @Override
    public void setBPSystolicMin(int bpSystolicMin) {
        putInt(BP_SYSTOLIC_MIN, bpSystolicMin);
    }

    @Override
    public int getBPSystolicMin() {
        // Each limit getter returns -1 until a value is stored, so -1 marks an unset limit. A
        // limit genuinely set to -1 cannot be told apart from an unset one.
        return getInt(BP_SYSTOLIC_MIN);
    }

    @Override
    public void setBPSystolicMax(int bpSystolicMax) {
        putInt(BP_SYSTOLIC_MAX, bpSystolicMax);
    }

    @Override
    public int getBPSystolicMax() {
        return getInt(BP_SYSTOLIC_MAX);
    }

    @Override
    public void setBPDiastolicMin(int bpDiastolicMin) {
        putInt(BP_DIASTOLIC_MIN, bpDiastolicMin);
    }

    @Override
    public int getBPDiastolicMin() {
        return getInt(BP_DIASTOLIC_MIN);
    }

    @Override
    public void setBPDiastolicMax(int bpDiastolicMax) {
        putInt(BP_DIASTOLIC_MAX, bpDiastolicMax);
    }

    @Override
    public int getBPDiastolicMax() {
        return getInt(BP_DIASTOLIC_MAX);
    }

    @Override
    public void setWeightMax(int weightMax) {
        putInt(WEIGHT_MAX, weightMax);
    }

    @Override
    public int getWeightMax() {
        return getInt(WEIGHT_MAX);
    }

    @Override
    public void setWeightMin(int weightMin) {
        putInt(WEIGHT_MIN, weightMin);
    }

    @Override
    public int getWeightMin() {
        return getInt(WEIGHT_MIN);
    }

    @Override
    public void setBgMin(int bgMin) {
        putInt(BG_MIN, bgMin);
    }

    @Override
    public int getBgMin() {
        return getInt(BG_MIN);
    }

    @Override
    public void setBgMax(int bgMax) {
        putInt(BG_MAX, bgMax);
    }

    @Override
    public int getBgMax() {
        return getInt(BG_MAX);
    }

    @Override
    public void setProfileImageUrl(String url) {
        putString(PROFILE_IMAGE_URL, url);
    }

    @Override
    public String getProfileImageUrl() {
        return getString(PROFILE_IMAGE_URL);
    }

    @Override
    public void setProfileImageLocalPath(String localPath) {
        putString(PROFILE_IMAGE_LOCAL_PATH, localPath);
    }

    @Override
    public String getProfileImageLocalPath() {
        return getString(PROFILE_IMAGE_LOCAL_PATH);
    }

    @Override
    public void setHasLoggedIn(boolean hasLoggedIn) {
        putBoolean(SUGOSURE_HAS_LOGGED_IN, hasLoggedIn);
    }

    @Override
    public void setIsFirstTimeLogin(boolean isFirstTimeLogin) {
        putBoolean(SUGOSURE_FIRST_TIME_LOGIN, isFirstTimeLogin);
    }

    @Override
    public boolean isFirstTimeLogin() {
        // Reads false until written, so a first login is only recognised after
        // setIsFirstTimeLogin(true) has been called.
        return getBooleanDefaultFalse(SUGOSURE_FIRST_TIME_LOGIN);
    }

    @Override
    public boolean hasLoggedIn() {
        // False until setHasLoggedIn(true) has been called on this preferences store.
        return getBooleanDefaultFalse(SUGOSURE_HAS_LOGGED_IN);
    }

    @Override
    public void setUserType(String userType) {
        putString(SUGOSURE_USER_TYPE, userType);
    }

    @Override
    public String getUserType() {
        return getString(SUGOSURE_USER_TYPE);
    }

    @Override
    public void setBGRedirection(String bgRedirection) {
        putString(SUGOSURE_BG_REDIRECTION, bgRedirection);
    }

    @Override
    public String getBGRedirection() {
        return getString(SUGOSURE_BG_REDIRECTION);
    }

    @Override
    public void setHCBookingUrl(String hcBookingUrl) {
        putString(SUGOSURE_HC_BOOKING_URL, hcBookingUrl);
    }

    @Override
    public String getHCBookingUrl() {
        return getString(SUGOSURE_HC_BOOKING_URL);
    }

    @Override
    public Set<String> getNotificationsList() {
        // Returns an empty set when nothing is stored. Under the SharedPreferences contract the
        // returned set must not be modified in place, so copy it before changing it.
        return getStringSet(SUGOSURE_NOTIFICATIONS_LIST);
    }

    @Override
    public void setNotificationsList(Set<String> notificationsList) {
        // Passing null stores an empty set rather than removing the key, so the getter returns an
        // empty set either way.
        putStringSet(SUGOSURE_NOTIFICATIONS_LIST, notificationsList);
    }

    @Override
    public void setIsImpersonated(boolean isImpersonated) {
        putBoolean(SUGOSURE_IS_IMPERSONATED, isImpersonated);
    }

    @Override
    public boolean getIsImpersonated() {
        return getBooleanDefaultFalse(SUGOSURE_IS_IMPERSONATED);
    }


    @Override
    public void setApiUrl(String apiUrl) {
        putString(SUGOSURE_API_URL, apiUrl);
    }

    @Override
    public String getApiUrl() {
        return getString(SUGOSURE_API_URL);
    }

    @Override
    public void setShowRegistrationScreens(boolean hideScreens) {
        // The value is stored under the key named for hiding the screens, exactly as given and
        // without inversion.
        putBoolean(SUGOSURE_HIDE_REGISTRATION_SCREENS, hideScreens);
    }

    @Override
    public boolean getShowRegistrationScreens() {
        // Reads true when never set, because it uses the default-true helper.
        return getBoolean(SUGOSURE_HIDE_REGISTRATION_SCREENS);
    }

    private String getString(String key) {
        // Missing keys yield an empty string, so string getters never return null for unset
        // values. Passing null to putString removes the key, so for example setFcmToken(null)
        // followed by getFcmToken() returns "".
        return preferences.getString(key, "");
    }

    private Set<String> getStringSet(String key) {
        // A fresh empty HashSet is built as the default on each call.
        return preferences.getStringSet(key, new HashSet<String>());
    }

    private void putStringSet(String key, Set<String> value) {
        // Normalising null to an empty set keeps the key present, so a null argument does not
        // remove the stored entry.
        Set<String> valueToStore = (value == null) ? new HashSet<String>() : value;
        // apply() updates the in-memory values at once and writes to disk in the background. A
        // read right after sees the new value, but a process crash before the disk write completes
        // can lose it.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, valueToStore);
        editor.apply();
    }

    private void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private int getInt(String key) {
        // -1 is the unset marker shared by every int setting: the message count and all blood
        // pressure, weight and blood glucose limits.
        return preferences.getInt(key, -1);
    }

    private void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private long getLong(String key) {
        // Long values default to 0 when the key is absent.
        return preferences.getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private boolean getBoolean(String key) {
        // Default true, used by getNavigateToHome and getShowRegistrationScreens, so both read
        // true before they are first set.
        return preferences.getBoolean(key, true);
    }

    private boolean getBooleanDefaultFalse(String key) {
        // Default false, used by the remember-password, first-login, logged-in and impersonation
        // flags.
        return preferences.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        // Same one-value editor-and-apply pattern as the other put helpers; each call is a
        // separate asynchronous write.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
