/*
 * Declares two member requests that report only through ApiCallback, along with per-tag
 * cancellation and a per-member reset.
 */
package app.member;

import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;

import callback.ApiCallback;

/**
 * Questions to member services and the urgent-care search. Requests are kept under their tag for
 * cancelRequests.
 */
public interface ContactService {

    void contactIehp(String tag, ContactIEHPRequest request, ApiCallback callback);

    /**
     * Posts a search request; the matching providers come back through the callback.
     */
    void postUrgentCareProviders(String tag, PostUrgentCareProvidersRequest request, ApiCallback callback);

    void cancelRequests(String tag);

    void resetForUser(String memberId);
}
