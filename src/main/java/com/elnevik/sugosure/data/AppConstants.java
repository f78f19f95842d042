/*
 * Shared string keys for the app, grouped into store and fit sources, diary pages, log screens,
 * messaging targets, trend charts, settings and one user type, plus a single integer. Classes
 * refer to these by constant name, but only the string values are compared at runtime.
 */
package com.elnevik.sugosure.data;

public interface AppConstants {

    String GOOGLE_PLAY_STORE = "app_store";
    String GOOGLE_FIT = "google_fit";

    String DIARY_ENTRY = "diary_entries";
    String DIARY_ACTIVITY = "diary_activity";
    String DIARY_MEAL = "diary_meal";
    String DIARY_WEIGHT = "diary_weight";
    String DIARY_BG = "diary_bg";
    String DIARY_BP = "diary_bp";
    String DIARY_ALL = "diary_all";
    /**
     * The values do not follow the names: LOG_ACTIVITY holds "log:exercise" while LOG_EXERCISE
     * holds "activitylog". Code that matches on values must use the constant whose value it
     * expects, not the one whose name fits.
     */
    String LOG_ACTIVITY = "log:exercise";
    String LOG_MEAL = "log:meal";
    String LOG_BG = "log:bg";
    String LOG_BP_WEIGHT = "log:bpweight";
    String LOG_EXERCISE = "activitylog";
    String LOG_DIARY_ENTRY = "log:diaryentry";
    String HAS_LOGGED_IN = "hasloggedin";
    String HOME = "today";
    String MESSAGES = "messages";
    String MESSAGES_CHATBOT = "messaging_sugobot";
    String MESSAGES_HEALTHCOACH = "messaging_health_coach";
    String MESSAGES_FIRST_TIME_LOGIN = "firsttimelogin";
    String MESSAGES_PHYSICIAN = "messages_physician";
    /**
     * Names and values differ here too: TRENDS_OVERVIEW is "two_weeks" and SETTINGS below is
     * "monitoring".
     */
    String TRENDS_OVERVIEW = "two_weeks";
    String TRENDS_ACTIVITY = "charts_steps";
    String TRENDS_WEIGHT = "charts_weight";
    String TRENDS_BG_2W = "charts_bg_2w";
    String TRENDS_BG_2W_BEDTIME = "charts_bg_2w_bedtime";
    String TRENDS_BG_2W_POSTMEAL = "charts_bg_2w_post_meal";
    String TRENDS_BG_2W_PREMEAL = "charts_bg_2w_pre_meal";
    String TRENDS_BG_3M_BEDTIME = "charts_bg_3m_bedtime";
    String TRENDS_BG_3M_POSTMEAL = "charts_bg_3m_post_meal";
    String TRENDS_BG_3M_PREMEAL = "charts_bg_3m_pre_meal";
    String RECLASSIFY_BG = "reclassify:bg";
    String TRENDS_BP = "trends:bp";
    String SETTINGS = "monitoring";
    String CONTACT_US = "contactus";
    String USER_TYPE_SUPERUSER = "superuser";

    /**
     * This is the only numeric constant; unlike the keys above, it is an int used as a count.
     */
    int DAYS_OFFSET = 14;
}
