/*
 * Screen operations the survey presenter drives: loading state, question and date-of-birth
 * display, section progress, form validation and error clearing, plus the saved section id and the
 * survey navigator.
 */
package app.ui.survey;

import com.welrato.models.newsurvey.Question;
import com.welrato.ui.base.BaseView;
import com.welrato.ui.survey.SurveyCallbacks.OnSurveyEventListener;

public interface SurveyView extends BaseView {
    void showContent();

    void showIncompleteError();

    void showDateOfBirth(String dob);

    OnSurveyEventListener getSurveyNavigator();

    boolean isFormComplete();

    void showSectionTitle();

    /**
     * The presenter treats -1 as no saved section and then loads the latest form.
     */
    int getSavedSectionId();

    void clearFormErrors();

    void showQuestionText(CharSequence question);

    void showQuestion(Question question, int respondentTransId);

    void showSectionProgress(String sectionName, int current, int total);

    void showForm();
}
