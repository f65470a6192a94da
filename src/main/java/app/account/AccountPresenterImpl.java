/*
 * Runs account creation: submitAccount shows loading and sends the user name, email and password
 * through the ApiService, and AccountCallback turns the reply into a success message or an error
 * message. finishFlow clears the inputs, resets the form and closes the screen, in that order.
 */
package app.account;

import app.api.facade.ApiService;
import com.welrato.R;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import retrofit2.Response;

import callback.ApiCallback;

/**
 * Presenter which handles logic for the {@link AccountView}
 */
public class AccountPresenterImpl<V extends AccountView>
        extends BasePresenterImpl<V> implements AccountPresenter<V> {

    public AccountPresenterImpl(ApiService mApiService) {
        this.dataManager = mApiService;
    }

    @Override
    public void finishFlow() {
        view.clearInputs();
        view.resetForm();
        view.closeScreen();
    }

    @Override
    public void submitAccount(String userName, String email, String password) {
        view.showLoading();
        // A new callback is made for each submission, and the inherited tag goes with the request.
        dataManager.createAccount(tag, userName, email, password, new AccountCallback());
    }

    private class AccountCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        protected void onSuccess(Response<WebResponse<Object>> webResponse) {
            // Replies that arrive after the view has gone inactive are dropped, so no view method
            // runs on a closed screen.
            if (!view.isActive()) return;

            view.hideLoading();
            WebResponse<Object> webObject = webResponse.body();
            // The success message is shown only when the response reports success; otherwise
            // a failure message is shown
            if (webObject != null && webObject.isSuccess()) {
                view.showMessage(webObject.getDescription());
                view.showSuccessMessage();
            } else {
                // A null body or an unsuccessful result goes through onError with the generic API
                // error code, using the response description as the detail when there is one.
                onError(null, webObject == null ? null : webObject.getDescription(), R.string.api_error_text);
            }
        }

        @Override
        protected void onError(Throwable t, String detail, int errorCode) {
            if (!view.isActive()) return;

            view.hideLoading();
            String message = getErrorMessage(errorCode, detail);
            // For the 400 error code, the text from getErrorMessage is replaced by a fixed prompt
            // to try again.
            if (errorCode == R.string.api_error_text_400) {
                message = "Input is invalid. Please try again.";
            }
            view.showMessage(message);
        }
    }
}
