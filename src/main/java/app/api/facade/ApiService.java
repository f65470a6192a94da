package app.api.facade;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SecurityAnswer;
import com.welrato.data.network.model.categoryNCQA;

import java.util.ArrayList;

import callback.ApiCallback;
import language.Language;
import language.Languages;
import app.member.AccountService;
import app.member.TalsaZoService;
import app.member.ContactService;
import app.member.PatientRecordService;
import app.member.ProfileService;
import app.member.SurveyService;
import prefs.PreferencesStore;
import session.SessionManager;
import share.ShareActions;

/**
 * Single entry point that combines the member services, the stored preferences,
 * sharing, language lookup and CCR form access. The methods below are the names the screens call;
 * each forwards to the service that does the work.
 */
public interface ApiService extends PatientRecordService, ProfileService, PreferencesStore, ShareActions, AccountService, ContactService, SurveyService, Languages, TalsaZoService {

    /** Stops every request sent under the tag, as a presenter does when its screen stops. */
    void cancelRequests(String tag);

    // ---- the member's records (ProfileService)

    void fetchNotifications(String tag, ApiCallback apiCallback, String memberId);

    void fetchAnnouncements(String tag, ApiCallback apiCallback, String memberId, String lob, String type);

    void getEligibility(String tag, ApiCallback apiCallback);

    void getEligibilities(String tag, ApiCallback apiCallback);

    void getDemographic(String tag, ApiCallback apiCallback);

    void loadProfileData(String tag, ApiCallback apiCallback);

    void changeDemographic(String tag, ChangeDemographicRequest request, ApiCallback apiCallback);

    void updateDemographic(String tag, ChangeDemographicRequest request, ApiCallback apiCallback);

    void validateUspsAddress(String tag, Address address, ApiCallback apiCallback);

    void getLanguageOptions(String tag, ApiCallback apiCallback);

    void getSecurityQuestions(String tag, ApiCallback apiCallback);

    void saveSecurityAnswers(SecurityAnswer answer, ApiCallback apiCallback);

    void searchPcps(String tag, PostAdvancedSearchPCPRequest request, ApiCallback apiCallback);

    void getPendingPcps(String tag, ApiCallback apiCallback);

    /** Voids the pending PCP change request with this id. */
    void changePcp(String tag, Integer changeRequestId, ApiCallback apiCallback);

    void getIehpPhones(String tag, ApiCallback apiCallback);

    void getMyEOBs(String tag, ApiCallback apiCallback);

    void getMyInvoices(String tag, ApiCallback apiCallback);

    /** The member's letters. */
    void getCorrespondence(String tag, ApiCallback apiCallback);

    /** The PDF of a letter. */
    void downloadCorrespondenceDoc(String documentId, String tag, ApiCallback apiCallback);

    /** The PDF of an EOB notice. */
    void getCorrespondenceDocument(String noticeDate, String documentId, String tag, ApiCallback apiCallback);

    /** The member's contact preferences. */
    void loadPreferences(String userName, String tag, ApiCallback apiCallback);

    void getNcqaAnswers(String tag, String memberNumber, ApiCallback apiCallback);

    /** The NCQA questions. */
    void getNcqaCategories(String tag, ApiCallback apiCallback);

    ArrayList<NCQA> getNcqaAnswers();

    ArrayList<NCQA> getNcqaForms();

    ArrayList<NCQA> getNcqaResponses();

    void setNcqaAnswers(ArrayList<NCQA> answers);

    ArrayList<categoryNCQA> getCategories();

    void saveNcqaAnswers(ArrayList<Answer> answers, ApiCallback apiCallback);

    void saveAnswers(ArrayList<Answer> answers, ApiCallback apiCallback);

    void postNcqaAnswers(ArrayList<Answer> answers, ApiCallback apiCallback);

    /** A PCP change went through; it counts as an advanced operation for the rating prompt. */
    void onPcpChanged();

    /** The member's demographic changed; it counts as an advanced operation for the rating prompt. */
    void onDemographicChanged();

    /** An ID card request went through; it counts as an advanced operation for the rating prompt. */
    void notifyRequestCompleted();

    // ---- records, surveys, contact, account, forms

    void getClaims(String tag, ApiCallback apiCallback);

    /** A health assessment of the member by its respondent transaction id. */
    void getSurvey(String tag, String respondentValue, int respondentTransId, ApiCallback apiCallback);

    void sendContactRequest(String tag, ContactIEHPRequest request, ApiCallback apiCallback);

    /** Starts a password reset for the member with this e-mail, id and date of birth. */
    void createAccount(String tag, String email, String subscriberNumber, String dateOfBirth, ApiCallback apiCallback);

    void changePassword(String tag, String userName, String oldPassword, String newPassword, String confirmPassword, ApiCallback apiCallback);

    /** Sets a new password with a reset code or a temporary password. */
    void submitFeedback(String tag, String subscriberNumber, String code, String newPassword, String confirmPassword, ApiCallback apiCallback);

    void getMelsatoToken(String tag, ApiCallback apiCallback);

    void getMelsatoSubmissions(String tag, ApiCallback apiCallback, String sort, String memberNumber, String formsToken);

    // ---- the session

    ResponseLogin getLoginResponse();

    ResponseLogin getUserLogin();

    ResponseLogin getCurrentUser();

    ResponseLogin getMember();

    ResponseDemographic getDemographic();

    ResponseDemographic getUserInfo();

    ResponseDemographic getMemberInfo();

    ResponseDemographic getUserProfile();

    SessionManager getUserSession();

    boolean saveEmail(String email);

    Language getLanguage();

    Language getAppLanguage();

    boolean setAppLanguage(Language language);

    /** The stored preferences as the session reads them (the chosen language code, ...). */
    default SessionManager getPreferenceHelper() {
        return SessionManager.getPreferences();
    }
}
