/*
 * Holds the strings used for analytics: event categories, event action labels, screen names, and
 * the Firebase event name and parameter keys. It also has one helper, LogExceptionOnTracker, which
 * logs a failed registration. Whatever string a caller passes is the value that gets recorded, so
 * editing a constant here changes what shows up in reports from then on. The helper builds a
 * Bundle keyed by FA_CATEGORY, FA_EVENT_ACTION and Firebase's content-type key, and logs it under
 * the single platform event name.
 */
package com.welrato.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackerUtils {

    // region Category
    public static final String CATEGORY_REGISTRATION = "Registration";
    /**
     * Category for failed registrations. LogExceptionOnTracker uses this same text as the
     * category, the action and the content type.
     */
    public static final String CATEGORY_REGISTRATION_FAILED = "Registration Failed";
    public static final String CATEGORY_DOCTOR = "Doctor";
    public static final String CATEGORY_FEEDBACK_MESSAGE = "Feedback Message";
    public static final String CATEGORY_FEEDBACK = "Feedback";

    /**
     * Event action labels. Several read differently from their constant names: EVENT_OPEN_APPSTORE
     * is "Feedback Open PlayStore" and EVENT_PAYMENT_VIEWED is "Make Payment". Search by value
     * when matching a report entry to code.
     */
    public static final String EVENT_CALL_DOCTOR = "Call Doctor";
    public static final String EVENT_CALL_IEHP = "Call IEHP";
    public static final String EVENT_REGISTRATION_STARTED = "Registration Started";
    public static final String EVENT_REGISTRATION_SUCCESS = "Registration Success";
    public static final String EVENT_CHANGE_DOCTOR_REQUEST = "Change Doctor Request";
    public static final String EVENT_CONTACT_IEHP_REQUEST = "Contact IEHP Request";
    public static final String EVENT_FEEDBACK_NOT_GREAT = "Feedback Not Great";
    public static final String EVENT_OPEN_APPSTORE = "Feedback Open PlayStore";
    public static final String EVENT_FEEDBACK_GREAT = "Feedback Great";
    public static final String EVENT_PAYMENT_VIEWED = "Make Payment";
    public static final String EVENT_CCR_VIEWED = "Confidential Communication";
    public static final String EVENT_NEW_CARD_REQUEST = "New Card Request";
    public static final String EVENT_SAVE_TEMPORARY_CARD = "Save Card";
    public static final String EVENT_OPEN_GOOGLE_WALLET = "Add to Google wallet";
    /**
     * Outcome labels for the wallet action above. Unlike their neighbours, they have no EVENT_
     * prefix.
     */
    public static final String SUCCESS_GOOGLE_WALLET = "Success Add to Google wallet";
    public static final String FAILED_GOOGLE_WALLET = "Fail Add to Google wallet";


    // endregion

    // region Screen

    public static final String SCREEN_SPLASH = "Splash Screen";
    /**
     * Screen names are display-style strings, not class names, and some differ from their
     * constant. For example, SCREEN_RP_MEMBER_DETAIL is "Recover Member Details" and
     * SCREEN_MAP_SEARCH is "Map Screen".
     */
    public static final String SCREEN_LOGIN = "Login";
    public static final String SCREEN_HOME = "Home";
    public static final String SCREEN_MY_INFO = "My Info";
    public static final String SCREEN_MY_IEHP_CARD = "My IEHP Card";
    public static final String SCREEN_MY_DOC = "My Doctor";
    public static final String SCREEN_IMMUNIZATION_RECORD = "Immunization Record";
    public static final String SCREEN_LAB_RESULTS = "Lab Results";
    public static final String SCREEN_LETTER_VIEW_DETAILS = "Letter View Details";
    public static final String SCREEN_MEDICATION_HELP = "Medication Help";
    public static final String SCREEN_ADD_MEDICATION = "Add Medication";
    public static final String SCREEN_ADD_UNKNOWN_MEDICATION = "Add Unknown Medication";
    public static final String SCREEN_PRE_LOGIN = "Pre Login";
    /**
     * The registration screens are declared in the same order as the recover-password screens
     * below: member details, security question(s), password, email code.
     */
    public static final String SCREEN_REG_MEMBER_DETAILS = "Reg Member Details";
    public static final String SCREEN_REG_SECURITY_QUESTION = "Reg Security Question";
    public static final String SCREEN_REG_PASSWORD = "Reg Password";
    public static final String SCREEN_REG_EMAIL_CODE = "Reg Email Code";
    public static final String SCREEN_RP_MEMBER_DETAIL = "Recover Member Details";
    public static final String SCREEN_RP_SECURITY_QUESTION = "Recover Security Questions";
    public static final String SCREEN_RP_PASSWORD = "Recover Password";
    public static final String SCREEN_RP_EMAIL_CODE = "Recover Email Code";
    public static final String SCREEN_SETTING_REMINDER = "Setting reminder";
    public static final String SCREEN_SETTINGS = "Settings";
    public static final String SCREEN_CHANGE_EMAIL = "Edit Email";
    public static final String SCREEN_CHANGE_PASSWORD = "Edit Password";
    public static final String SCREEN_CHANGE_LANGUAGE = "Edit Language";
    public static final String SCREEN_CHANGE_PHONE = "Edit Phone";
    public static final String SCREEN_MY_BENEFITS = "My Benefits";
    public static final String SCREEN_MY_COURSES = "My Courses";
    public static final String SCREEN_MY_HEALTH_ASSESSMENT = "My Health Assessments";
    public static final String SCREEN_SURVEY_SECTION_1 = "Survey Section 1";
    public static final String SCREEN_SURVEY_SECTION_2 = "Survey Section 2";
    public static final String SCREEN_URGENT_CARE_DETAILS = "UrgentCare Location Details";
    public static final String SCREEN_AVAILABLE_COURSES = "Available Courses";
    public static final String SCREEN_WEB_VIEW = "Web View";
    public static final String SCREEN_WEB_VIEW_LINK = "Web View Link";
    public static final String SCREEN_FILTER_DIALOG = "Filter Dialog";
    public static final String SCREEN_COURSE_CORRESPONDENCE = "Course Correspondence";
    public static final String SCREEN_DROP_COURSE = "Drop Course";
    public static final String SCREEN_PHARMACY_EXCEPTION = "Pharmacy Exception";
    public static final String SCREEN_PHARMACY_EXCEPTION_FORM = "Pharmacy Exception Form";
    public static final String SCREEN_PHARMACY_EXCEPTION_RESPONSE = "Pharmacy Exception Response";
    public static final String SCREEN_PHARMACY_BENEFIT = "Pharmacy Benefit";
    public static final String SCREEN_PHARMACY_BENEFIT_DESCRIPTION = "Pharmacy Benefit Description";
    public static final String SCREEN_AFFILIATED_IPA = "Affiliated IPA";
    public static final String SCREEN_MY_ELIGIBILITY = "My Eligibility";
    public static final String SCREEN_CHANGE_DOCTOR = "Change Doctor";
    public static final String SCREEN_ASK_IEHP = "Ask IEHP";
    public static final String SCREEN_EDIT_ADDRESS = "Edit Address";
    public static final String SCREEN_ADD_ADDRESS = "Add Address";
    public static final String SCREEN_SEARCH_ADDRESS = "Search Address";
    public static final String SCREEN_AUTHORIZATION = "Authorization";
    public static final String SCREEN_MEDICAL_CLAIM = "Medical Claims";
    public static final String SCREEN_COURSE_RESOURCES = "Course Resources";
    public static final String SCREEN_FILTER_LANGUAGE_DIALOG = "Filter Language Dialog";
    public static final String SCREEN_MAP_SEARCH = "Map Screen";
    public static final String SCREEN_DOCTOR_DETAIL = "Doctor Details";
    public static final String SCREEN_CONTACT_IEHP = "Contact IEHP Screen";
    public static final String SCREEN_APP_LANGUAGE = "App Language";
    public static final String SCREEN_LOCALIZATION = "Localization Screen";


    // endregion


    // region Event
    public static final String FA_EVENT_BY_PLATFORM = "IEHP_Event_Android";
    /**
     * Parameter keys. Category and Action are custom keys that sit next to Firebase's own
     * content-type parameter in the logged bundle. The event name itself is the platform constant
     * just above.
     */
    public static final String FA_CATEGORY = "Category";
    public static final String FA_EVENT_ACTION = "Action";
    /**
     * User-property names for the member ID and the platform. LogExceptionOnTracker does not set
     * them.
     */
    public static final String FA_USERPROPERTY_MID = "UserId";
    public static final String FA_USERPROPERTY_PLATFORM = "MobilePlatform";

    // endregion

    public static void LogExceptionOnTracker(FirebaseAnalytics mFirebaseAnalytics) {
        // A null analytics instance makes the call a silent no-op.
        if (mFirebaseAnalytics != null) {
            // Track a failed registration
            Bundle params = new Bundle();
            // Category and action get the same value, so reports grouped by either one show this
            // event under "Registration Failed".
            params.putString(FA_CATEGORY, TrackerUtils.CATEGORY_REGISTRATION_FAILED);
            params.putString(FA_EVENT_ACTION, TrackerUtils.CATEGORY_REGISTRATION_FAILED);

            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, TrackerUtils.CATEGORY_REGISTRATION_FAILED);
            // Logged under the shared platform event name rather than a name of its own. Only the
            // category and action parameters tell this event apart from others.
            mFirebaseAnalytics.logEvent(TrackerUtils.FA_EVENT_BY_PLATFORM, params);
        }
    }


}
