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

import ta.c0_2;

import session.SessionManager;
import mb.b_2;
import mb.d_2;
import network.ApiClient;
import repository.BaseRepository;

/**
 * Each public method builds one request from an API handle, attaches the callback and passes the
 * call to addCall under a caller-supplied key. Most methods key by id. getFacilityList,
 * getMemberConsents, searchPcp, searchPcpAdvanced and searchPcpBasic key by type.
 */
public class MemberDataPresenter extends BaseRepository implements ProfileService {

    /**
     * These fifteen API handles are static, so every instance shares the ones fetched once when
     * the class loads.
     */
    private static final EligibilityStatusApi eligibilityRepository;
    private static final AnnouncementApi announcementRepository;
    private static final PcpApi pcpRepository;
    private static final DemographicsApi demographicRepository;
    private static final NcqaAnswerApi memberRepository;
    private static final NcqaQuestionApi securityAnswerRepository;
    private static final SecurityApi securityQuestionRepository;
    /**
     * identityRepository and profileRepository both come from getInvoiceApi, so they reach the
     * same API.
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
     * Unlike the static handles above, this one is fetched again in each constructor.
     */
    private final IdCardApi idCardRepository;
    private ArrayList<NCQA> ncqaList;
    private ArrayList<categoryNCQA> categoryNcqaList;
    /**
     * Only getDrugInfo sets this field. Methods that read it send null until getDrugInfo has run
     * on the same instance. PresenterProvider.get() returns a new instance each time, so a value
     * set on one instance is never seen by another.
     */
    private String memberId;

