/*
 * Implements ApiService by forwarding each call to one of eight injected collaborators: six member
 * services, the PreferencesStore and the ShareActions. Stored session values are read and written
 * through sessionStore, while the language methods skip it and go to the SessionManager singleton.
 * The tag-first methods that ApiService declares reuse existing service calls, placing the tag
 * wherever the target method's first parameter sits. cancelRequests and resetForUser fan out to
 * all six member services in a fixed order. Apart from the eight references, which the constructor
 * stores without checks, the class keeps no state.
 */
package app.api.facade;

import android.graphics.Bitmap;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPreferences.Preferences;
import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.PostBaseSearchPCPRequest;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SecurityAnswer;
import com.welrato.data.network.model.Summary;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.data.network.model.categoryNCQA;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import language.Language;
import app.member.AccountService;
import app.member.TalsaZoService;
import app.member.ContactService;
import app.member.PatientRecordService;
import app.member.ProfileService;
import app.member.SurveyService;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import org.jsoup.nodes.Document;
import pdfshare.PdfShareContract;
import prefs.PreferencesStore;
import retrofit2.Response;
import session.SessionManager;
import share.ShareActions;

/**
 * Each method is a single forwarding call, except cancelRequests and resetForUser. No method adds
 * caching, threading or null checks, so callbacks arrive on whatever thread and with whatever
 * result the target service gives.
 */
public class DelegatingApiService implements ApiService {
    /**
     * Routing goes by the declared type, not the field name: accountApi holds the
     * PatientRecordService, documentApi the AccountService, imageApi the ShareActions,
     * notificationApi the TalsaZoService and sessionStore the PreferencesStore. When adding a
     * forwarding method, pick the field whose type declares that method.
     */
    private PatientRecordService accountApi;
    private ProfileService profileApi;
    private PreferencesStore sessionStore;
    private AccountService documentApi;
    private ShareActions imageApi;
    private SurveyService surveyApi;
    private ContactService contactApi;
    private TalsaZoService notificationApi;


    /**
     * The parameter order differs from the field order, and each value is stored unchanged. If any
     * argument is null, the first call routed to that field throws NullPointerException.
     */
    public DelegatingApiService(
            PatientRecordService accountApi,
            ProfileService profileApi,
            SurveyService surveyApi,
            PreferencesStore sessionStore,
            ContactService contactApi,
            AccountService documentApi,
            ShareActions imageApi,
            TalsaZoService notificationApi
    ) {
        this.accountApi = accountApi;
        this.profileApi = profileApi;
        this.sessionStore = sessionStore;
        this.documentApi = documentApi;
        this.imageApi = imageApi;
        this.surveyApi = surveyApi;
        this.contactApi = contactApi;
        this.notificationApi = notificationApi;
    }

    @Override
    public boolean setStoreVersion(String storeVersion) {
        return sessionStore.setStoreVersion(storeVersion);
    }

    @Override
    public boolean setLanguage(Language language) {
        // Language writes go to the SessionManager singleton, not the injected sessionStore.
        // setAppLanguage makes this same call, so both names change the same stored language.
        return SessionManager.getInstance().setLanguage(language);
    }

    @Override
    public void updateCommPreferences(Preferences data, String mbrcrd, ApiCallback apiCallback) {
        profileApi.updateCommPreferences(data, mbrcrd, apiCallback);
    }

    @Override
    public void getLandingPageTokens(String mbrcrd, ApiCallback apiCallback) {
        // The landing page tokens, searchResults, immunizations, lab requests, prescriptions and
        // claim overviews all go to accountApi, the PatientRecordService.
        accountApi.getLandingPageTokens(mbrcrd, apiCallback);
    }

    @Override
    public void getProfileSummary(String memberCode, ApiCallback apiCallback) {
        profileApi.getProfileSummary(memberCode, apiCallback);
    }

    @Override
    public void searchResults(String tokenId, String hash, String historyId, Boolean published, ApiCallback apiCallback) {
        // The Boolean is passed boxed, so a null published value reaches the service as null.
        accountApi.searchResults(tokenId, hash, historyId, published, apiCallback);
    }

    @Override
    public boolean setLocalization(String localization) {
        return sessionStore.setLocalization(localization);
    }

    @Override
    public void setNcqaMeasures(ArrayList<NCQA> ncqaData) {
        // setNcqaMeasures and setNcqaAnswers both write through this one call. getNcqaMeasures,
        // getNcqaAnswers, getNcqaForms and getNcqaResponses all read back through
        // profileApi.getNcqaMeasures, so all six share whatever list profileApi holds.
        profileApi.setNcqaMeasures(ncqaData);
    }

    @Override
    public void uploadCorrespondenceDocs(readDocs[] params, String memberId, ApiCallback apiCallback) {
        profileApi.uploadCorrespondenceDocs(params, memberId, apiCallback);
    }

    @Override
    public void getEligibleCourses(String memberCode, String memberId, String fromDos, ApiCallback apiCallback) {
        surveyApi.getEligibleCourses(memberCode, memberId, fromDos, apiCallback);
    }

