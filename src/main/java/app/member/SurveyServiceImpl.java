/*
 * Implements SurveyService by building one Retrofit call per method on the HealthEdApi or
 * SurveyApi taken from ApiClient. Each call is enqueued with the caller's ApiCallback and then
 * registered with BaseRepository under the caller's tag. Health-assessment methods fill in the
 * fixed survey id, the respondent type and the session's language, so callers pass only respondent
 * and transaction ids. getSurveySection and getSurveyForm delegate to the general methods, so each
 * request is still enqueued and registered exactly once.
 */
package app.member;

import com.welrato.data.network.model.Correspondence;
import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HECourseRequest;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.HealthEdType;
import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.data.network.model.ResponseSurveyHistory;
import com.welrato.data.network.model.Summary;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.data.network.model.SurveyAvailable;
import com.welrato.data.network.model.WaitlistCourse;

import java.util.ArrayList;

import api.ApiClient;
import app.network.api.HealthEdApi;
import app.network.api.SurveyApi;
import callback.ApiCallback;
import repository.BaseRepository;
import retrofit2.Call;
import session.SessionManager;

/**
 * SurveyService over the health-education and survey APIs. The health assessment is survey 2,
 * answered by the member (respondent type 1).
 */
public class SurveyServiceImpl extends BaseRepository implements SurveyService {

    /**
     * Survey id sent as the first argument of every health-assessment call below.
     */
    static final int HEALTH_ASSESSMENT = 2;
    /**
     * Respondent type sent with createSurvey, getSurveySummary, getSurvey and the SurveyApi
     * section request made for getSurveySection.
     */
    static final int MEMBER_RESPONDENT = 1;
    static final int ASSESSMENT_VERSION = 1;
    /** How many courses a category page lists. */
    static final int COURSES_PER_PAGE = 100;

    private final HealthEdApi healthEdApi;
    private final SurveyApi surveyApi;

    /**
     * Both API interfaces are taken from the ApiClient singleton once, at construction, and reused
     * for every call.
     */
    public SurveyServiceImpl() {
        healthEdApi = ApiClient.getInstance().getHealthEdApi();
        surveyApi = ApiClient.getInstance().getSurveyApi();
    }

    /**
     * Read on each call rather than cached, so a language change in SessionManager applies to the
     * next request.
     */
    private static String languageCode() {
        return SessionManager.getLanguage().getCode();
    }