    static {
        // Runs once, on first use of the class and before any constructor, so the handles exist
        // for the first request.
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
    public void updateCommPreferences(Preferences body, String id, d_2 callback) {
        b_2<c0_2> call = commPreferenceSettingsRepository.updatePreferences(body);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getProfileSummary(String id, d_2 callback) {
        // Reads the memberId field, not a parameter, so this sends null until getDrugInfo has set
        // it.
        b_2<c0_2> call = commPreferencesRepository.getEobList(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void setNcqaMeasures(ArrayList<NCQA> ncqaList) {
        this.ncqaList = ncqaList;
    }

    @Override
    public void uploadCorrespondenceDocs(readDocs[] readDocs, String id, d_2 callback) {
        b_2<c0_2> call = correspondenceRepository.markDocsRead(readDocs);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberPhoto(String memberId, String id, d_2 callback) {
        // Uses the memberId parameter, which shadows the field and leaves it unchanged.
        b_2<c0_2> call = identityRepository.getInvoice(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getPcpDetails(String id, d_2 callback) {
        b_2<ArrayList<PendingPCP>> call = pcpRepository.getPendingPcp();
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getPharmacyList(String id, d_2 callback) {
        b_2<c0_2> call = identityRepository.getInvoices(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getFacilityList(String type, String id, d_2 callback) {
        // id goes to submitAnswer as its second argument, so this call is keyed by type.
        b_2<c0_2> call = memberRepository.submitAnswer(memberId, id);
        call.w(callback);
        addCall(type, call);
    }

    @Override
    public void getDrugInfo(String id, d_2 callback, String memberId) {
        // Sets the field that every later memberId-based request on this instance depends on.
        this.memberId = memberId;
        b_2<ArrayList<Notification>> call = announcementRepository.getNotifications(this.memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getAccountSettings(String id, d_2 callback) {
        // The language code is read at call time, so a changed preference applies to the next
        // request.
        String languageCode = SessionManager.getDataManager().getPreferenceHelper().getLanguageCode();
        b_2<ArrayList<Eligibility>> call = eligibilityRepository.getEligibility(languageCode);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberCards(String id, d_2 callback) {
        b_2<ArrayList<LanguageOption>> call = demographicRepository.getLanguageOptions();
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getPreferences(String id, d_2 callback) {
        b_2<c0_2> call = securityQuestionRepository.getSecurityQuestions(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getMemberConsents(String id, String memberId, String type, d_2 callback) {
        // Keyed by type; the id parameter is not used.
        b_2<c0_2> call = commPreferencesRepository.getEob(memberId);
        call.w(callback);
        addCall(type, call);
    }

    @Override
    public void getRecentActivity(String id, d_2 callback) {
        b_2<IdCardImage> call = idCardRepository.getIdCardImage();
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getHealthSummary(String id, d_2 callback) {
        String languageCode = SessionManager.getDataManager().getPreferenceHelper().getLanguageCode();
        b_2<EligibilityPlanDetail> call = eligibilityPlanRepository.getPlanDetail(languageCode);
        call.w(callback);
        addCall(id, call);

    }

    @Override
    public void getNotifications(String id, d_2 callback) {
        b_2<c0_2> call = memberCorrespondenceRepository.getPassbookPhones(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void setNcqaCategories(ArrayList<categoryNCQA> categoryNcqaList) {
        this.categoryNcqaList = categoryNcqaList;
    }

    @Override
    public void getSecurityQuestionList(String id, d_2 callback) {
        b_2<ResponseDemographic> call = demographicRepository.getDemographic();
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void saveSecurityAnswer(SecurityAnswer body, d_2 callback) {
        // This request is not passed to addCall and takes no key.
        securityQuestionRepository.saveSecurityAnswer(body).w(callback);
    }

    @Override
    public void getDependents(String id, d_2 callback) {
        String languageCode = SessionManager.getDataManager().getPreferenceHelper().getLanguageCode();
        b_2<c0_2> call = correspondenceRepository.getLetters(languageCode);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getBenefitSummary(String id, String memberId, d_2 callback) {
        b_2<ArrayList<IdCardRequest>> call = idCardRepository.getIdCardRequests(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getAuthorizationStatus(String type, String memberId, String id, d_2 callback) {
        b_2<c0_2> call = consentRepository.getPassbook(type, memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getCoveragePlan(String id, d_2 callback) {
        b_2<Object> call = idCardRepository.requestIdCard();
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void updateMemberCard(String id, CardUpdate body, d_2 callback) {
        b_2<Object> call = idCardRepository.updateCard(body);
        call.w(callback);
        addCall(id, call);
    }

    /**
     * memberId is an int here and goes straight to updatePcp.
     */
    @Override
    public void getMemberNotice(String id, int memberId, d_2 callback) {
        b_2<Object> call = pcpRepository.updatePcp(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public ArrayList<NCQA> getNcqaMeasures() {
        return ncqaList;
    }

    @Override
    public void submitAnswers(ArrayList<Answer> body, d_2 callback) {
        // Like saveSecurityAnswer, this request is not passed to addCall.
        securityAnswerRepository.submitAnswers(body).w(callback);
    }

    @Override
    public void updateContactPreference(String key, String id, d_2 callback) {
        String languageCode = SessionManager.getDataManager().getPreferenceHelper().getLanguageCode();
        b_2<c0_2> call = commPreferenceSettingsRepository.updateContactPreference(languageCode, key);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void getEobStatement(String sqFamilyNo, String id, d_2 callback) {
        b_2<c0_2> call = profileRepository.downloadInvoice(sqFamilyNo);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public ArrayList<categoryNCQA> getNcqaCategories() {
        return categoryNcqaList;
    }

    @Override
    public void searchPcp(String type, d_2 callback, String category, String subCategory, String key) {
        b_2<ArrayList<AnnouncementResponse>> call = announcementRepository.getAnnouncements(category, subCategory, key);
        call.w(callback);
        addCall(type, call);
    }

    @Override
    public void searchPcpAdvanced(String type, PostAdvancedSearchPCPRequest body, d_2 callback) {
        b_2<ArrayList<PcpDetail>> call = pcpRepository.advancedSearchPcp(body);
        call.w(callback);
        addCall(type, call);
    }

    @Override
    public void changeDemographics(String id, ChangeDemographicRequest changeDemographicRequest, d_2 callback) {
        // changeDemographics and updateDemographics send the same request.
        b_2<ResponseDemographic> call = demographicRepository.changeDemographic(changeDemographicRequest);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void searchPcpBasic(String type, PostBaseSearchPCPRequest body, d_2 callback) {
        b_2<ArrayList<PcpDetail>> call = pcpRepository.baseSearchPcp(body);
        call.w(callback);
        addCall(type, call);
    }

    @Override
    public void getPlanDetails(String id, d_2 callback) {
        b_2<c0_2> call = securityAnswerRepository.getQuestions(memberId);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void updateEmailPreference(CommEmail body, String id, d_2 callback) {
        b_2<c0_2> call = commPreferenceSettingsRepository.updateEmail(body);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void updatePhonePreference(CommPhone body, String id, d_2 callback) {
        b_2<c0_2> call = commPreferenceSettingsRepository.updatePhone(body);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void updateDemographics(String id, ChangeDemographicRequest changeDemographicRequest, d_2 callback) {
        b_2<ResponseDemographic> call = demographicRepository.changeDemographic(changeDemographicRequest);
        call.w(callback);
        addCall(id, call);
    }

    @Override
    public void updateAddress(String id, Address body, d_2 callback) {
        b_2<ResponseUspsValidation> call = demographicRepository.validateAddress(body);
        call.w(callback);
        addCall(id, call);
    }
}