    @Override
    public void contactIehp(String memberCode, ContactIEHPRequest request, ApiCallback apiCallback) {
        contactApi.contactIehp(memberCode, request, apiCallback);
    }

    @Override
    public boolean addMyHealthRecScreen(String value) {
        // The screen value is recorded in sessionStore, and getMyHealthRecScreenCount reads the
        // resulting count from the same store.
        return sessionStore.addMyHealthRecScreen(value);
    }

    @Override
    public void getMemberPhoto(String memberCode, String scCd, ApiCallback apiCallback) {
        profileApi.getMemberPhoto(memberCode, scCd, apiCallback);
    }

    @Override
    public void getPcpDetails(String memberCode, ApiCallback apiCallback) {
        profileApi.getPcpDetails(memberCode, apiCallback);
    }

    @Override
    public String getLoginIv() {
        // The login IV, password, username, e-mail and member id are each a plain pass-through to
        // sessionStore. Each has its own setter, and clearUsername, clearEmail and clearLogin
        // remove them.
        return sessionStore.getLoginIv();
    }

    @Override
    public void getPharmacyList(String memberCode, ApiCallback apiCallback) {
        profileApi.getPharmacyList(memberCode, apiCallback);
    }

    @Override
    public String getUsername() {
        return sessionStore.getUsername();
    }

    @Override
    public boolean hasUserRated() {
        // The rating flag lives in sessionStore. setUserRated sets it, and this getter reads it
        // back.
        return sessionStore.hasUserRated();
    }

    @Override
    public int getAge() {
        return sessionStore.getAge();
    }

    @Override
    public void getFacilityList(String memberCode, String facilityType, ApiCallback apiCallback) {
        profileApi.getFacilityList(memberCode, facilityType, apiCallback);
    }

    @Override
    public String getLoginPassword() {
        return sessionStore.getLoginPassword();
    }

    @Override
    public ResponseDemographic getUserDemographic() {
        return sessionStore.getUserDemographic();
    }

    @Override
    public void registerAccount(String memberId, String memberCode, String ssn, String enrolleeId, String groupId, ApiCallback apiCallback) {
        // Both registration variants, along with e-mail verification, login and password changes,
        // go to documentApi, which is the AccountService.
        documentApi.registerAccount(memberId, memberCode, ssn, enrolleeId, groupId, apiCallback);
    }

    @Override
    public boolean setNotifications(Set<String> toBeHiddenNotifications) {
        // The set lists notifications to hide. getNotifications() with no arguments reads it back
        // from sessionStore, whereas getNotifications(memberId, callback) is a request on
        // profileApi.
        return sessionStore.setNotifications(toBeHiddenNotifications);
    }

    @Override
    public boolean setLoginIv(String ivLogin) {
        return sessionStore.setLoginIv(ivLogin);
    }

    @Override
    public void getDrugInfo(String ndcId, ApiCallback apiCallback, String memberId) {
        profileApi.getDrugInfo(ndcId, apiCallback, memberId);
    }

    @Override
    public void getCorrespondence(String scCd, String scNbr, ApiCallback apiCallback) {
        // This three-argument overload goes to surveyApi. The two-argument getCorrespondence(tag,
        // callback) goes instead to profileApi.getDependents.
        surveyApi.getCorrespondence(scCd, scNbr, apiCallback);
    }

    @Override
    public void getImmunizations(String historyId, ApiCallback apiCallback) {
        accountApi.getImmunizations(historyId, apiCallback);
    }

    @Override
    public void registerAccountDetailed(String memberId, String memberCode, String ssn, String enrolleeId, String groupId, String dob, String firstName, String lastName, String emailAddress, ApiCallback apiCallback) {
        documentApi.registerAccountDetailed(memberId, memberCode, ssn, enrolleeId, groupId, dob, firstName, lastName, emailAddress, apiCallback);
    }

    @Override
    public void submitSurvey(String mbrcrd, SurveyAPIResponse req, ApiCallback apiCallback) {
        surveyApi.submitSurvey(mbrcrd, req, apiCallback);
    }

    @Override
    public void getAccountSettings(String memberCode, ApiCallback apiCallback) {
        profileApi.getAccountSettings(memberCode, apiCallback);
    }

    @Override
    public void searchPcp(String memberId, ApiCallback apiCallback, String distance, String zipCode, String number) {
        profileApi.searchPcp(memberId, apiCallback, distance, zipCode, number);
    }

    @Override
    public void getMemberDocument(String memberId, String documentId, String appVersion, ApiCallback apiCallback) {
        accountApi.getMemberDocument(memberId, documentId, appVersion, apiCallback);
    }

    @Override
    public void searchPcpAdvanced(String memberId, PostAdvancedSearchPCPRequest data, ApiCallback apiCallback) {
        profileApi.searchPcpAdvanced(memberId, data, apiCallback);
    }

