/*
 * Retrofit declaration of one POST that sends a PostUrgentCareProvidersRequest body. The 1000 and
 * 1 path segments are fixed, so every call uses the same values.
 */
package app.network.api;

import com.welrato.data.network.model.PostUrgentCareProviderResponse;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UrgentCareApi {
    @POST("Provider/GetSpecificProviderList/1000/1")
    Call<PostUrgentCareProviderResponse> getUrgentCareProviders(@Body PostUrgentCareProvidersRequest urgentCareProvidersRequest);
}
