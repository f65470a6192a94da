/*
 * Fetches the member's NCQA answers as a raw body, by language header and memberNumber query
 * parameter.
 */
package app.network.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface NcqaAnswerApi {
    @GET("https://content.healthplan.example/api/language/get-ncqa-answers")
    Call<ResponseBody> getNcqaAnswers(@Header("X-Language") String language, @Query("memberNumber") String memberNumber);
}