    @Override
    public void getCardDetails(String memberCode, String version, ApiCallback apiCallback) {
        profileApi.getCardDetails(memberCode, version, apiCallback);
    }

    @Override
    public void updateContactPreference(String userName, String tag, ApiCallback apiCallback) {
        profileApi.updateContactPreference(userName, tag, apiCallback);
    }

    @Override
    public void getMemberCards(String memberId, ApiCallback apiCallback) {
        profileApi.getMemberCards(memberId, apiCallback);
    }

    @Override
    public void sharePdf(Response<ResponseBody> base64Pdf, String shareType, PdfShareContract.ErrorListener callback) {
        // The ShareActions methods use their own callback types (ErrorListener, DoneCallback,
        // ExportCallback, SaveCallback) rather than ApiCallback. Each callback is passed through as given.
        imageApi.sharePdf(base64Pdf, shareType, callback);
    }

    @Override
    public void getRecentActivity(String memberId, ApiCallback apiCallback) {
        profileApi.getRecentActivity(memberId, apiCallback);
    }

    @Override
    public void getHealthEdTypes(String mbrcrd, String id, ApiCallback apiCallback) {
        surveyApi.getHealthEdTypes(mbrcrd, id, apiCallback);
    }

    @Override
    public void getClaimOverviews(String id, ApiCallback apiCallback) {
        accountApi.getClaimOverviews(id, apiCallback);
    }

    @Override
    public void getTalsaZoData(String memberId, ApiCallback apiCallback) {
        // CCR form calls go to notificationApi, which is the TalsaZoService. fetchCcrForms and
        // resetForUser also reach it.
        notificationApi.getTalsaZoData(memberId, apiCallback);
    }

    @Override
    public String getLoginMemberId() {
        return sessionStore.getLoginMemberId();
    }

    @Override
    public void exportDocumentAsync(Document doc, String fileName, ExportCallback apiCallback) {
        imageApi.exportDocumentAsync(doc, fileName, apiCallback);
    }

    @Override
    public void getNotifications(String memberId, ApiCallback apiCallback) {
        profileApi.getNotifications(memberId, apiCallback);
    }

    @Override
    public void submitAccountRequest(String first, String second, String third, String fourth, ApiCallback apiCallback) {
        documentApi.submitAccountRequest(first, second, third, fourth, apiCallback);
    }

    @Override
    public boolean clearAge() {
        return sessionStore.clearAge();
    }

    @Override
    public void setNcqaCategories(ArrayList<categoryNCQA> ncqaData) {
        profileApi.setNcqaCategories(ncqaData);
    }

    @Override
    public void getSecurityQuestionList(String memberId, ApiCallback apiCallback) {
        profileApi.getSecurityQuestionList(memberId, apiCallback);
    }

    @Override
    public String getEmail() {
        return sessionStore.getEmail();
    }

    @Override
    public void getLocalizedDocument(String historyId, ApiCallback apiCallback) {
        accountApi.getLocalizedDocument(historyId, apiCallback);
    }

    @Override
    public void saveSecurityAnswer(SecurityAnswer ans, ApiCallback apiCallback) {
        // The single security answer goes to profileApi, while the question list in
        // saveSecurityQuestions goes to documentApi.
        profileApi.saveSecurityAnswer(ans, apiCallback);
    }

    @Override
    public void getLabRequests(String id, ApiCallback apiCallback) {
        accountApi.getLabRequests(id, apiCallback);
    }

    @Override
    public void getRegisteredCourses(String id, String code, String person, ApiCallback apiCallback) {
        surveyApi.getRegisteredCourses(id, code, person, apiCallback);
    }

    @Override
    public int getMyHealthRecScreenCount() {
        return sessionStore.getMyHealthRecScreenCount();
    }

    @Override
    public void verifyEmailCode(String Id, String memberCode, String emailCode, ApiCallback apiCallback) {
        documentApi.verifyEmailCode(Id, memberCode, emailCode, apiCallback);
    }

    @Override
    public boolean setUserDemographic(ResponseDemographic user) {
        return sessionStore.setUserDemographic(user);
    }

    @Override
    public void getDependents(String memberId, ApiCallback apiCallback) {
        profileApi.getDependents(memberId, apiCallback);
    }

    @Override
    public void getCoveragePlan(String memberId, ApiCallback apiCallback) {
        profileApi.getCoveragePlan(memberId, apiCallback);
    }

    @Override
    public void saveSecurityQuestions(String memberId, ArrayList<QuestionWrapper> list, ApiCallback apiCallback) {
        documentApi.saveSecurityQuestions(memberId, list, apiCallback);
    }

    @Override
    public void generatePdf(Summary data, String issueAbbreviation, Date date, String dateText, DoneCallback callback) {
        imageApi.generatePdf(data, issueAbbreviation, date, dateText, callback);
    }

    @Override
    public void getRegistrationDetail(String memberId, String limit, String offset, ApiCallback apiCallback) {
        documentApi.getRegistrationDetail(memberId, limit, offset, apiCallback);
    }

