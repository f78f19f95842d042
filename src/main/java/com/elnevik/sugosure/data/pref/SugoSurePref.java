/*
 * Contract for the app's persisted key-value state: login credentials and the remember-password
 * flag, chat and push identifiers, minimum and maximum limits for blood pressure, weight and blood
 * glucose, a message counter, profile image locations, login-state flags, user type, booking and
 * API URLs, and a set of notification strings. Each value is written through a setter and read
 * back through its matching getter. The interface fixes no defaults for values that were never
 * written; those come from the implementation. It extends Serializable, so every implementation is
 * typed as Serializable.
 */
package com.elnevik.sugosure.data.pref;

import java.io.Serializable;
import java.util.Set;

public interface SugoSurePref extends Serializable {

    void setLoginEmail(String email);

    String getLoginEmail();

    void setPassword(String password);

    String getPassword();

    void setPusherKey(String pusherKey);

    String getPusherKey();

    void setChatChannel(String chatChannel);

    String getChatChannel();

    void setRememberPassword(boolean rememberPassword);

    boolean getRememberPassword();

    /**********************
     * Settings
     *********************/

    void setBPSystolicMin(int bpMin);

    int getBPSystolicMin();

    void setBPSystolicMax(int bpMax);

    int getBPSystolicMax();

    void setBPDiastolicMin(int bpDiastolicMin);

    int getBPDiastolicMin();

    void setBPDiastolicMax(int bpDiastolicMax);

    int getBPDiastolicMax();

    void setWeightMin(int weightMin);

    int getWeightMin();

    void setWeightMax(int weightMax);

    int getWeightMax();

    void setBgMin(int bgMin);

    int getBgMin();

    void setBgMax(int bgMax);

    int getBgMax();

    void setBGRedirection(String bgRedirection);

    String getBGRedirection();

    /*************************
     * Messages stuff
     *************************/

    void setMessagesCount(int messagesCount);

    int getMessagesCount();

    void setNavigateToHome(boolean navigateToHome);

    boolean getNavigateToHome();

    void setProfileImageUrl(String url);

    String getProfileImageUrl();

    void setProfileImageLocalPath(String localPath);

    String getProfileImageLocalPath();

    void setHasLoggedIn(boolean hasLoggedIn);

    void setIsFirstTimeLogin(boolean isFirstTimeLogin);

    boolean isFirstTimeLogin();

    boolean hasLoggedIn();

    void setUserType(String userType);

    String getUserType();

    void setHCBookingUrl(String hcBookingUrl);

    String getHCBookingUrl();

    /**
     * Replaces the whole stored set in one call; there is no way to add or remove a single entry.
     */
    void setNotificationsList(Set<String> notificationsList);

    Set<String> getNotificationsList();

    void setFcmToken(String fcmToken);

    String getFcmToken();

    void setIsImpersonated(boolean isImpersonated);

    boolean getIsImpersonated();

    void setApiUrl(String apiUrl);

    String getApiUrl();


    /**
     * The parameter is named hideScreens, but the implementation stores it unchanged, so the
     * getter returns exactly the value passed here.
     */
    void setShowRegistrationScreens(boolean hideScreens);

    boolean getShowRegistrationScreens();


}
