/*
 * View half of a survey section. A submit has to run validateAnswers first, then collectResponses,
 * which fills the same object showSurvey received; only that object then goes to the presenter's
 * submitSurvey. finish is called once the answers are saved.
 */
package surveysection;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BaseView;

/**
 * View contract of one dynamic survey section: it shows the section, checks and collects the
 * answers, and finishes once they are saved.
 */
public interface SurveySectionView extends BaseView {
    void showSurvey(SurveyAPIResponse response);

    /**
     * Marks every unanswered required question and returns false if there is any.
     */
    boolean validateAnswers();

    /**
     * Copies what the user entered into the response shown by showSurvey.
     */
    void collectResponses();

    void finish();
}
