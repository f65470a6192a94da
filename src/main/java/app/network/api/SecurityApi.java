package app.network.api;

import com.welrato.data.network.model.SecurityAnswer;

import mb.b_2;
import ob.a_2;
import ob.f_2;
import ob.i_2;
import ob.o_2;

public interface SecurityApi {
    @o_2("https://ewebauth.healthplan.example/WebApi/api/Account/ProcessQuestions")
    b_2<SecurityAnswer> submitAnswers(@a_2 SecurityAnswer answers);

    /**
     * Questions are requested per language through the X-Language value and come back as ta.c0_2
     * rather than a model class.
     */
    @f_2("https://services.healthplan.example/api/language/get-all-questions")
    b_2<ta.c0_2> getQuestions(@i_2("X-Language") String languageCode);
}
