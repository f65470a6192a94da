/*
 * Sends member-related requests through Retrofit API interfaces taken from ApiClient. Almost every
 * method builds a Call, enqueues it with the caller's ApiCallback and registers it with addCall
 * under a key, usually id and sometimes type. The only exceptions are the two answer-submitting
 * methods, which are not registered. Most API objects are static and are created once in the
 * static initializer, so they are shared by every instance. Some requests read the memberId field,
 * and several read the language code from SessionManager preferences at call time. The two NCQA
 * lists are plain caches behind their setters and getters, and resetForUser clears them.
 */
package app.member;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.AnnouncementResponse;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPreferences.Preferences;
import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.EligibilityPlanDetail;
import com.welrato.data.network.model.IdCardImage;
import com.welrato.data.network.model.IdCardRequest;
import com.welrato.data.network.model.LanguageOption;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.Notification;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.data.network.model.PendingPCP;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.PostBaseSearchPCPRequest;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseUspsValidation;
import com.welrato.data.network.model.SecurityAnswer;
import com.welrato.data.network.model.categoryNCQA;

import java.util.ArrayList;

import app.network.api.AnnouncementApi;
import app.network.api.ContactPreferenceApi;
import app.network.api.DemographicsApi;
import app.network.api.EligibilityPlanApi;
import app.network.api.EligibilityStatusApi;
import app.network.api.EobApi;
import app.network.api.IdCardApi;
import app.network.api.InvoiceApi;
import app.network.api.LetterApi;
import app.network.api.NcqaAnswerApi;
import app.network.api.NcqaQuestionApi;
import app.network.api.PassbookApi;
import app.network.api.PassbookPhonesApi;
import app.network.api.PcpApi;
import app.network.api.SecurityApi;

import okhttp3.ResponseBody;

import session.SessionManager;
import retrofit2.Call;
import callback.ApiCallback;
import api.ApiClient;
import repository.BaseRepository;

public class MemberDataPresenter extends BaseRepository implements ProfileService {

    /**
     * Each static field holds the API given by its type, not its name; for example
     * memberRepository holds the NcqaAnswerApi and securityQuestionRepository holds the
     * SecurityApi.
     */
    private static final EligibilityStatusApi eligibilityRepository;
    private static final AnnouncementApi announcementRepository;
    private static final PcpApi pcpRepository;
    private static final DemographicsApi demographicRepository;
    private static final NcqaAnswerApi memberRepository;
    private static final NcqaQuestionApi securityAnswerRepository;
    private static final SecurityApi securityQuestionRepository;
    /**
     * identityRepository and profileRepository are both filled from getInvoiceApi.
     */
    private static final InvoiceApi identityRepository;
    private static final InvoiceApi profileRepository;
    private static final PassbookApi consentRepository;
    private static final PassbookPhonesApi memberCorrespondenceRepository;
    private static final EobApi commPreferencesRepository;
    private static final ContactPreferenceApi commPreferenceSettingsRepository;
    private static final LetterApi correspondenceRepository;
    private static final EligibilityPlanApi eligibilityPlanRepository;
    /**
     * This is the only API held per instance; the constructor sets it from ApiClient.
     */
    private final IdCardApi idCardRepository;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference. It
     * is null until set, and again after resetForUser.
     */
    private ArrayList<NCQA> ncqaList;
    private ArrayList<categoryNCQA> categoryNcqaList;
    /**
     * Only getDrugInfo sets this field. Methods that read it send null until getDrugInfo has run
     * on the same instance. The component keeps one instance for the app's life, so a value set
     * for one screen is seen by the others.
     */
    private String memberId;

    static {
        // Runs once when the class is first initialized, so ApiClient.getInstance must be usable
        // by then.
        ApiClient apiClient = ApiClient.getInstance();
        eligibilityRepository = apiClient.getEligibilityStatusApi();
        announcementRepository = apiClient.getAnnouncementApi();
        pcpRepository = apiClient.getPcpApi();
        demographicRepository = apiClient.getDemographicsApi();
        memberRepository = apiClient.getNcqaAnswerApi();
        securityAnswerRepository = apiClient.getNcqaQuestionApi();
        securityQuestionRepository = apiClient.getSecurityApi();
        identityRepository = apiClient.getInvoiceApi();
        profileRepository = apiClient.getInvoiceApi();
        consentRepository = apiClient.getPassbookApi();
        memberCorrespondenceRepository = apiClient.getPassbookPhonesApi();
        commPreferencesRepository = apiClient.getEobApi();
        commPreferenceSettingsRepository = apiClient.getContactPreferenceApi();
        correspondenceRepository = apiClient.getLetterApi();
        eligibilityPlanRepository = apiClient.getEligibilityPlanApi();
    }

    public MemberDataPresenter() {
        idCardRepository = ApiClient.getInstance().getIdCardApi();
    }

