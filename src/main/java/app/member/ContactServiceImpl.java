/*
 * Each method builds a Call from one of two APIs fetched from ApiClient at construction, enqueues
 * it with the caller's callback, and records it under the tag with addCall. Nothing is returned;
 * replies and failures reach only the callback. Both requests send the caller's request object as
 * given.
 */
package app.member;

import com.welrato.data.network.model.ContactIEHPRequest;
import com.welrato.data.network.model.ContactIEHPResponse;
import com.welrato.data.network.model.PostUrgentCareProviderResponse;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;

import java.util.List;

import api.ApiClient;
import app.network.api.AskMemberServicesApi;
import app.network.api.UrgentCareApi;
import callback.ApiCallback;
import repository.BaseRepository;
import retrofit2.Call;

/**
 * ContactService over the member-services question and urgent-care APIs.
 */
public class ContactServiceImpl extends BaseRepository implements ContactService {

    private final AskMemberServicesApi askMemberServicesApi;
    private final UrgentCareApi urgentCareApi;

    public ContactServiceImpl() {
        askMemberServicesApi = ApiClient.getInstance().getAskMemberServicesApi();
        urgentCareApi = ApiClient.getInstance().getUrgentCareApi();
    }

    @Override
    public void contactIehp(String tag, ContactIEHPRequest request, ApiCallback callback) {
        // The reply is a list of ContactIEHPResponse objects rather than a single one.
        Call<List<ContactIEHPResponse>> call = askMemberServicesApi.askInsQuestion(request);
        call.enqueue(callback);
        addCall(tag, call);
    }

    @Override
    public void postUrgentCareProviders(String tag, PostUrgentCareProvidersRequest request, ApiCallback callback) {
        // The search body is posted through getUrgentCareProviders, and the reply is a single
        // PostUrgentCareProviderResponse holding the results.
        Call<PostUrgentCareProviderResponse> call = urgentCareApi.getUrgentCareProviders(request);
        call.enqueue(callback);
        addCall(tag, call);
    }
}
