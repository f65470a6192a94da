/*
 * Handles one security question of the reset-password flow. loadQuestion shows the question at an
 * index, and submitAnswer sends the member's answer. AnswerCallback shows the server's result or,
 * on any rejection or failure, shows the message and then calls handleError, which clears the
 * answer field.
 */
package com.welrato.ui.resetpassword.securityquestions;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;

import retrofit2.Response;

import securityquestion.SecurityQuestionPresenter;
import securityquestion.SecurityQuestionView;

/**
 * An accepted answer returns the final code for the new password; a rejected one is cleared so the
 * member can try again.
 */
public class SecurityQuestionPresenterImpl<V extends SecurityQuestionView> extends BasePresenterImpl<V> implements SecurityQuestionPresenter<V> {

    public SecurityQuestionPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.clearAnswer();
    }

    /**
     * Does nothing without questions or with an index past the end of the list.
     */
    @Override
    public void loadQuestion(int questionIndex, ArrayList<QuestionWrapper> questions) {
        // Index 3 with three questions fails the size check and leaves the current question and
        // answer on screen.
        if (questions != null && questionIndex < questions.size()) {
            // The answer is cleared before the new question shows, so an answer typed for the
            // previous question is never left under the next one.
            view.clearAnswer();
            view.showQuestion(questions.get(questionIndex).getQuestion());
        }
    }

    @Override
    public void submitAnswer(String subscriberNumber, String code, int questionId, String answer) {
        view.hideKeyboard();
        view.showLoading();
        // questionId and code are sent as given; the answer is not trimmed or checked here.
        dataManager.requestMemberData(tag, subscriberNumber, code, questionId, answer, new AnswerCallback());
    }

    @Override
    public void handleError() {
        view.clearAnswer();
    }

    private class AnswerCallback extends ApiCallback<WebResponse<String>> {
        @Override
        protected void onSuccess(Response<WebResponse<String>> response) {
            if (!view.isActive()) return;
            view.hideLoading();
            WebResponse<String> body = response.body();
            if (body != null && body.isSuccess()) {
                // On success the view receives the result string, and the answer field is kept.
                view.showErrorMessage(body.getResult());
            } else if (body != null) {
                view.showMessage(body.getDescription());
                handleError();
            }
        }

        @Override
        protected void onError(Throwable cause, String message, int code) {
            if (!view.isActive()) return;
            view.hideLoading();
            String error = getErrorMessage(code, message);
            if (code == R.string.api_error_text_400) {
                error = "Input is invalid. Please try again.";
            }
            view.showMessage(error);
            // No failure kind is sent to a tracker here; every failure clears the answer.
            handleError();
        }
    }
}