    @Override
    public void updateCommPreferences(Preferences body, String id, ApiCallback callback) {
        // Enqueues the request first and then registers it under id through addCall from
        // BaseRepository.
        Call<ResponseBody> call = commPreferenceSettingsRepository.updatePreferences(body);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getProfileSummary(String id, ApiCallback callback) {
        // Sends the stored memberId field to getEobList.
        Call<ResponseBody> call = commPreferencesRepository.getEobList(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void setNcqaMeasures(ArrayList<NCQA> ncqaList) {
        this.ncqaList = ncqaList;
    }

    @Override
    public void uploadCorrespondenceDocs(readDocs[] readDocs, String id, ApiCallback callback) {
        Call<ResponseBody> call = correspondenceRepository.getLetterDocuments(readDocs);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberPhoto(String memberId, String id, ApiCallback callback) {
        // Uses the memberId parameter, which shadows the field, to call downloadLetter.
        Call<ResponseBody> call = identityRepository.downloadLetter(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getPcpDetails(String id, ApiCallback callback) {
        Call<ArrayList<PendingPCP>> call = pcpRepository.getPendingPcpChanges();
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getPharmacyList(String id, ApiCallback callback) {
        // Fetches invoices for the stored memberId field.
        Call<ResponseBody> call = identityRepository.getInvoices(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getFacilityList(String type, String id, ApiCallback callback) {
        // id is the member number asked about, so this call is keyed by type.
        Call<ResponseBody> call = memberRepository.getNcqaAnswers(SessionManager.getPreferences().getLanguageCode(), id);
        // Passes the current language code together with the member number.
        call.enqueue(callback);
        addCall(type, call);
    }

    @Override
    public void getDrugInfo(String id, ApiCallback callback, String memberId) {
        // The field is set before the request, so later calls on this instance send this value.
        this.memberId = memberId;
        // The memberId passed in is not sent; this request carries only the language code.
        Call<ArrayList<Notification>> call = announcementRepository.getExternalAlerts(SessionManager.getPreferences().getLanguageCode());
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getAccountSettings(String id, ApiCallback callback) {
        String languageCode = SessionManager.getPreferences().getLanguageCode();
        // The language code is read when the call is made, so a change of language affects the
        // next request.
        Call<ArrayList<Eligibility>> call = eligibilityRepository.getCurrentEligibility(languageCode);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberCards(String id, ApiCallback callback) {
        // Fetches the language options list, which takes no arguments.
        Call<ArrayList<LanguageOption>> call = demographicRepository.getLanguageOptions();
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getPreferences(String id, ApiCallback callback) {
        // Sends the stored memberId field to getSecurityQuestions.
        Call<ResponseBody> call = securityQuestionRepository.getSecurityQuestions(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberConsents(String id, String memberId, String type, ApiCallback callback) {
        // Uses the memberId parameter, not the field, and registers the call under type.
        Call<ResponseBody> call = commPreferencesRepository.downloadEobDocument(memberId);
        call.enqueue(callback);
        addCall(type, call);
    }

    @Override
    public void getRecentActivity(String id, ApiCallback callback) {
        // Downloads the ID card image, which takes no arguments.
        Call<IdCardImage> call = idCardRepository.downloadIdCard();
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getHealthSummary(String id, ApiCallback callback) {
        String languageCode = SessionManager.getPreferences().getLanguageCode();
        // Sends the current language code to get the plan detail.
        Call<EligibilityPlanDetail> call = eligibilityPlanRepository.getEligibilityPlanDetail(languageCode);
        call.enqueue(callback);
        addCall(id, call);

    }

    @Override
    public void getNotifications(String id, ApiCallback callback) {
        // Sends the stored memberId field to getPassbookPhones.
        Call<ResponseBody> call = memberCorrespondenceRepository.getPassbookPhones(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void setNcqaCategories(ArrayList<categoryNCQA> categoryNcqaList) {
        this.categoryNcqaList = categoryNcqaList;
    }

    @Override
    public void getSecurityQuestionList(String id, ApiCallback callback) {
        // Fetches the demographics, which take no arguments.
        Call<ResponseDemographic> call = demographicRepository.getDemographics();
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void saveSecurityAnswer(SecurityAnswer body, ApiCallback callback) {
        // Enqueued without addCall, so this request is not registered under any key.
        securityQuestionRepository.submitAnswers(body).enqueue(callback);
    }

    @Override
    public void getDependents(String id, ApiCallback callback) {
        String languageCode = SessionManager.getPreferences().getLanguageCode();
        // Searches letters with the current language code.
        Call<ResponseBody> call = correspondenceRepository.searchLetters(languageCode);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getBenefitSummary(String id, String memberId, ApiCallback callback) {
        // Uses the memberId parameter to list the ID card requests.
        Call<ArrayList<IdCardRequest>> call = idCardRepository.getIdCards(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getAuthorizationStatus(String type, String memberId, String id, ApiCallback callback) {
        // Passes the type and the memberId parameter, and registers the call under id.
        Call<ResponseBody> call = consentRepository.getPassbook(type, memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getCoveragePlan(String id, ApiCallback callback) {
        // Calls addIdCardMember, which takes no arguments.
        Call<Object> call = idCardRepository.addIdCardMember();
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void updateMemberCard(String id, CardUpdate body, ApiCallback callback) {
        // Sends the CardUpdate body to updateIdCard.
        Call<Object> call = idCardRepository.updateIdCard(body);
        call.enqueue(callback);
        addCall(id, call);
    }

    /**
     * memberId is the id of the pending change request to void.
     */
    @Override
    public void getMemberNotice(String id, int memberId, ApiCallback callback) {
        Call<Object> call = pcpRepository.voidPcpChangeRequest(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public ArrayList<NCQA> getNcqaMeasures() {
        return ncqaList;
    }

    @Override
    public void submitAnswers(ArrayList<Answer> body, ApiCallback callback) {
        // Like saveSecurityAnswer, this request is enqueued but not registered with addCall.
        securityAnswerRepository.saveMemberAnswers(body).enqueue(callback);
    }

    @Override
    public void updateContactPreference(String key, String id, ApiCallback callback) {
        String languageCode = SessionManager.getPreferences().getLanguageCode();
        // The key goes to getContactPreference along with the language code.
        Call<ResponseBody> call = commPreferenceSettingsRepository.getContactPreference(languageCode, key);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void getEobStatement(String sqFamilyNo, String id, ApiCallback callback) {
        // Sends the family number to downloadInvoice.
        Call<ResponseBody> call = profileRepository.downloadInvoice(sqFamilyNo);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public ArrayList<categoryNCQA> getNcqaCategories() {
        return categoryNcqaList;
    }

    /**
     * category (the caller passes its member id) is not sent: the API takes the language there.
     */
    @Override
    public void searchPcp(String type, ApiCallback callback, String category, String subCategory, String key) {
        Call<ArrayList<AnnouncementResponse>> call = announcementRepository.getAnnouncements(SessionManager.getPreferences().getLanguageCode(), subCategory, key);
        call.enqueue(callback);
        addCall(type, call);
    }

    @Override
    public void searchPcpAdvanced(String type, PostAdvancedSearchPCPRequest body, ApiCallback callback) {
        // Sends the advanced search body and registers the call under type.
        Call<ArrayList<PcpDetail>> call = pcpRepository.searchPcpAdvanced(body);
        call.enqueue(callback);
        addCall(type, call);
    }

    @Override
    public void changeDemographics(String id, ChangeDemographicRequest changeDemographicRequest, ApiCallback callback) {
        // Sends the same request to the same endpoint as updateDemographics.
        Call<ResponseDemographic> call = demographicRepository.updateDemographics(changeDemographicRequest);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void searchPcpBasic(String type, PostBaseSearchPCPRequest body, ApiCallback callback) {
        // Sends the basic search body and registers the call under type.
        Call<ArrayList<PcpDetail>> call = pcpRepository.searchPcpBasic(body);
        call.enqueue(callback);
        addCall(type, call);
    }

    @Override
    public void getPlanDetails(String id, ApiCallback callback) {
        // Sends the stored memberId field to getQuestions.
        Call<ResponseBody> call = securityAnswerRepository.getQuestions(memberId);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void updateEmailPreference(CommEmail body, String id, ApiCallback callback) {
        // Sends the email body to updateEmail.
        Call<ResponseBody> call = commPreferenceSettingsRepository.updateEmail(body);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void updatePhonePreference(CommPhone body, String id, ApiCallback callback) {
        // Sends the phone body to updateMobileNumber.
        Call<ResponseBody> call = commPreferenceSettingsRepository.updateMobileNumber(body);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void updateDemographics(String id, ChangeDemographicRequest changeDemographicRequest, ApiCallback callback) {
        Call<ResponseDemographic> call = demographicRepository.updateDemographics(changeDemographicRequest);
        call.enqueue(callback);
        addCall(id, call);
    }

    @Override
    public void updateAddress(String id, Address body, ApiCallback callback) {
        // The address goes to the USPS validation endpoint, which returns a
        // ResponseUspsValidation.
        Call<ResponseUspsValidation> call = demographicRepository.verifyUspsAddress(body);
        call.enqueue(callback);
        addCall(id, call);
    }

    /**
     * The member's cached NCQA lists go with the pending requests.
     */
    @Override
    public void resetForUser(String memberId) {
        // The memberId parameter reaches only the superclass. Clearing the field afterwards means
        // the field-based requests send null until getDrugInfo runs again.
        super.resetForUser(memberId);
        ncqaList = null;
        categoryNcqaList = null;
        this.memberId = null;
    }
}
