package app.network.api;

import com.welrato.data.network.model.PostUrgentCareProviderResponse;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;

import mb.b_2;
import ob.a_2;
import ob.o_2;

public interface UrgentCareApi {
    /**
     * The 1000 and 1 path segments are fixed for every call.
     */
    @o_2("Provider/GetSpecificProviderList/1000/1")
    b_2<PostUrgentCareProviderResponse> getUrgentCareProviders(@a_2 PostUrgentCareProvidersRequest urgentCareProvidersRequest);
}
