/*
 * Drives the registration security questions screen. A picked question is shown with Next or
 * Finish, depending on how many answers are saved. Next saves the typed answer, and Finish saves
 * it and sends all answers to the server. After a successful save the view logs the registration
 * and goes on with the subscriber number.
 */
package com.welrato.ui.registeration.securityquestions;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * The third answer is the last: its question shows Finish instead of Next, and Finish saves all
 * three.
 */
public class SecurityQuestionsPresenterImpl<V extends MvpView> extends BasePresenterImpl<V> implements MvpPresenter<V> {

    /**
     * Number of answers the server request carries; the question that would bring the count to
     * this shows Finish.
     */
    private static final int REQUIRED_ANSWERS = 3;

    public SecurityQuestionsPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.resetSelection();
    }

    @Override
    public void onAnswerChanged() {
        view.refreshButtonStates();
    }

    @Override
    public void onNextClicked() {
        view.hideKeyboard2();
        view.saveAnswer();
    }

    @Override
    public void onFinishClicked(ArrayList<QuestionWrapper> answered) {
        view.hideKeyboard2();
        // Saving must come before the request; swapping the two would send the list without the
        // answer still in the field.
        view.saveAnswer();
        view.showLoading();
        dataManager.saveSecurityQuestions(tag, answered, new SaveQuestionsCallback());
    }

    @Override
    public void onCancelQuestion() {
        view.resetSelection();
    }

    @Override
    public void onQuestionSelected(String question, int questionIndex, int answeredCount) {
        view.selectQuestion(questionIndex);
        view.showQuestion(question);
        // With answeredCount 0 or 1, the count plus this question is 1 or 2, under 3, so Next
        // shows; with 2 it reaches 3 and Finish shows.
        if (answeredCount + 1 < REQUIRED_ANSWERS) {
            view.showNextButton();
        } else {
            view.showFinishButton();
        }
        // Buttons are refreshed after the swap, so whichever one now shows gets its state updated.
        view.refreshButtonStates();
    }

    private class SaveQuestionsCallback extends ApiCallback<WebResponse<Object>> {
        @Override
        protected void onSuccess(Response<WebResponse<Object>> response) {
            if (!view.isActive()) return;
            view.hideLoading();
            WebResponse<Object> body = response.body();
            if (body != null && body.isSuccess()) {
                view.logRegistrationSuccess();
                view.proceedWithSubscriberNumber();
            } else if (body != null) {
                view.showMessage(body.getDescription());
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
            // Only I/O failures are logged to the tracker; other errors show the message alone.
            if (cause instanceof IOException) {
                view.logTrackerException();
            }
        }
    }
}
