/*
 * NCQA questionnaire endpoints: questions come back as raw bodies from one host, and answers are
 * posted to another.
 */
package app.network.api;

import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.ResponseNCQA;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NcqaQuestionApi {
    @GET("https://content.healthplan.example/api/language/get-ncqa-questions?applicationId=3")
    Call<ResponseBody> getNcqaQuestions(@Header("X-Language") String language);

    /** The NCQA questions for the member, asked for by member id. */
    @GET("https://content.healthplan.example/api/language/get-ncqa-questions?applicationId=3")
    Call<ResponseBody> getQuestions(@Query("memberId") String memberId);

    /**
     * The answer list is sent as the request body through the configured converter.
     */
    @POST("https://docs.healthplan.example/WebApiServices/Questions/SaveMemberAnswers")
    Call<ResponseNCQA> saveMemberAnswers(@Body ArrayList<Answer> answers);
}
