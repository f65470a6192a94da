/*
 * Presenter contract for the survey screen, adding a submit action.
 */
package app.ui.survey;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface SurveyPresenter<V extends BaseView> extends BasePresenter<V> {
    void onSubmit();
}
