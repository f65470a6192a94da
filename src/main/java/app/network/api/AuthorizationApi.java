/*
 * Retrofit declaration of two authorization requests: a letter fetched as a raw ResponseBody by
 * authorization number, and a form-encoded date-range search that returns parsed results.
 */
package app.network.api;

import com.welrato.data.network.model.SearchResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import okhttp3.ResponseBody;

public interface AuthorizationApi {
    @GET("Member/Authorizations/Medical/GetLetter")
    Call<ResponseBody> getMedicalLetter(@Query("authorizationNumber") String authorizationNumber);

    /**
     * Retrofit leaves out a form field whose value is null, so a null excludeMedImpactAuth sends
     * only the two dates.
     */
    @POST("Member/Authorizations/All/Search2")
    @FormUrlEncoded
    Call<ArrayList<SearchResult>> searchAuthorizations(@Field("fromDate") String fromDate, @Field("thruDate") String thruDate, @Field("ExcludeMedImpactAuth") Boolean excludeMedImpactAuth);
}
