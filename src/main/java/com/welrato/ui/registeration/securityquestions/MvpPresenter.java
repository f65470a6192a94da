/*
 * Declares the events the security questions screen sends to its presenter: an answer edited, a
 * question picked or cancelled, and Next or Finish tapped.
 */
package com.welrato.ui.registeration.securityquestions;

import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

/**
 * Presenter of the registration security questions: three questions are picked and answered, then
 * saved.
 */
public interface MvpPresenter<V extends BaseView> extends BasePresenter<V> {
    void onAnswerChanged();

    void onNextClicked();

    /**
     * answered holds the answers saved so far; the one being typed is saved into it first.
     */
    void onFinishClicked(ArrayList<QuestionWrapper> answered);

    void onCancelQuestion();

    /**
     * answeredCount is how many answers are already saved, not counting the question being picked.
     */
    void onQuestionSelected(String question, int questionIndex, int answeredCount);
}
