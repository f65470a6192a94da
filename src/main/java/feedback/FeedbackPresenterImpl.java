/*
 * Sends the feedback form to the API and reports the outcome on the view. Loading is shown before
 * the call and hidden by either callback method while the view is active.
 */
package feedback;

import app.api.facade.ApiService;
import com.welrato.R;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;
import retrofit2.Response;
import callback.ApiCallback;

public class FeedbackPresenterImpl<V extends FeedbackView> extends BasePresenterImpl<V> implements FeedbackPresenter<V> {


    public FeedbackPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void submitFeedback(String feedback, String satisfaction, String improvement, String contact) {
        view.showLoading();

        // Only the feedback text passes through Utils.substring with 14; the other three answers
        // are sent as given.
        dataManager.submitFeedback(tag, Utils.substring(feedback, 14), satisfaction, improvement, contact, new FeedbackCallback());
    }

    @Override
    public void onClose() {
        // Nothing to do
    }

    private class FeedbackCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        public void onSuccess(Response<WebResponse<Object>> apiResponse) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            WebResponse<Object> response = apiResponse.body();
            // A null body or an unsuccessful response shows nothing beyond hiding the loading
            // indicator.
            if (response != null && response.isSuccess()) {
                view.showSuccess();
            }
        }

        @Override
        public void onError(Throwable throwable, String s, int i) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            // The message defaults to getErrorMessage for the status and given text, and is
            // replaced by a fixed input-invalid text when the comparison below holds.
            String msg = getErrorMessage(i, s);
            if(R.string.api_error_text_400 == i)
                msg = "Input is invalid. Please try again.";
            view.showMessage(msg);
        }
    }
}
