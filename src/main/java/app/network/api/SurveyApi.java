package app.network.api;

import com.welrato.data.network.model.ResponseSurveyHistory;
import com.welrato.data.network.model.Summary;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.data.network.model.SurveyAvailable;

import java.util.ArrayList;

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.o_2;
import ob.t_2;

public interface SurveyApi {

    @f_2("ClientSurvey/History")
    b_2<ResponseSurveyHistory> getSurveyHistory(@t_2("respondentValue") String respondentValue, @t_2("surveyId") int surveyId);

    /**
     * Despite its parameter name, the second argument is sent as languageCode.
     */
    @f_2("ClientSurvey/Get")
    b_2<SurveyAPIResponse> getSurvey(@t_2("surveyId") int surveyId, @t_2("languageCode") String lastestTimeStamp, @t_2("respondentValue") String respondentValue, @t_2("respondentTransId") int respondentTransId, @t_2("respondentTypeId") int respondentTypeId);

    /**
     * Same as getSurvey but without respondentValue.
     */
    @f_2("ClientSurvey/Summary")
    b_2<Summary> getSurveySummary(@t_2("surveyId") int surveyId, @t_2("languageCode") String lastestTimeStamp, @t_2("respondentTransId") int respondentTransId, @t_2("respondentTypeId") int respondentTypeId);

    @f_2("ClientSurvey/List")
    b_2<ArrayList<SurveyAvailable>> getSurveyList(@t_2("surveyId") int surveyId);

    @o_2("ClientSurvey/Answers")
    b_2<Boolean> submitSurveyAnswers(@a_2 SurveyAPIResponse response);

    /**
     * Same arguments as getSurvey, plus sectionId to pick one section.
     */
    @f_2("ClientSurvey/Section")
    b_2<SurveyAPIResponse> getSurveySection(@t_2("surveyId") int surveyId, @t_2("languageCode") String languageCode, @t_2("respondentValue") String respondentValue, @t_2("respondentTransId") int respondentTransId, @t_2("respondentTypeId") int respondentTypeId, @t_2("sectionId") int sectionId);

    /**
     * Uses the query names language and respondentCode, not languageCode and respondentTransId.
     * The caller supplies version.
     */
    @f_2("ClientSurvey/Create")
    b_2<SurveyAPIResponse> createSurvey(@t_2("surveyId") int surveyId, @t_2("language") String language, @t_2("respondentValue") String respondentValue, @t_2("respondentCode") String respondentCode, @t_2("respondentTypeId") int respondentTypeId, @t_2("version") int version);
}
