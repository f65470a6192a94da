/*
 * Loads a user's surveys for a SurveyView. start sends two independent requests through the
 * ApiService, one for surveys available now and one for the current user's history. Each reply
 * reaches the view only if the view is still active, and errors from either request become a
 * message through getErrorMessage. dataManager, view and tag belong to BasePresenterImpl; the
 * constructor sets dataManager so it is ready before start runs.
 */
package app.survey;

import app.api.facade.ApiService;

import com.welrato.data.network.model.ResponseSurveyHistory;
import com.welrato.data.network.model.SurveyAvailable;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.List;

import retrofit2.Response;

import callback.ApiCallback;

public class SurveyHistoryPresenter<V extends SurveyView> extends BasePresenterImpl<V> implements SurveyPresenter<V> {

    public SurveyHistoryPresenter(ApiService apiService) {
        dataManager = apiService;
    }

    private String getCurrentUserName() {
        // Read when the history request is built, so a user must be set in dataManager by then.
        return dataManager.getUser().getUserName();
    }

    private void loadAvailableSurveys() {
        view.showLoading();
        dataManager.getAvailableSurveys(tag,
                2, new ApiCallback<List<SurveyAvailable>>() {
                    @Override
                    protected void onSuccess(Response<List<SurveyAvailable>> response) {
                        // A reply arriving after the view went inactive is dropped, and the
                        // loading indicator is left as it was.
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();

                        List<SurveyAvailable> surveyAvailables = response.body();
                        // The list is handed to the view as received, without sorting or
                        // filtering.
                        view.showAvailableSurveys(surveyAvailables);
                    }

                    @Override
                    protected void onFailure(Throwable throwable, String s, int i) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();
                        String errorMsg = getErrorMessage(i, s);
                        view.showMessage(errorMsg);
                    }
                });
    }

    private void loadSurveyHistory() {
        view.showLoading();
        dataManager.getSurveyHistory(tag,
                getCurrentUserName(), 2, new ApiCallback<ResponseSurveyHistory>() {
                    @Override
                    protected void onSuccess(Response<ResponseSurveyHistory> response) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();

                        ResponseSurveyHistory responseSurveyHistory = response.body();
                        // History goes out through getSortedHistoryItems, and the view then gets
                        // the transaction id of the most recent survey as a separate call.
                        view.showSurveyHistory(responseSurveyHistory.getSortedHistoryItems());
                        view.showMostRecentSurvey(responseSurveyHistory.getTransIdOfMostRecentSurvey());
                    }

                    @Override
                    protected void onFailure(Throwable throwable, String s, int i) {
                        if (!view.isActive()) {
                            return;
                        }
                        view.hideLoading();
                        String errorMsg = getErrorMessage(i, s);
                        view.showMessage(errorMsg);
                    }
                });
    }

    @Override
    public void start() {
        // Both requests run at once, and each calls showLoading and hideLoading. The indicator can
        // therefore disappear when the first reply arrives while the other is still pending.
        loadAvailableSurveys();
        loadSurveyHistory();
    }

    @Override
    public void stop() {
        // The base class's stop runs before the view's survey state is cleared.
        super.stop();

        view.clearSurveyState();
    }

    @Override
    public void onSurveySelected(int surveyId) {
        // The id goes to the view unchanged; SurveyView names this parameter transId.
        view.showSurveyForm(surveyId);
    }

    @Override
    public void onEmptyStateAction() {
        view.showEmptyState();
    }
}