    @Override
    public void getCourseDetails(String mbrcrd, String language, String hfTopicId, ApiCallback apiCallback) {
        surveyApi.getCourseDetails(mbrcrd, language, hfTopicId, apiCallback);
    }

    @Override
    public void loadSurveyResponse(String mbrcrd, String id, int version, ApiCallback apiCallback) {
        surveyApi.loadSurveyResponse(mbrcrd, id, version, apiCallback);
    }

    /**
     * Resets the six member services in this order. If one throws, the services after it are not
     * reset. sessionStore and imageApi are not touched, so stored login and demographic values
     * stay until the clear methods are called.
     */
    @Override
    public void resetForUser(String memberId) {
        accountApi.resetForUser(memberId);
        profileApi.resetForUser(memberId);
        contactApi.resetForUser(memberId);
        documentApi.resetForUser(memberId);
        surveyApi.resetForUser(memberId);
        notificationApi.resetForUser(memberId);
    }

    @Override
    public void updateMemberCard(String data, CardUpdate cardNo, ApiCallback apiCallback) {
        profileApi.updateMemberCard(data, cardNo, apiCallback);
    }

    @Override
    public boolean setUser(ResponseLogin user) {
        return sessionStore.setUser(user);
    }

    @Override
    public void getPreferences(String memberId, ApiCallback apiCallback) {
        profileApi.getPreferences(memberId, apiCallback);
    }

    @Override
    public void changeEmailAddress(String mbrcrd, ChangeEmailAddressRequest reqData, ApiCallback apiCallback) {
        documentApi.changeEmailAddress(mbrcrd, reqData, apiCallback);
    }

    @Override
    public void getMemberConsents(String memberId, String token, String secretToken, ApiCallback apiCallback) {
        profileApi.getMemberConsents(memberId, token, secretToken, apiCallback);
    }

    @Override
    public void getSurveySummary(String mbrcrd, int surveyId, ApiCallback apiCallback) {
        surveyApi.getSurveySummary(mbrcrd, surveyId, apiCallback);
    }

    @Override
    public boolean setUserRated() {
        return sessionStore.setUserRated();
    }

    @Override
    public void getSurveyHistory(String mbrcrd, String id, int surveyId, ApiCallback apiCallback) {
        surveyApi.getSurveyHistory(mbrcrd, id, surveyId, apiCallback);
    }

    @Override
    public void saveIdCardImages(Bitmap front, Bitmap back, SaveCallback apiCallback) {
        imageApi.saveIdCardImages(front, back, apiCallback);
    }

    @Override
    public void getHealthSummary(String memberCode, ApiCallback apiCallback) {
        profileApi.getHealthSummary(memberCode, apiCallback);
    }

    @Override
    public void getSurveyResult(String memberId, String version, int surveyId, ApiCallback apiCallback) {
        surveyApi.getSurveyResult(memberId, version, surveyId, apiCallback);
    }

    @Override
    public void getHealthEdActivities(String id, String code, String typeName, ApiCallback apiCallback) {
        surveyApi.getHealthEdActivities(id, code, typeName, apiCallback);
    }

    @Override
    public void searchPcpBasic(String memberId, PostBaseSearchPCPRequest data, ApiCallback apiCallback) {
        profileApi.searchPcpBasic(memberId, data, apiCallback);
    }

    @Override
    public ResponseLogin getUser() {
        return sessionStore.getUser();
    }

    @Override
    public void getBenefitSummary(String memberId, String memberCode, ApiCallback apiCallback) {
        profileApi.getBenefitSummary(memberId, memberCode, apiCallback);
    }

    @Override
    public List<Language> getLanguages() {
        // getLanguages, getLanguage(code), findLanguage and getDefaultLanguage all use
        // SessionManager.getInstance(), not the injected sessionStore.
        return SessionManager.getInstance().getLanguages();
    }

    @Override
    public String getStoreVersion() {
        return sessionStore.getStoreVersion();
    }

    @Override
    public boolean incrementNumOfSessions() {
        // The session counter lives in sessionStore, and getNumOfSessions reads the same value.
        return sessionStore.incrementNumOfSessions();
    }

    @Override
    public boolean setEmail(String email) {
        return sessionStore.setEmail(email);
    }

    @Override
    public void getSurveyQuestions(String mbrcrd, int surveyType, String fiscYr, String appVersion, int style, int questionNo, int totalQuestionNo, ApiCallback apiCallback) {
        surveyApi.getSurveyQuestions(mbrcrd, surveyType, fiscYr, appVersion, style, questionNo, totalQuestionNo, apiCallback);
    }

    @Override
    public boolean setUsername(String username) {
        return sessionStore.setUsername(username);
    }

    @Override
    public void getEobStatement(String historyId, String eobId, ApiCallback apiCallback) {
        profileApi.getEobStatement(historyId, eobId, apiCallback);
    }

    @Override
    public Language getLanguage(String languageCode) {
        return SessionManager.getInstance().getLanguage(languageCode);
    }

