/*
 * Retrofit declaration of the survey requests: listing, creating, fetching whole surveys or single
 * sections, summaries, history, and posting answers. getSurvey, getSurveySection and createSurvey
 * return the SurveyAPIResponse model, and submitSurveyAnswers sends the same model back as its
 * body. Answers therefore travel in the same shape the survey arrived in.
 */
package app.network.api;

import com.welrato.data.network.model.ResponseSurveyHistory;
import com.welrato.data.network.model.Summary;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.data.network.model.SurveyAvailable;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SurveyApi {

    @GET("ClientSurvey/History")
    Call<ResponseSurveyHistory> getSurveyHistory(@Query("respondentValue") String respondentValue, @Query("surveyId") int surveyId);

    /**
     * The second argument, named lastestTimeStamp, is sent under the languageCode key, and
     * getSurveySummary does the same.
     */
    @GET("ClientSurvey/Get")
    Call<SurveyAPIResponse> getSurvey(@Query("surveyId") int surveyId, @Query("languageCode") String lastestTimeStamp, @Query("respondentValue") String respondentValue, @Query("respondentTransId") int respondentTransId, @Query("respondentTypeId") int respondentTypeId);

    @GET("ClientSurvey/Summary")
    Call<Summary> getSurveySummary(@Query("surveyId") int surveyId, @Query("languageCode") String lastestTimeStamp, @Query("respondentTransId") int respondentTransId, @Query("respondentTypeId") int respondentTypeId);

    @GET("ClientSurvey/List")
    Call<ArrayList<SurveyAvailable>> getSurveyList(@Query("surveyId") int surveyId);

    @POST("ClientSurvey/Answers")
    Call<Boolean> submitSurveyAnswers(@Body SurveyAPIResponse response);

    @GET("ClientSurvey/Section")
    Call<SurveyAPIResponse> getSurveySection(@Query("surveyId") int surveyId, @Query("languageCode") String languageCode, @Query("respondentValue") String respondentValue, @Query("respondentTransId") int respondentTransId, @Query("respondentTypeId") int respondentTypeId, @Query("sectionId") int sectionId);

    /**
     * Unlike getSurvey and getSurveySection, this sends the language under the key language and
     * identifies the respondent by respondentCode rather than respondentTransId.
     */
    @GET("ClientSurvey/Create")
    Call<SurveyAPIResponse> createSurvey(@Query("surveyId") int surveyId, @Query("language") String language, @Query("respondentValue") String respondentValue, @Query("respondentCode") String respondentCode, @Query("respondentTypeId") int respondentTypeId, @Query("version") int version);
}
