/*
 * validateForm and updateEmail both check the view's three validity tests. updateEmail stores the
 * request and the new address and clears the retry flag, and send posts the request under the
 * presenter's tag. The callback then does one of three things. It saves the address in the facade
 * and closes, or asks the view to refresh the token on a first 401. Otherwise it drops the request
 * and shows the error.
 */
package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import changeemail.EmailDialogPresenter;
import changeemail.EmailDialogView;

import java.net.HttpURLConnection;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.ChangeEmailAddressRequest;
import com.welrato.ui.base.BasePresenterImpl;

import retrofit2.Response;

/**
 * Sends the new email with its confirmation and the password. An expired token (401) is refreshed
 * through the view and the same request is sent once more by retry.
 */
public class EmailDialogPresenterImpl<V extends EmailDialogView> extends BasePresenterImpl<V> implements EmailDialogPresenter<V> {

    /**
     * Kept across the token refresh so retry can resend the identical request; cleared on success
     * or on a final error.
     */
    private ChangeEmailAddressRequest pendingRequest;
    private String pendingEmail;
    /**
     * Limits the refresh path to one attempt per request. A second 401 after retry falls through
     * to the error message.
     */
    private boolean retried;

    public EmailDialogPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Save starts disabled until all three fields are valid.
     */
    @Override
    public void start() {
        validateForm();
    }

    @Override
    public void validateForm() {
        view.setSaveEnabled(view.isEmailValid() && view.isConfirmEmailValid() && view.isPasswordValid());
    }

    @Override
    public void updateEmail(String username, String email, String confirmEmail, String password) {
        if (!(view.isEmailValid() && view.isConfirmEmailValid() && view.isPasswordValid())) {
            view.showMessage(R.string.msg_invalid_input);
            return;
        }
        pendingEmail = email;
        pendingRequest = new ChangeEmailAddressRequest(username, password, email, confirmEmail);
        retried = false;
        send();
    }

    @Override
    public void retry() {
        // A retry after success or after a final error finds no request and does nothing.
        if (pendingRequest != null) {
            retried = true;
            send();
        }
    }

    private void send() {
        view.setSaveEnabled(false);
        view.hideKeyboard();
        view.showLoading();
        dataManager.changeEmailAddress(tag, pendingRequest, new ChangeEmailCallback());
    }

    private class ChangeEmailCallback extends ApiCallback<Object> {
        @Override
        protected void onSuccess(Response<Object> response) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            // The address is stored from pendingEmail, not from the response, so the local copy
            // matches what was sent.
            dataManager.setEmail(pendingEmail);
            pendingRequest = null;
            view.showMessage(R.string.toast_message_email_updated);
            view.returnResultToParent();
            view.dismiss();
        }

        @Override
        protected void onError(Throwable e, String message, int code) {
            if (!view.isActive()) {
                return;
            }
            view.hideLoading();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED && !retried) {
                view.refreshToken();
                // Save stays disabled and pendingRequest is kept while the view refreshes the
                // token, so retry can resend it.
                return;
            }
            pendingRequest = null;
            view.setSaveEnabled(true);
            view.showMessage(getErrorMessage(code, message));
        }
    }
}