    @Override
    public ArrayList<NCQA> getNcqaMeasures() {
        return profileApi.getNcqaMeasures();
    }

    @Override
    public boolean setLoginMemberId(String memberId) {
        return sessionStore.setLoginMemberId(memberId);
    }

    @Override
    public void getWaitlistCourses(String mbrcrd, String id, String fromDos, ApiCallback apiCallback) {
        // Passes fromDos second and id third, the reverse of this method's own parameter order.
        // Keep this mapping in mind when changing either signature.
        surveyApi.getWaitlistCourses(mbrcrd, fromDos, id, apiCallback);
    }

    @Override
    public void login(String historyId, String userName, String password, ApiCallback apiCallback) {
        // Reorders the arguments: the service takes userName and password first and historyId
        // last.
        documentApi.login(userName, password, historyId, apiCallback);
    }

    @Override
    public String getLocalization() {
        return sessionStore.getLocalization();
    }

    @Override
    public void submitAnswers(ArrayList<Answer> data, ApiCallback apiCallback) {
        profileApi.submitAnswers(data, apiCallback);
    }

    @Override
    public void updateDemographics(String memberCode, ChangeDemographicRequest changeDemographicRequest, ApiCallback apiCallback) {
        profileApi.updateDemographics(memberCode, changeDemographicRequest, apiCallback);
    }

    @Override
    public boolean clearUsername() {
        return sessionStore.clearUsername();
    }

    @Override
    public boolean clearEmail() {
        return sessionStore.clearEmail();
    }

    @Override
    public boolean clearPreferences() {
        return sessionStore.clearPreferences();
    }

    @Override
    public void getAvailableSurveys(String authToken, int surveyId, ApiCallback apiCallback) {
        surveyApi.getAvailableSurveys(authToken, surveyId, apiCallback);
    }

    @Override
    public void getPlanDetails(String mbrcrd, ApiCallback apiCallback) {
        profileApi.getPlanDetails(mbrcrd, apiCallback);
    }

    @Override
    public void clearLogin() {
        sessionStore.clearLogin();
    }

    @Override
    public void verifyEmailWithCode(String mbrcrd, String verifyNbr, String secCd, String token, ApiCallback apiCallback) {
        documentApi.verifyEmailWithCode(mbrcrd, verifyNbr, secCd, token, apiCallback);
    }

    @Override
    public Set<String> getNotifications() {
        return sessionStore.getNotifications();
    }

    @Override
    public boolean setLoginPassword(String loginPassword) {
        return sessionStore.setLoginPassword(loginPassword);
    }

    @Override
    public boolean hasAdvOperationPerformed() {
        return sessionStore.hasAdvOperationPerformed();
    }

    @Override
    public void getRecordById(String mbrcrd, String token, ApiCallback apiCallback) {
        accountApi.getRecordById(mbrcrd, token, apiCallback);
    }

    @Override
    public int getNumOfSessions() {
        return sessionStore.getNumOfSessions();
    }

    @Override
    public void updateEmailPreference(CommEmail data, String mbrcrd, ApiCallback apiCallback) {
        profileApi.updateEmailPreference(data, mbrcrd, apiCallback);
    }

    @Override
    public void getPrescriptions(String historyId, ApiCallback apiCallback) {
        accountApi.getPrescriptions(historyId, apiCallback);
    }

    @Override
    public void getAuthorizationStatus(String mbrcrd, String secret, String api, ApiCallback apiCallback) {
        profileApi.getAuthorizationStatus(mbrcrd, secret, api, apiCallback);
    }

    @Override
    public Language findLanguage(String type) {
        return SessionManager.getInstance().findLanguage(type);
    }

    @Override
    public boolean clearUser() {
        return sessionStore.clearUser();
    }

    @Override
    public void requestMemberData(String httpUrl, String username, String password, int surveyId, String fiscYr, ApiCallback apiCallback) {
        documentApi.requestMemberData(httpUrl, username, password, surveyId, fiscYr, apiCallback);
    }

    @Override
    public void updateAddress(String memberId, Address address, ApiCallback apiCallback) {
        profileApi.updateAddress(memberId, address, apiCallback);
    }

    @Override
    public void getMemberNotice(String id, int memberCode, ApiCallback apiCallback) {
        profileApi.getMemberNotice(id, memberCode, apiCallback);
    }

    @Override
    public void getCourseResources(String languageCode, String memberCode, String historyId, ApiCallback apiCallback) {
        surveyApi.getCourseResources(languageCode, memberCode, historyId, apiCallback);
    }

    @Override
    public void getSurveyForm(String memberCode, String historyId, ApiCallback apiCallback) {
        surveyApi.getSurveyForm(memberCode, historyId, apiCallback);
    }

    @Override
    public void postUrgentCareProviders(String memberId, PostUrgentCareProvidersRequest request, ApiCallback apiCallback) {
        // Urgent care providers go to contactApi, like contactIehp, not to profileApi.
        contactApi.postUrgentCareProviders(memberId, request, apiCallback);
    }

