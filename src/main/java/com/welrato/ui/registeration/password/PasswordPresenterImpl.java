/*
 * Sends the registration fields to the server in one request and, when the server accepts them,
 * asks the view to move to the next page. RegistrationCallback reports a rejection with the
 * server's description and a failed call with a message from getErrorMessage. Both paths skip the
 * view once it is no longer active.
 */
package com.welrato.ui.registeration.password;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import java.io.IOException;

import retrofit2.Response;

import presenters.BasePresenter;
import presenters.PasswordView;

/**
 * Registers the account with the page's fields; on success the pager moves on to the email code.
 */
public class PasswordPresenterImpl<V extends PasswordView> extends BasePresenterImpl<V> implements BasePresenter<V> {

    public PasswordPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.hideKeyboard();
    }

    @Override
    public void submitRegistration(String subscriberNumber, String dateOfBirth, String doctorId, String email,
                                   String password, String confirmPassword, String ssn, String ssnTwo) {
        view.hideKeyboard();
        view.showLoading();
        // The eight values are passed as given; nothing here compares password with
        // confirmPassword or checks any field.
        dataManager.registerAccountDetailed(tag, subscriberNumber, dateOfBirth, doctorId, email, password,
                confirmPassword, ssn, ssnTwo, new RegistrationCallback());
    }

    private class RegistrationCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        protected void onSuccess(Response<WebResponse<Object>> response) {
            if (!view.isActive()) return;
            view.hideLoading();
            WebResponse<Object> body = response.body();
            // A null body hides the loading indicator and shows nothing.
            if (body != null && body.isSuccess()) {
                view.moveToNextPage();
            } else if (body != null) {
                view.showMessage(body.getDescription());
            }
        }

        @Override
        protected void onError(Throwable cause, String message, int code) {
            if (!view.isActive()) return;
            view.hideLoading();
            String error = getErrorMessage(code, message);
            // As on the member details page, a code equal to R.string.api_error_text_400 gets a
            // fixed text instead of the mapped one.
            if (code == R.string.api_error_text_400) {
                error = "Input is invalid. Please try again.";
            }
            view.showMessage(error);
            // Only I/O failures reach view.onError; any other failure ends with the message alone.
            if (cause instanceof IOException) {
                view.onError();
            }
        }
    }
}
