/*
 * Lists what the security questions presenter asks of its screen: button states, the chosen
 * question, saving an answer, logging, and moving on after the save.
 */
package com.welrato.ui.registeration.securityquestions;

import com.welrato.ui.base.BaseView;

public interface MvpView extends BaseView {
    void showNextButton();

    void showFinishButton();

    void resetSelection();

    void refreshButtonStates();

    void hideKeyboard2();

    /**
     * Saves the typed answer to the selected question and shows the next set of questions.
     */
    void saveAnswer();

    void logRegistrationSuccess();

    void proceedWithSubscriberNumber();

    void selectQuestion(int questionIndex);

    void showQuestion(String question);

    void logTrackerException();
}