    @Override
    public boolean setAge(int value) {
        return sessionStore.setAge(value);
    }

    @Override
    public void getFacilityDetails(String id, String code, ApiCallback apiCallback) {
        // Facility details go to surveyApi, while getFacilityList goes to profileApi.
        surveyApi.getFacilityDetails(id, code, apiCallback);
    }

    @Override
    public Language getDefaultLanguage() {
        return SessionManager.getInstance().getDefaultLanguage();
    }

    @Override
    public void fetchCcrForms(String mbrcrd, ApiCallback apiCallback, String dob, String lcode, String secCode) {
        notificationApi.fetchCcrForms(mbrcrd, apiCallback, dob, lcode, secCode);
    }

    @Override
    public ArrayList<categoryNCQA> getNcqaCategories() {
        return profileApi.getNcqaCategories();
    }

    @Override
    public boolean setAdvOperationPerformed() {
       return sessionStore.setAdvOperationPerformed();
    }

    @Override
    public void changeDemographics(String memberId, ChangeDemographicRequest request, ApiCallback callback) {
        profileApi.changeDemographics(memberId, request, callback);
    }

    @Override
    public void updatePhonePreference(CommPhone byContactType, String id, ApiCallback callback) {
        profileApi.updatePhonePreference(byContactType, id, callback);
    }

    @Override
    public boolean hasAge() {
        return sessionStore.hasAge();
    }

    /**
     * Every service keeps its requests under the caller's tag, so each one is asked to stop them.
     */
    @Override
    public void cancelRequests(String tag) {
        // Six member services are asked in turn; sessionStore and imageApi are not included. If
        // one call throws, the services after it keep their requests under the tag.
        accountApi.cancelRequests(tag);
        profileApi.cancelRequests(tag);
        surveyApi.cancelRequests(tag);
        contactApi.cancelRequests(tag);
        documentApi.cancelRequests(tag);
        notificationApi.cancelRequests(tag);
    }

    @Override
    public void fetchNotifications(String tag, ApiCallback apiCallback, String memberId) {
        // Reuses profileApi.getDrugInfo. The tag goes in the ndcId position and memberId stays
        // last.
        profileApi.getDrugInfo(tag, apiCallback, memberId);
    }

    @Override
    public void fetchAnnouncements(String tag, ApiCallback apiCallback, String memberId, String lob, String type) {
        // Reuses searchPcp with every value shifted one place: the tag as memberId, memberId as
        // distance, lob as zipCode and type as number.
        profileApi.searchPcp(tag, apiCallback, memberId, lob, type);
    }

    @Override
    public void getEligibility(String tag, ApiCallback apiCallback) {
        // getEligibility and getEligibilities make the same call, so a screen gets the same result
        // from either.
        profileApi.getAccountSettings(tag, apiCallback);
    }

    @Override
    public void getEligibilities(String tag, ApiCallback apiCallback) {
        profileApi.getAccountSettings(tag, apiCallback);
    }

    @Override
    public void getDemographic(String tag, ApiCallback apiCallback) {
        // This tag overload issues getSecurityQuestionList with the tag as memberId. The
        // no-argument getDemographic() instead reads the stored ResponseDemographic from
        // sessionStore.
        profileApi.getSecurityQuestionList(tag, apiCallback);
    }

    @Override
    public void loadProfileData(String tag, ApiCallback apiCallback) {
        profileApi.getHealthSummary(tag, apiCallback);
    }

    @Override
    public void changeDemographic(String tag, ChangeDemographicRequest request, ApiCallback apiCallback) {
        // changeDemographic and updateDemographic pass the tag as the member id to two different
        // profileApi calls, changeDemographics and updateDemographics.
        profileApi.changeDemographics(tag, request, apiCallback);
    }

    @Override
    public void updateDemographic(String tag, ChangeDemographicRequest request, ApiCallback apiCallback) {
        profileApi.updateDemographics(tag, request, apiCallback);
    }

    @Override
    public void validateUspsAddress(String tag, Address address, ApiCallback apiCallback) {
        // Goes to updateAddress, with the tag in the memberId position.
        profileApi.updateAddress(tag, address, apiCallback);
    }

    @Override
    public void getLanguageOptions(String tag, ApiCallback apiCallback) {
        // Goes to getMemberCards, with the tag as memberId.
        profileApi.getMemberCards(tag, apiCallback);
    }

    @Override
    public void getSecurityQuestions(String tag, ApiCallback apiCallback) {
        // Goes to getPreferences, with the tag as memberId.
        profileApi.getPreferences(tag, apiCallback);
    }

    @Override
    public void saveSecurityAnswers(SecurityAnswer answer, ApiCallback apiCallback) {
        // saveSecurityAnswers and saveSecurityAnswer make the same profileApi call.
        profileApi.saveSecurityAnswer(answer, apiCallback);
    }

