/*
 * Sends an email verification code to the server and reports the result to the view, behaving
 * according to the mode set by setPresenterType. Registration mode calls verifyEmailWithCode with
 * the source label; reset mode calls verifyEmailCode without it. Each mode has its own callback
 * class that hides loading and, on a successful body, hands the question list to the matching view
 * method. Every callback first checks that the view is still active, so replies arriving after the
 * screen is gone are dropped.
 */
package com.welrato.ui.registeration.email;

import app.api.facade.ApiService;
import callback.ApiCallback;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;
import emailcode.EmailCodeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Response;

public class EmailCodePresenterImpl<V extends EmailCodeView>
        extends BasePresenterImpl<V>
        implements EmailCodePresenter<V> {

    private PresenterType presenterType;

    public EmailCodePresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    //region presenter actions
    private boolean isRegistration() {
        // Any type other than REGISTRATION, including an unset null, takes the reset path.
        return presenterType == PresenterType.REGISTRATION;
    }

    private void sendVerification(String subscriberId, String verificationCode, String source) {
        // Loading is shown before the request, and each callback path hides it again whenever the
        // view is still active.
        view.showLoading();
        if (isRegistration()) {
            dataManager.verifyEmailWithCode(tag, subscriberId, verificationCode, source, new
                    RegistrationCallback());
        } else {
            dataManager.verifyEmailCode(tag, subscriberId, verificationCode, new
                    ResetPasswordCallback());
        }
    }

    private class RegistrationCallback extends ApiCallback<WebResponse<ArrayList<QuestionWrapper>>>{

        @Override
        protected void onError(Throwable cause, String msg, int code) {
            if (!view.isActive()) return;

            view.hideLoading();
            String error = IEHPApplication.getStringFrom(R.string.error_msg_registration_step3_failed);

            view.showMessage(error);

            // Only IOException failures are logged through the view; other errors just show the
            // message.
            if (cause instanceof IOException) {
                view.logException();
            }
        }

        @Override
        protected void onSuccess(Response<WebResponse<ArrayList<QuestionWrapper>>> resp) {
            if (!view.isActive()) return;

            view.hideLoading();
            WebResponse<ArrayList<QuestionWrapper>> body = resp.body();
            // A missing body, or one not marked successful, leaves the view without questions.
            if (body != null && body.isSuccess()) {
                view.onRegistrationQuestionsLoaded(body.getResult());
            }
        }
    }

    private class ResetPasswordCallback extends ApiCallback<WebResponse<ArrayList<QuestionWrapper>>>{

        @Override
        protected void onError(Throwable cause, String msg, int code) {
            if (!view.isActive()) return;

            // The message comes from getErrorMessage for the code and server text, so reset
            // failures can show server-derived wording, unlike the fixed registration message.
            String error = getErrorMessage(code, msg);
            if (code == R.string.api_error_text_400) {
                error = "Input is invalid. Please try again.";
            }

            view.hideLoading();
            view.showMessage(error);
        }

        @Override
        protected void onSuccess(Response<WebResponse<ArrayList<QuestionWrapper>>> resp) {
            if (!view.isActive()) return;

            view.hideLoading();
            WebResponse<ArrayList<QuestionWrapper>> body = resp.body();
            if (body != null && body.isSuccess()) {
                view.onResetQuestionsLoaded(body.getResult());
            }
        }
    }
    //endregion

    @Override
    public void setPresenterType(PresenterType presenterType) {
        // Rejects null with NullPointerException. The type decides the endpoint, the argument key
        // and the screen name.
        this.presenterType = Objects.requireNonNull(presenterType);
    }

    @Override
    public String getSubscriberKey() {
        // For example, REGISTRATION yields BUNDLE_MEMBER_ID and RESET_PASSWORD yields
        // subscriberId.
        String key = isRegistration() ? "BUNDLE_MEMBER_ID" : "subscriberId";
        return key;
    }

    @Override
    public void submitCode(String subscriberId, String verificationCode, String source) {
        view.hideKeyboard();
        sendVerification(subscriberId, verificationCode, source);
    }

    @Override
    public void onInputAction() {

    }

    @Override
    public String getScreenName() {
        return isRegistration() ? "Reg Email Code" : "Recover Email Code";
    }

    public enum PresenterType {
        REGISTRATION, RESET_PASSWORD
    }
}
