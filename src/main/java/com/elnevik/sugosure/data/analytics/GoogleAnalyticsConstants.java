/*
 * Fixed strings sent to Google Analytics, grouped into user types, screen names, user actions,
 * labels and material topic actions. Several values repeat across groups: "Login" is both
 * SCREEN_NAME_LOGIN and USER_ACTION_LOGIN, and "Monitoring" is both SCREEN_NAME_MONITORING and
 * USER_ACTION_MATERIALS_MONITORING. Reports can tell these apart only by hit type or category, not
 * by the value alone.
 */
package com.elnevik.sugosure.data.analytics;

public interface GoogleAnalyticsConstants {

    /**
     * User type values of the kind AnalyticsTracker attaches as custom dimension 1 through
     * SugoSurePref.
     */
    public static final String USER_TYPE_BETA = "beta";
    public static final String USER_TYPE_TRIAL = "trial";

    /**
     * Readable screen titles, of the form sendScreenEvent takes as its screen name. Renaming one
     * starts a new screen in the reports instead of continuing the old one.
     */
    public static final String SCREEN_NAME_CARE_TEAM = "Care Team";
    public static final String SCREEN_NAME_LOGOUT = "Logout";
    public static final String SCREEN_NAME_MENU = "Menu";
    public static final String SCREEN_NAME_DIARY = "Diary";
    public static final String SCREEN_NAME_LOG_DIARY = "Log Diary";
    public static final String SCREEN_NAME_MESSAGING = "Messaging";
    public static final String SCREEN_NAME_ACTIVITY_GRAPHS = "Activity Graphs";
    public static final String SCREEN_NAME_CALORIES_GRAPHS = "Calories Graphs";
    public static final String SCREEN_NAME_BLOOD_GLUCOSE_GRAPHS = "Blood Glucose Graphs";
    public static final String SCREEN_NAME_ABOUT = "About";
    public static final String SCREEN_NAME_LOG_ACTIVITY = "Log Activity";
    public static final String SCREEN_NAME_LOG_MEALS = "Log Meals";
    public static final String SCREEN_NAME_LOG_GLUCOMETER = "Log Glucometer";
    public static final String SCREEN_NAME_LOG_WEIGHT_BP = "Log Weight/BP";
    public static final String SCREEN_NAME_LOG_PAGE = "Log Page";
    public static final String SCREEN_NAME_TODAY = "Today";
    public static final String SCREEN_NAME_DIARY_MEALS = "Diary Meals";
    public static final String SCREEN_NAME_DIARY_ENTRIES = "Diary Entries";
    public static final String SCREEN_NAME_MONITORING = "Monitoring";
    public static final String SCREEN_NAME_MATERIALS = "Materials";
    public static final String SCREEN_NAME_LIFESTYLE = "Lifestyle";
    public static final String SCREEN_NAME_MEDICATIONS = "Medications";
    public static final String SCREEN_NAME_SETTINGS = "Settings";
    public static final String SCREEN_NAME_PROFILE = "Profile";
    public static final String SCREEN_NAME_CONTACT_US = "Contact Us";
    public static final String SCREEN_NAME_LOGIN = "Login";
    public static final String SCREEN_NAME_LAST_2_WEEKS = "Last 2 weeks";
    public static final String SCREEN_NAME_DIARY_ALL = "Diary All";
    public static final String SCREEN_NAME_DIARY_BP = "Diary BP";


    /**
     * Action strings for sendUserAction and sendUserActionWithLabel. Yes, No and Save are generic,
     * so the category sent with them gives them their meaning.
     */
    public static final String USER_ACTION_YES = "Yes";
    public static final String USER_ACTION_NO = "No";
    public static final String USER_ACTION_SAVE = "Save";
    public static final String USER_ACTION_MESSAGING_SUGOBOT = "SugoBot";
    public static final String USER_ACTION_MESSAGING_DOCTOR = "Doctor";
    public static final String USER_ACTION_MESSAGING_HEALTH_COACH = "Health Coach";
    public static final String USER_ACTION_LOGIN = "Login";

    /**
     * These are labels for sendUserActionWithLabel, marking whether something happened
     * automatically or by hand.
     */
    public static final String LABEL_AUTOMATIC = "Automatic";
    public static final String LABEL_MANUAL = "Manual";

    /**
     * These actions name the material topics, one per section. "Monitoring" has the same value as
     * SCREEN_NAME_MONITORING.
     */
    public static final String USER_ACTION_MATERIALS_OVERVIEW = "Overview";
    public static final String USER_ACTION_MATERIALS_HEALTHY_EATING = "Healthy Eating";
    public static final String USER_ACTION_MATERIALS_BEING_ACTIVE = "Being Active";
    public static final String USER_ACTION_MATERIALS_MONITORING = "Monitoring";
    public static final String USER_ACTION_MATERIALS_TAKING_MEDICATION = "Taking Medication";
    public static final String USER_ACTION_MATERIALS_PROBLEM_SOLVING = "Problem Solving";
    public static final String USER_ACTION_MATERIALS_HEALTHY_COPING = "Healthy Coping";
    public static final String USER_ACTION_MATERIALS_REDUCING_RISKS = "Reducing Risks";
    public static final String USER_ACTION_MATERIALS_MISC = "Misc";
}