    @Override
    public void searchPcps(String tag, PostAdvancedSearchPCPRequest request, ApiCallback apiCallback) {
        profileApi.searchPcpAdvanced(tag, request, apiCallback);
    }

    @Override
    public void getPendingPcps(String tag, ApiCallback apiCallback) {
        // Goes to getPcpDetails, with the tag as memberCode.
        profileApi.getPcpDetails(tag, apiCallback);
    }

    @Override
    public void changePcp(String tag, Integer changeRequestId, ApiCallback apiCallback) {
        // The Integer is unboxed into getMemberNotice's int parameter. A null changeRequestId
        // throws NullPointerException before any request, while 42 arrives as memberCode 42 with
        // the tag as id.
        profileApi.getMemberNotice(tag, changeRequestId, apiCallback);
    }

    @Override
    public void getIehpPhones(String tag, ApiCallback apiCallback) {
        // Goes to getNotifications, with the tag as memberId.
        profileApi.getNotifications(tag, apiCallback);
    }

    @Override
    public void getMyEOBs(String tag, ApiCallback apiCallback) {
        // getMyEOBs goes to getProfileSummary and getMyInvoices goes to getPharmacyList, each with
        // the tag as memberCode.
        profileApi.getProfileSummary(tag, apiCallback);
    }

    @Override
    public void getMyInvoices(String tag, ApiCallback apiCallback) {
        profileApi.getPharmacyList(tag, apiCallback);
    }

    @Override
    public void getCorrespondence(String tag, ApiCallback apiCallback) {
        // Goes to getDependents, with the tag as memberId.
        profileApi.getDependents(tag, apiCallback);
    }

    @Override
    public void downloadCorrespondenceDoc(String documentId, String tag, ApiCallback apiCallback) {
        // documentId fills memberCode and the tag fills scCd in getMemberPhoto.
        profileApi.getMemberPhoto(documentId, tag, apiCallback);
    }

    @Override
    public void getCorrespondenceDocument(String noticeDate, String documentId, String tag, ApiCallback apiCallback) {
        // noticeDate fills memberId, documentId fills token and the tag fills secretToken in
        // getMemberConsents.
        profileApi.getMemberConsents(noticeDate, documentId, tag, apiCallback);
    }

    @Override
    public void loadPreferences(String userName, String tag, ApiCallback apiCallback) {
        // userName fills memberCode and the tag fills version in getCardDetails.
        profileApi.getCardDetails(userName, tag, apiCallback);
    }

    @Override
    public void getNcqaAnswers(String tag, String memberNumber, ApiCallback apiCallback) {
        // The tag fills memberCode and memberNumber fills facilityType in getFacilityList.
        profileApi.getFacilityList(tag, memberNumber, apiCallback);
    }

    @Override
    public void getNcqaCategories(String tag, ApiCallback apiCallback) {
        // Goes to getPlanDetails, with the tag as mbrcrd.
        profileApi.getPlanDetails(tag, apiCallback);
    }

    @Override
    public ArrayList<NCQA> getNcqaAnswers() {
        // getNcqaAnswers, getNcqaForms and getNcqaResponses return the same list from profileApi,
        // so a change made through one is seen by the others.
        return profileApi.getNcqaMeasures();
    }

    @Override
    public ArrayList<NCQA> getNcqaForms() {
        return profileApi.getNcqaMeasures();
    }

    @Override
    public ArrayList<NCQA> getNcqaResponses() {
        return profileApi.getNcqaMeasures();
    }

    @Override
    public void setNcqaAnswers(ArrayList<NCQA> answers) {
        profileApi.setNcqaMeasures(answers);
    }

    @Override
    public ArrayList<categoryNCQA> getCategories() {
        // getCategories and getNcqaCategories() both read the category list that setNcqaCategories
        // stored in profileApi.
        return profileApi.getNcqaCategories();
    }

    @Override
    public void saveNcqaAnswers(ArrayList<Answer> answers, ApiCallback apiCallback) {
        // saveNcqaAnswers, saveAnswers and postNcqaAnswers all reduce to this one submitAnswers
        // call, and they pass the list and callback unchanged.
        profileApi.submitAnswers(answers, apiCallback);
    }

    @Override
    public void saveAnswers(ArrayList<Answer> answers, ApiCallback apiCallback) {
        profileApi.submitAnswers(answers, apiCallback);
    }

    @Override
    public void postNcqaAnswers(ArrayList<Answer> answers, ApiCallback apiCallback) {
        profileApi.submitAnswers(answers, apiCallback);
    }

    @Override
    public void onPcpChanged() {
        // onPcpChanged, onDemographicChanged and notifyRequestCompleted all set the same
        // sessionStore flag and discard its boolean result. hasAdvOperationPerformed reads that
        // flag, and none of these three can clear it.
        sessionStore.setAdvOperationPerformed();
    }

    @Override
    public void onDemographicChanged() {
        sessionStore.setAdvOperationPerformed();
    }

    @Override
    public void notifyRequestCompleted() {
        sessionStore.setAdvOperationPerformed();
    }

