/*
 * Calls the security question presenter makes on its screen: show a question's text, clear the
 * answer field, and show an error message.
 */
package securityquestion;

import com.welrato.ui.base.BaseView;

public interface SecurityQuestionView extends BaseView {
    void showQuestion(String question);

    void clearAnswer();

    /**
     * Receives the final code of an accepted answer, which the reset flow passes on to the
     * password page.
     */
    void showErrorMessage(String message);
}
