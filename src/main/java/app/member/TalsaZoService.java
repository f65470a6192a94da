/*
 * Declares the two forms requests, the token fetch and the submissions listing, each tagged for
 * cancelRequests and answered through an ApiCallback. fetchCcrForms needs the token that
 * getTalsaZoData returns, so the two run in that order.
 */
package app.member;

import callback.ApiCallback;

/**
 * The confidential-communication request forms: the forms token and the member's submissions.
 * Requests are kept under their tag for cancelRequests.
 */
public interface TalsaZoService {

    /** The token of the forms server. */
    void getTalsaZoData(String tag, ApiCallback callback);

    /** The member's latest submissions, in the given sort, read with the forms token. */
    void fetchCcrForms(String tag, ApiCallback callback, String sort, String memberNumber, String formsToken);

    void cancelRequests(String tag);

    void resetForUser(String memberId);
}