    @Override
    public void getClaims(String tag, ApiCallback apiCallback) {
        // Goes to getClaimOverviews, with the tag as id.
        accountApi.getClaimOverviews(tag, apiCallback);
    }

    @Override
    public void getSurvey(String tag, String respondentValue, int respondentTransId, ApiCallback apiCallback) {
        // respondentValue fills version and respondentTransId fills surveyId in getSurveyResult,
        // with the tag as memberId.
        surveyApi.getSurveyResult(tag, respondentValue, respondentTransId, apiCallback);
    }

    @Override
    public void getSurveySection(String tag, String respondentValue, int respondentTransId, int sectionId, ApiCallback apiCallback) {
        surveyApi.getSurveySection(tag, respondentValue, respondentTransId, sectionId, apiCallback);
    }

    @Override
    public void sendContactRequest(String tag, ContactIEHPRequest request, ApiCallback apiCallback) {
        // Goes to contactIehp, with the tag as memberCode.
        contactApi.contactIehp(tag, request, apiCallback);
    }

    @Override
    public void createAccount(String tag, String email, String subscriberNumber, String dateOfBirth, ApiCallback apiCallback) {
        // The tag, e-mail, subscriber number and date of birth fill submitAccountRequest's four
        // positional parameters in that order.
        documentApi.submitAccountRequest(tag, email, subscriberNumber, dateOfBirth, apiCallback);
    }

    @Override
    public void changePassword(String tag, String userName, String oldPassword, String newPassword, String confirmPassword, ApiCallback apiCallback) {
        documentApi.changePassword(tag, userName, oldPassword, newPassword, confirmPassword, apiCallback);
    }

    @Override
    public void resetPassword(String tag, String subscriberNumber, String code, String newPassword, String confirmPassword, ApiCallback apiCallback) {
        documentApi.resetPassword(tag, subscriberNumber, code, newPassword, confirmPassword, apiCallback);
    }

    @Override
    public void submitFeedback(String tag, String subscriberNumber, String code, String newPassword, String confirmPassword, ApiCallback apiCallback) {
        // submitFeedback and resetPassword make the identical documentApi.resetPassword call.
        documentApi.resetPassword(tag, subscriberNumber, code, newPassword, confirmPassword, apiCallback);
    }

    @Override
    public void getMelsatoToken(String tag, ApiCallback apiCallback) {
        // Goes to the TalsaZoService, with the tag as memberId.
        notificationApi.getTalsaZoData(tag, apiCallback);
    }

    @Override
    public void getMelsatoSubmissions(String tag, ApiCallback apiCallback, String sort, String memberNumber, String formsToken) {
        // sort fills dob, memberNumber fills lcode and formsToken fills secCode in fetchCcrForms,
        // with the tag as mbrcrd.
        notificationApi.fetchCcrForms(tag, apiCallback, sort, memberNumber, formsToken);
    }

    @Override
    public ResponseLogin getLoginResponse() {
        // getLoginResponse, getUserLogin, getCurrentUser, getMember and getUser all return what
        // setUser last stored in sessionStore.
        return sessionStore.getUser();
    }

    @Override
    public ResponseLogin getUserLogin() {
        return sessionStore.getUser();
    }

    @Override
    public ResponseLogin getCurrentUser() {
        return sessionStore.getUser();
    }

    @Override
    public ResponseLogin getMember() {
        return sessionStore.getUser();
    }

    @Override
    public ResponseDemographic getDemographic() {
        // getDemographic(), getUserInfo, getMemberInfo, getUserProfile and getUserDemographic all
        // read the value that setUserDemographic stored. clearUserDemographic removes it.
        return sessionStore.getUserDemographic();
    }

    @Override
    public ResponseDemographic getUserInfo() {
        return sessionStore.getUserDemographic();
    }

    @Override
    public ResponseDemographic getMemberInfo() {
        return sessionStore.getUserDemographic();
    }

    @Override
    public ResponseDemographic getUserProfile() {
        return sessionStore.getUserDemographic();
    }

    @Override
    public boolean clearUserDemographic() {
        return sessionStore.clearUserDemographic();
    }

    @Override
    public SessionManager getUserSession() {
        // Returns the SessionManager singleton, whereas the interface's getPreferenceHelper calls
        // the static SessionManager.getPreferences().
        return SessionManager.getInstance();
    }

    @Override
    public boolean saveEmail(String email) {
        // saveEmail and setEmail make the same sessionStore call.
        return sessionStore.setEmail(email);
    }

    @Override
    public Language getLanguage() {
        // getLanguage() and getAppLanguage() use the static SessionManager.getLanguage(), not the
        // instance lookups used for getLanguage(code).
        return SessionManager.getLanguage();
    }

    @Override
    public Language getAppLanguage() {
        return SessionManager.getLanguage();
    }

    @Override
    public boolean setAppLanguage(Language language) {
        // Performs the same call as setLanguage, so both names update one shared language setting.
        return SessionManager.getInstance().setLanguage(language);
    }
}
