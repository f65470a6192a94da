/*
 * Drives the survey screen: simple actions forward straight to the view, while loadSurvey shows a
 * loading state and asks ApiService for the survey of the current session user. On either callback
 * it hides loading and then decides what to show. The callbacks check view.isActive before
 * touching the view, because the response can arrive after the screen is gone.
 */
package app.ui.survey2;

import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BasePresenterImpl;

import session.SessionManager;
import retrofit2.Response;
import callback.ApiCallback;
import app.api.facade.ApiService;

public class SurveyPresenterImpl<V extends SurveyView> extends BasePresenterImpl<V> implements SurveyPresenter<V> {

    SurveyPresenterImpl(ApiService dataManager) {
        super.dataManager = dataManager;
    }

    @Override
    public void showIntro() {
        view.showStartScreen();
    }

    @Override
    public void loadSurvey(int surveyId) {
        view.showLoading();
        dataManager.getSurvey(tag,
                SessionManager.getInstance().getUser().userName,
                surveyId,
                new ApiCallback<SurveyAPIResponse>() {
                    @Override
                    protected void onError(Throwable e, String message, int code) {
                        if (!view.isActive()) return;
                        view.hideLoading();
                    }

                    @Override
                    protected void onSuccess(Response<SurveyAPIResponse> response) {
                        if (!view.isActive()) return;
                        view.hideLoading();

                        if (response == null) return;
                        SurveyAPIResponse survey = response.body();

                        // Stops with nothing further shown when the body is missing or has no
                        // sections; loading is already hidden at this point.
                        if (survey == null || survey.Sections == null || survey.Sections.size()<=0) return;
                        view.showSurvey(survey);

                        // After the survey is shown, a first section id of 999_990_001 opens the
                        // respondent's transaction, and any other id calls showNoSections.
                        if (survey.Sections.get(0).SectionId == 999_990_001){
                            int transactionId = survey.RespondingUser.RespondentTransId;
                            view.openTransaction(transactionId);
                        } else {
                            view.showNoSections();
                        }
                    }
                });
    }

    @Override
    public void selectOption(int index) {
        view.showOption(index);
    }

    @Override
    public void submitSurvey() {
        view.onSubmitted();
    }

}
