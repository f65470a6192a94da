/*
 * Runs the change password dialog. submitChangePassword disables submit, hides the keyboard and
 * shows loading, then sends the stored login user name with the three password fields.
 * PasswordChangeCallback either shows a success message and dismisses the dialog, or re-enables
 * submit and shows an error.
 */
package app.password;

import app.api.facade.ApiService;
import com.welrato.R;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import retrofit2.Response;

import callback.ApiCallback;

/**
 * Presenter for the {@link ChangePasswordView} logic
 *
 * @param <V> the type of the {@link ChangePasswordView}
 */
public class ChangePasswordPresenterImpl<V extends ChangePasswordView>
        extends BasePresenterImpl<V> implements ChangePasswordPresenter<V> {

    public ChangePasswordPresenterImpl(ApiService mApiService) {
        this.dataManager = mApiService;
    }

    @Override
    public void cancel() {
        view.hideKeyboard();
        view.dismiss();
    }

    @Override
    public void submitChangePassword(String oldPassword,
            String newPassword, String confirmNewPassword) {
        // Submit stays disabled until a failure re-enables it; on success the dialog is dismissed
        // instead.
        view.setSubmitEnabled(false);
        view.hideKeyboard();
        view.showLoading();
        String userName = dataManager.getUserLogin().userName;
        dataManager.changePassword(tag, userName, oldPassword,
                newPassword, confirmNewPassword, new PasswordChangeCallback());
    }

    /**
     * Handles the result of the change password request.
     */
    private class PasswordChangeCallback
            extends ApiCallback<WebResponse<Object>> {

        @Override
        protected void onSuccess(Response<WebResponse<Object>> response) {
            WebResponse<Object> web = response.body();
            // A missing body or an unsuccessful result goes through onError with the generic error
            // code, so submit is re-enabled just as after a network failure.
            if (web == null || !web.isSuccess()) {
                onError(null, web == null ? null : web.getDescription(), R.string.api_error_text);
                return;
            }

            if (view.isActive()) {
                view.hideLoading();
                view.showMessage(R.string.password_chaned);
                view.dismiss();
            }
        }

        @Override
        protected void onError(Throwable t, String detail, int errorCode) {
            // Inactive views are skipped, which also covers failures forwarded from onSuccess.
            if (!view.isActive()) return;

            view.hideLoading();
            view.setSubmitEnabled(true);
            String message = getErrorMessage(errorCode, detail);
            view.showMessage(message);
        }
    }
}
