package app.network.api;

import com.welrato.data.network.model.SecurityAnswer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import okhttp3.ResponseBody;

public interface SecurityApi {
    @POST("https://ewebauth.healthplan.example/WebApi/api/Account/ProcessQuestions")
    Call<SecurityAnswer> submitAnswers(@Body SecurityAnswer answers);

    /**
     * Questions are requested per language through the X-Language value and come back as ResponseBody
     * rather than a model class.
     */
    @GET("https://services.healthplan.example/api/language/get-all-questions")
    Call<ResponseBody> getQuestions(@Header("X-Language") String languageCode);

    /** The security questions offered to the member, asked for by member id. */
    @GET("https://services.healthplan.example/api/language/get-all-questions")
    Call<ResponseBody> getSecurityQuestions(@Query("memberId") String memberId);
}
