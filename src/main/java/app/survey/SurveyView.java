/*
 * Defines what a survey screen must render for its presenter: available surveys, history, the most
 * recent transaction id, a chosen survey's form, an empty state and a state reset.
 */
package app.survey;

import com.welrato.data.network.model.SurveyAvailable;
import com.welrato.models.SurveyHistory;
import com.welrato.ui.base.BaseView;

import java.util.List;

public interface SurveyView extends BaseView {

    void showAvailableSurveys(List<SurveyAvailable> availableSurveys);

    void showSurveyHistory(List<SurveyHistory> surveyHistory);

    void showMostRecentSurvey(int mostRecentTransId);

    void showSurveyForm(int transId);

    void showEmptyState();

    void clearSurveyState();
}
