/*
 * Presenter contract for one reset-password security question: loadQuestion gets an index with the
 * whole question list, and submitAnswer sends the answer with the subscriber number, code and
 * question id.
 */
package securityquestion;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

/**
 * Presenter of the reset-password security question: shows one question and checks its answer.
 */
public interface SecurityQuestionPresenter<V extends BaseView> extends BasePresenter<V> {
    void loadQuestion(int questionIndex, ArrayList<QuestionWrapper> questions);

    void submitAnswer(String subscriberNumber, String code, int questionId, String answer);

    void handleError();
}
