/*
 * Extends the base presenter contract with the two user actions a survey screen reports.
 */
package app.survey;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface SurveyPresenter<V extends BaseView> extends BasePresenter<V> {

    void onSurveySelected(int surveyId);

    void onEmptyStateAction();
}
