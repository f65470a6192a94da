/*
 * Uses the ApiService facade for two requests tagged with the presenter's tag. getSurveySection
 * passes the logged-in user's name as the respondent value, and submitSurvey posts the answers.
 * Each callback first checks view.isActive, so a reply that arrives after the screen is gone
 * changes nothing. It then hides the loading indicator shown before the request.
 */
package app.ui.survey2;

import com.welrato.data.network.model.ResponseLogin;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BasePresenterImpl;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;
import surveysection.SurveySectionPresenter;
import surveysection.SurveySectionView;

/**
 * Loads one section of a respondent's survey and posts its answers back. The view is finished
 * only when the server accepts them.
 */
public class SurveySectionPresenterImpl<V extends SurveySectionView> extends BasePresenterImpl<V> implements SurveySectionPresenter<V> {

    public SurveySectionPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadSurvey(int respondentTransId, int sectionId) {
        ResponseLogin login = dataManager.getUser();
        // With no logged-in user nothing is requested.
        if (login == null) return;
        view.showLoading();
        // The user's userName is the respondent value; respondentTransId and sectionId come from
        // the caller unchanged.
        dataManager.getSurveySection(tag, login.userName, respondentTransId, sectionId, new ApiCallback<SurveyAPIResponse>() {
            @Override
            protected void onSuccess(Response<SurveyAPIResponse> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                SurveyAPIResponse survey = response.body();
                // An empty body, or one without Sections, leaves the screen with loading hidden,
                // nothing shown and no message.
                if (survey == null || survey.Sections == null) return;
                view.showSurvey(survey);
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }

    @Override
    public void submitSurvey(SurveyAPIResponse response) {
        // Nothing is sent before a section is shown, nor while a required question is unanswered.
        if (response == null || !view.validateAnswers()) return;
        // Runs only after validation passes and before loading starts, so the view gathers its
        // answers before the request is queued.
        view.collectResponses();
        view.showLoading();
        dataManager.submitSurvey(tag, response, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Response<Boolean> result) {
                if (!view.isActive()) return;
                view.hideLoading();
                // Boolean.TRUE.equals treats a null body like false: the screen stays open with
                // loading hidden and no message.
                if (Boolean.TRUE.equals(result.body())) {
                    view.finish();
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }
}