    @Override
    public void getEligibleCourses(String tag, String categoryId, String requestType, ApiCallback callback) {
        // The last argument limits the listing to COURSES_PER_PAGE. The three true flags are
        // passed through as given.
        Call<HECourseRequest> call = healthEdApi.getCourses(HealthEdApi.healthConnectName, languageCode(), categoryId,
                requestType, true, true, true, COURSES_PER_PAGE);
        // The call is enqueued before it is registered. addCall lets cancelRequests(tag) cancel it
        // later, and ApiCallback.onFailure stays silent for a cancelled call. Every method below
        // follows the same two steps.
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getCorrespondence(String tag, String memberId, ApiCallback callback) {
        Call<Correspondence> call = healthEdApi.getCorrespondence(HealthEdApi.healthConnectName, memberId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void submitSurvey(String tag, SurveyAPIResponse response, ApiCallback callback) {
        Call<Boolean> call = surveyApi.submitSurveyAnswers(response);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getHealthEdTypes(String tag, String languageCode, ApiCallback callback) {
        // Only a null languageCode falls back to the session language. For example,
        // getHealthEdTypes(tag, null, cb) sends SessionManager's current code.
        Call<ArrayList<HealthEdType>> call = healthEdApi.getHealthEdTypes(HealthEdApi.healthConnectName,
                languageCode == null ? languageCode() : languageCode);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getRegisteredCourses(String tag, String authToken, String memberId, ApiCallback callback) {
        // Dropped and completed courses stay in, for the course history.
        Call<ArrayList<RegisteredCourse>> call = healthEdApi.getRegistrations(HealthEdApi.healthConnectName, memberId,
                languageCode(), false, true);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getCourseDetails(String tag, String courseId, String authToken, ApiCallback callback) {
        Call<HealthEdCourseDetails> call = healthEdApi.getCourseDetails(HealthEdApi.healthConnectName, courseId, languageCode());
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void loadSurveyResponse(String tag, String respondentValue, int version, ApiCallback callback) {
        // respondentValue fills two consecutive parameters of createSurvey. The survey id and
        // respondent type are fixed, so only respondentValue and version vary between callers.
        Call<SurveyAPIResponse> call = surveyApi.createSurvey(HEALTH_ASSESSMENT, languageCode(), respondentValue,
                respondentValue, MEMBER_RESPONDENT, version);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveySummary(String tag, int respondentTransId, ApiCallback callback) {
        // Sends no respondent value. The request carries the fixed survey id, the session
        // language, respondentTransId and the member respondent type.
        Call<Summary> call = surveyApi.getSurveySummary(HEALTH_ASSESSMENT, languageCode(), respondentTransId, MEMBER_RESPONDENT);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveyHistory(String tag, String respondentValue, int surveyId, ApiCallback callback) {
        // Unlike the other survey calls, this one sends no language or respondent type, and
        // surveyId comes from the caller rather than being fixed.
        Call<ResponseSurveyHistory> call = surveyApi.getSurveyHistory(respondentValue, surveyId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveyResult(String tag, String respondentValue, int respondentTransId, ApiCallback callback) {
        // Uses the same fixed survey id and respondent type as getSurveySummary, plus the
        // respondent value.
        Call<SurveyAPIResponse> call = surveyApi.getSurvey(HEALTH_ASSESSMENT, languageCode(), respondentValue,
                respondentTransId, MEMBER_RESPONDENT);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getHealthEdActivities(String tag, String languageCode, String categoryId, ApiCallback callback) {
        // Same null fallback as getHealthEdTypes; categoryId is passed through unchanged.
        Call<ArrayList<HealthEdActivity>> call = healthEdApi.getActivities(HealthEdApi.healthConnectName,
                languageCode == null ? languageCode() : languageCode, categoryId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getWaitlistCourses(String tag, String authToken, String memberNumber, ApiCallback callback) {
        Call<ArrayList<WaitlistCourse>> call = healthEdApi.getWaitlists(HealthEdApi.healthConnectName, memberNumber, languageCode());
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getAvailableSurveys(String tag, int surveyId, ApiCallback callback) {
        Call<ArrayList<SurveyAvailable>> call = surveyApi.getSurveyList(surveyId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveyQuestions(String tag, int surveyId, String languageCode, String respondentValue,
                                   int respondentTransId, int respondentTypeId, int sectionId, ApiCallback callback) {
        // Every argument is passed through unchanged. Unlike getHealthEdTypes, a null languageCode
        // gets no session fallback here.
        Call<SurveyAPIResponse> call = surveyApi.getSurveySection(surveyId, languageCode, respondentValue,
                respondentTransId, respondentTypeId, sectionId);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveySection(String tag, String respondentValue, int respondentTransId, int sectionId, ApiCallback callback) {
        // Fills in the health-assessment values and delegates. For example, getSurveySection(tag,
        // "u", 7, 3, cb) becomes surveyApi.getSurveySection(2, session language, "u", 7, 1, 3),
        // which is enqueued and registered once inside getSurveyQuestions.
        getSurveyQuestions(tag, HEALTH_ASSESSMENT, languageCode(), respondentValue, respondentTransId,
                MEMBER_RESPONDENT, sectionId, callback);
    }

    @Override
    public void getCourseResources(String tag, String courseId, String authToken, ApiCallback callback) {
        Call<ArrayList<CourseResource>> call = healthEdApi.getCourseResources(HealthEdApi.healthConnectName, courseId, languageCode());
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void getSurveyForm(String tag, String respondentValue, ApiCallback callback) {
        // Always loads version ASSESSMENT_VERSION, which is 1. The call is registered under tag
        // inside loadSurveyResponse.
        loadSurveyResponse(tag, respondentValue, ASSESSMENT_VERSION, callback);
    }

    @Override
    public void getFacilityDetails(String tag, String facilityId, ApiCallback callback) {
        // Sends only the facility id besides the fixed connection name; no language is passed.
        Call<FacilityDetails> call = healthEdApi.getFacility(HealthEdApi.healthConnectName, facilityId);
        call.enqueue(callback);
        addCall(tag, call);
    }
}
