/*
 * Declares the asynchronous requests for a member's records, plus a small store for the NCQA
 * measures and categories. Every request method takes a tag and an ApiCallback. The reply or error
 * reaches the callback, and the tag groups the request so that cancelRequests(tag) can stop it.
 * The NCQA setters and getters take no tag or callback and return their lists directly.
 * getCardDetails is the only method with a body, and it forwards to updateContactPreference.
 */
package app.member;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.CardUpdate;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.CommPrefEmail.CommEmail;
import com.welrato.data.network.model.CommPrefPhone.CommPhone;
import com.welrato.data.network.model.CommPreferences.Preferences;
import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.PostAdvancedSearchPCPRequest;
import com.welrato.data.network.model.PostBaseSearchPCPRequest;
import com.welrato.data.network.model.SecurityAnswer;
import com.welrato.data.network.model.categoryNCQA;

import java.util.ArrayList;

import callback.ApiCallback;

/**
 * The member's own records: eligibility, plan, doctor, ID cards, demographics, contact preferences,
 * security and NCQA questions, alerts, announcements, EOBs, invoices and letters. Each request is
 * kept under the tag it is given so that cancelRequests(tag) can stop it; the callback gets the
 * reply. The NCQA lists are kept between screens.
 */
public interface ProfileService {

    /**
     * Sends the whole Preferences object under the given tag. The reply arrives through the
     * callback, which ApiCallback splits into onSuccess and onError.
     */
    void updateCommPreferences(Preferences preferences, String tag, ApiCallback callback);

    /** The member's EOBs, as the JSON text of MyEOB[]. */
    void getProfileSummary(String tag, ApiCallback callback);

    /**
     * Stores the NCQA measures for getNcqaMeasures to return. Unlike the request methods, it takes
     * no tag or callback.
     */
    void setNcqaMeasures(ArrayList<NCQA> answers);

    /** Marks the letters as read. */
    void uploadCorrespondenceDocs(readDocs[] docs, String tag, ApiCallback callback);

    /** The PDF of a letter. */
    void getMemberPhoto(String documentId, String tag, ApiCallback callback);

    /** The member's pending PCP change requests. */
    void getPcpDetails(String tag, ApiCallback callback);

    /** The member's invoices, as the JSON text of MyInvoices[]. */
    void getPharmacyList(String tag, ApiCallback callback);

    /** The member's NCQA answers, as the JSON text of NCQA[]. */
    void getFacilityList(String tag, String memberNumber, ApiCallback callback);

    /** The external alerts (notifications) of the member. */
    void getDrugInfo(String tag, ApiCallback callback, String memberId);

    /** The member's current eligibility. */
    void getAccountSettings(String tag, ApiCallback callback);

    /** The languages a member may choose for spoken and written communication. */
    void getMemberCards(String tag, ApiCallback callback);

    /** The security questions, as JSON text. */
    void getPreferences(String tag, ApiCallback callback);

    /** The PDF of an EOB notice. */
    void getMemberConsents(String noticeDate, String documentId, String tag, ApiCallback callback);

    /** The images of the member's ID card. */
    void getRecentActivity(String tag, ApiCallback callback);

    /** The detail of the member's plan. */
    void getHealthSummary(String tag, ApiCallback callback);

    /** The plan's phone numbers for the ID card, as JSON text. */
    void getNotifications(String tag, ApiCallback callback);

    /**
     * Stores the NCQA categories that getNcqaCategories hands back. Like setNcqaMeasures, it takes
     * no tag or callback.
     */
    void setNcqaCategories(ArrayList<categoryNCQA> categories);

    /** The member's demographic. */
    void getSecurityQuestionList(String tag, ApiCallback callback);

    /**
     * Takes no tag argument, so a caller has no key under which cancelRequests could name this
     * request. Its outcome reaches only the callback.
     */
    void saveSecurityAnswer(SecurityAnswer answer, ApiCallback callback);

    /** The member's letters, as the JSON text of CorrDocs[]. */
    void getDependents(String tag, ApiCallback callback);

    /** The ID card requests of the member. */
    void getBenefitSummary(String tag, String memberNumber, ApiCallback callback);

    /** The Google Wallet pass of the member's ID card. */
    void getAuthorizationStatus(String memberId, String dateOfBirth, String tag, ApiCallback callback);

    /** Requests a new ID card. */
    void getCoveragePlan(String tag, ApiCallback callback);

    /**
     * The callback comes last here, after the CardUpdate payload. The tag stays first, as in most
     * methods.
     */
    void updateMemberCard(String tag, CardUpdate card, ApiCallback callback);

    /** Voids a pending PCP change request. */
    void getMemberNotice(String tag, int changeRequestId, ApiCallback callback);

    /**
     * Returns the kept NCQA measures as a value, with no callback.
     */
    ArrayList<NCQA> getNcqaMeasures();

    /** Saves NCQA answers. */
    void submitAnswers(ArrayList<Answer> answers, ApiCallback callback);

    /** The member's contact preferences, as JSON text. */
    void updateContactPreference(String userName, String tag, ApiCallback callback);

    /** The member's contact preferences, as JSON text (the facade's name for updateContactPreference). */
    default void getCardDetails(String userName, String tag, ApiCallback callback) {
        // Forwards its three arguments unchanged, so the request is tagged and answered exactly as
        // a direct updateContactPreference call would be. An implementation that overrides this
        // default changes only this entry point.
        updateContactPreference(userName, tag, callback);
    }

    /** The PDF of an invoice. */
    void getEobStatement(String invoiceId, String tag, ApiCallback callback);

    /**
     * Counterpart of setNcqaCategories: the kept list comes back as the return value, with no tag
     * or callback.
     */
    ArrayList<categoryNCQA> getNcqaCategories();

    /** The announcements for a line of business and type. */
    void searchPcp(String tag, ApiCallback callback, String memberId, String lob, String type);

    void searchPcpAdvanced(String tag, PostAdvancedSearchPCPRequest request, ApiCallback callback);

    void changeDemographics(String tag, ChangeDemographicRequest request, ApiCallback callback);

    void searchPcpBasic(String tag, PostBaseSearchPCPRequest request, ApiCallback callback);

    /** The NCQA questions, as the JSON text of categoryNCQA[]. */
    void getPlanDetails(String tag, ApiCallback callback);

    /**
     * Sends only the email part of the communication preferences, whereas updateCommPreferences
     * sends the whole Preferences object.
     */
    void updateEmailPreference(CommEmail email, String tag, ApiCallback callback);

    void updatePhonePreference(CommPhone phone, String tag, ApiCallback callback);

    void updateDemographics(String tag, ChangeDemographicRequest request, ApiCallback callback);

    /** Checks an address with USPS; the reply carries the address USPS recommends. */
    void updateAddress(String tag, Address address, ApiCallback callback);

    /**
     * Stops the requests kept under this tag. If that cancels the Retrofit call,
     * ApiCallback.onFailure sees isCanceled and reports nothing.
     */
    void cancelRequests(String tag);

    /**
     * Takes the member id and gives no reply, so a caller cannot wait on it through a callback.
     */
    void resetForUser(String memberId);
}
