/*
 * Retrofit declaration of a token fetch and a form-submission lookup, both on absolute URLs.
 * getFormSubmissions sends the token it is given in the x-jwt-token header.
 */
package app.network.api;

import com.welrato.data.network.model.TalsaZoIOResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MelsatoApi {
    @GET("https://services.healthplan.example/api/gateway/melsato/token")
    Call<String> getMelsatoToken();

    /**
     * The fixed limit=1 stays in the URL, and Retrofit appends sort and data.member.iehpId after
     * it.
     */
    @GET("https://forms.healthplan.example/forms/confidentialcommunicationsrequest/submission?limit=1")
    Call<ArrayList<TalsaZoIOResponse>> getFormSubmissions(@Query("sort") String param, @Query("data.member.iehpId") String iehpId, @Header("x-jwt-token") String jwt);
}
