/*
 * Retrofit declaration of one GET on an absolute URL that sends the member id and date of birth as
 * query values and returns the raw body.
 */
package app.network.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import okhttp3.ResponseBody;

public interface PassbookApi {
    @GET("https://services.healthplan.example/api/gateway/passbook/android")
    Call<ResponseBody> getPassbook(@Query("memberId") String memberId, @Query("dob") String dob);
}
