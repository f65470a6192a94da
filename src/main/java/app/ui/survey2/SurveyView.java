/*
 * View contract for the survey flow: start screen, survey content, option selection, submission
 * and opening a transaction.
 */
package app.ui.survey2;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BaseView;

public interface SurveyView extends BaseView {
    void showStartScreen();
    void showNoSections();

    void showSurvey(SurveyAPIResponse response);

    void showOption(int index);

    void onSubmitted();

    void openTransaction(int transactionId);
}
