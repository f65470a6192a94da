/*
 * Retrofit endpoints for EOB search and document download; every reply is a raw ResponseBody for
 * the caller to parse or save.
 */
package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface EobApi {
    /**
     * searchEob and getEobList hit the same URL: one sends the language header, the other the
     * memberId query parameter.
     */
    @GET("https://docs.healthplan.example/WebApiServices/Member/EOB/Search")
    Call<ResponseBody> searchEob(@Header("X-Language") String language);

    /** The member's EOB list, asked for by member id. */
    @GET("https://docs.healthplan.example/WebApiServices/Member/EOB/Search")
    Call<ResponseBody> getEobList(@Query("memberId") String memberId);

    @Streaming
    @GET("https://docs.healthplan.example/WebApiServices/Member/EOB/Download/Document")
    Call<ResponseBody> downloadEobDocument(@Query("documentId") String documentId);
}
