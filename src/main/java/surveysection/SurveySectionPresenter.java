/*
 * Presenter contract of one survey section: loadSurvey takes the respondent transaction id and the
 * section id, and submitSurvey sends back a filled response.
 */
package surveysection;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BasePresenter;

/**
 * Presenter of one dynamic survey section: loads it for a respondent and submits its answers.
 */
public interface SurveySectionPresenter<V extends SurveySectionView> extends BasePresenter<V> {
    void loadSurvey(int respondentTransId, int sectionId);

    void submitSurvey(SurveyAPIResponse response);
}
