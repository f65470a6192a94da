/*
 * Two separate loaded-questions callbacks let one page tell which flow the questions belong to.
 * logException takes no argument, so the failure itself is not passed on.
 */
package emailcode;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

/**
 * The email-code page, shared by registration and password reset; each flow gets its own
 * questions callback.
 */
public interface EmailCodeView extends BaseView {
    void onRegistrationQuestionsLoaded(ArrayList<QuestionWrapper> questions);

    void onResetQuestionsLoaded(ArrayList<QuestionWrapper> questions);

    void logException();
}
