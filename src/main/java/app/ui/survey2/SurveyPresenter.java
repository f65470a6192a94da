/*
 * Presenter contract for the survey flow: intro, loading by id, choosing an option and submitting.
 */
package app.ui.survey2;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface SurveyPresenter<V extends BaseView> extends BasePresenter<V> {

    void showIntro();

    void loadSurvey(int transactionId);

    void selectOption(int index);

    void submitSurvey();

}
