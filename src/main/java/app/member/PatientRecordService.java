/*
 * Declares the record fetches, which only read data. All but getLandingPageTokens take a tag, and
 * that one has no tag parameter at all. Results, including PDFs, come back only through the
 * callback.
 */
package app.member;

import callback.ApiCallback;

/**
 * The member's health records: claims, lab results, immunizations, prescriptions, authorizations
 * and the pharmacy and referral documents. Requests are kept under their tag for cancelRequests.
 */
public interface PatientRecordService {

    /** The pharmacy-benefit sign-on links for a landing page of the pharmacy portal. */
    void getLandingPageTokens(String landingPath, ApiCallback callback);

    /** Authorizations between two dates (MM/dd/yyyy). */
    void searchResults(String tag, String fromDate, String thruDate, Boolean excludeMedImpactAuth, ApiCallback callback);

    /**
     * Takes no filter: the request is for all the member's immunizations.
     */
    void getImmunizations(String tag, ApiCallback callback);

    /** The PDF of a pharmacy exception request. */
    void getMemberDocument(String tag, String primaryKey, String rxId, ApiCallback callback);

    /** The headers of the member's claims. */
    void getClaimOverviews(String tag, ApiCallback callback);

    /** The referral guide PDF in the app's language. */
    void getLocalizedDocument(String tag, ApiCallback callback);

    /**
     * Like getImmunizations, it takes no filter.
     */
    void getLabRequests(String tag, ApiCallback callback);

    /** The letter of a medical authorization, as a PDF. */
    void getRecordById(String tag, String authorizationNumber, ApiCallback callback);

    /**
     * Takes no filter either; the prescriptions come back as a list.
     */
    void getPrescriptions(String tag, ApiCallback callback);

    void cancelRequests(String tag);

    /**
     * Keyed by member id rather than by tag.
     */
    void resetForUser(String memberId);
}
