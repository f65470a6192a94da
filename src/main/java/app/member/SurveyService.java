/*
 * Declares the health-education and health-assessment requests. Each takes a tag, under which
 * cancelRequests can stop it, and an ApiCallback that gets the typed reply or the error. Some
 * methods accept a languageCode or respondent values from the caller, while others leave those to
 * the implementation.
 */
package app.member;

import com.welrato.data.network.model.SurveyAPIResponse;

import callback.ApiCallback;

/**
 * Health education (courses, activities, registrations, waitlists) and health assessments
 * (surveys). Requests are kept under their tag for cancelRequests. The auth token some callers pass
 * is the one every member call already carries.
 */
public interface SurveyService {

    /** Courses open to the member in a category. */
    void getEligibleCourses(String tag, String categoryId, String requestType, ApiCallback callback);

    /** The health-education letters of the member. */
    void getCorrespondence(String tag, String memberId, ApiCallback callback);

    /**
     * Posts the whole SurveyAPIResponse in one request. SurveySectionPresenterImpl finishes its
     * screen only on a true reply.
     */
    void submitSurvey(String tag, SurveyAPIResponse response, ApiCallback callback);

    void getHealthEdTypes(String tag, String languageCode, ApiCallback callback);

    /**
     * The authToken argument comes between tag and memberId. All three are Strings, so a swap
     * would still compile; keep this order.
     */
    void getRegisteredCourses(String tag, String authToken, String memberId, ApiCallback callback);

    /**
     * Here courseId comes before authToken, the reverse of the member methods. Both are Strings,
     * so check the argument order by eye.
     */
    void getCourseDetails(String tag, String courseId, String authToken, ApiCallback callback);

    /** Starts the member's health assessment of the given version, or resumes the open one. */
    void loadSurveyResponse(String tag, String respondentValue, int version, ApiCallback callback);

    /** The summary of a completed health assessment. */
    void getSurveySummary(String tag, int respondentTransId, ApiCallback callback);

    void getSurveyHistory(String tag, String respondentValue, int surveyId, ApiCallback callback);

    /** A health assessment of the member with its answers. */
    void getSurveyResult(String tag, String respondentValue, int respondentTransId, ApiCallback callback);

    void getHealthEdActivities(String tag, String languageCode, String categoryId, ApiCallback callback);

    /**
     * Same String order as getRegisteredCourses: tag, authToken, then the member number.
     */
    void getWaitlistCourses(String tag, String authToken, String memberNumber, ApiCallback callback);

    void getAvailableSurveys(String tag, int surveyId, ApiCallback callback);

    /** One section of a survey response. */
    void getSurveyQuestions(String tag, int surveyId, String languageCode, String respondentValue,
                            int respondentTransId, int respondentTypeId, int sectionId, ApiCallback callback);

    /** One section of the member's health assessment. */
    void getSurveySection(String tag, String respondentValue, int respondentTransId, int sectionId, ApiCallback callback);

    void getCourseResources(String tag, String courseId, String authToken, ApiCallback callback);

    /** A new health assessment for the member, or the open one. */
    void getSurveyForm(String tag, String respondentValue, ApiCallback callback);

    void getFacilityDetails(String tag, String facilityId, ApiCallback callback);

    void cancelRequests(String tag);

    void resetForUser(String memberId);
}
