/*
 * Retrofit endpoints for the member's demographic record, relative to the base URL: read it,
 * update it, check a postal address through the Usps/Verify path, and list the language options.
 */
package app.network.api;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.ChangeDemographicRequest;
import com.welrato.data.network.model.LanguageOption;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.ResponseUspsValidation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DemographicsApi {
    /**
     * The request object is serialized as the body by the configured converter; the reply is the
     * same ResponseDemographic type that getDemographics returns.
     */
    @POST("Member/Demographics/Update")
    Call<ResponseDemographic> updateDemographics(@Body ChangeDemographicRequest changeDemographicRequest);

    @POST("Usps/Verify")
    Call<ResponseUspsValidation> verifyUspsAddress(@Body Address address);

    @GET("Member/Demographics/Get")
    Call<ResponseDemographic> getDemographics();

    @GET("Member/Demographics/LanguageOptions")
    Call<ArrayList<LanguageOption>> getLanguageOptions();
}
