/*
 * Fetches passbook phone data as a raw body, with the language in the X-Language header.
 */
package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface PassbookPhonesApi {
    @GET("https://content.healthplan.example/api/gateway/passbook/phones")
    Call<ResponseBody> getPassbookPhones(@Header("X-Language") String language);
}
