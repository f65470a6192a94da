/*
 * Runs the security question step of a reset: receiveArguments stores the subscriber number and
 * question list, shuffles it, and has the presenter load the current question, which comes back
 * through showQuestion. Tapping the question moves among the first three, and submit sends the
 * selected question's code and id with the typed answer. The list, index and number survive
 * recreation through Icepick, and error text is forwarded to the hosting activity through
 * ErrorListener.
 */
package com.welrato.ui.resetpassword.securityquestions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.resetpassword.ResetPasswordActivity;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Collections;

import securityquestion.SecurityQuestionPresenter;
import securityquestion.SecurityQuestionView;

import listeners.AdvancedEditTextListener;

public class RPSecurityQuestionFragment extends BaseFragment implements AdvancedEditTextListener, RegistrationPagerAdapter.RegistrationArgumentReceiver, SecurityQuestionView {

    @Bind(R.id.tv_submit_answer) FontTextView mSubmitAnswerTv;
    @Bind(R.id.aet_answer) AdvancedEditText mAnswerEt;
    @Bind(R.id.txtQuestion) FontTextView mQuestionTv;

    /**
     * Injecting the presenter
     */
    SecurityQuestionPresenter<SecurityQuestionView> presenter;

    @State
    ArrayList<QuestionWrapper> mQuestions;

    /**
     * Position in the shuffled list of the question on screen; it starts at 0 and stays below 3.
     */
    @State
    int mQuestionIndex = 0;

    @State
    String mSubscriberNumber;

    /**
     * Gives us access to call the errorListener
     */
    private ErrorListener errorListener;

    public static RPSecurityQuestionFragment newInstance() {
        return new RPSecurityQuestionFragment();
    }

    /**
     * Enables the submit button when the answer is valid
     */
    @Override
    public void onValidationChanged() {
        // Submit is enabled exactly while the answer field reports itself valid.
        mSubmitAnswerTv.setEnabled(mAnswerEt.isValid());
    }

    @Override
    protected String getTrackerScreenName() {
        return "Recover Security Questions";
    }

    @Override
    public void showQuestion(String question) {
        mQuestionTv.setText(question);
    }

    @Override
    public void clearAnswer() {
        mAnswerEt.setText("");
    }

    @Override
    public void receiveArguments(Bundle args) {
        mQuestions = args.getParcelableArrayList("securityQuestions");
        mSubscriberNumber = args.getString("subscriberId");
        // Shuffling decides which questions fall in positions 0 to 2 and can be offered; the
        // presenter must already be injected, which onCreateView does.
        Collections.shuffle(mQuestions);
        presenter.loadQuestion(mQuestionIndex, mQuestions);
    }

    /**
     * Passes the error message on to the error listener, if there is one
     *
     * @param message the corresponding error message
     */
    @Override
    public void showErrorMessage(String message) {
        if (errorListener != null)
            errorListener.showError(message);
    }

    @OnClick(R.id.txtQuestion)
    public void onClickRefreshQuestion() {
        // cycles through the first three questions
        mQuestionIndex++;
        // The index cycles 0, 1, 2, 0 whatever the list size; submit checks it against the size
        // before use.
        mQuestionIndex = mQuestionIndex % 3;

        presenter.loadQuestion(mQuestionIndex, mQuestions);
    }

    @OnClick(R.id.tv_submit_answer)
    public void onClickSubmitAnswer() {
        // With no list, or an index at or past its size, e.g. index 2 with two questions, the tap
        // does nothing.
        if (mQuestions != null && mQuestionIndex < mQuestions.size())
            presenter.submitAnswer(mSubscriberNumber, mQuestions.get(mQuestionIndex).getCode(), mQuestions.get(mQuestionIndex).getQuestionId(), mAnswerEt.getText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast once here, so this fragment must be shown in a ResetPasswordActivity,
        // which serves as the ErrorListener.
        errorListener = (ResetPasswordActivity) getActivity();
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The presenter is injected and attached before the layout is inflated, so calls made
        // after onCreateView find it ready.
        getActivityComponent().injectSecurityQuestionFragment(this);
        presenter.attachView(this);
        View view = inflater.inflate(R.layout.fragment_rp_security_question, null, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the answer field reports validity back to onValidationChanged.
        mAnswerEt.setAdvancedETListner(this);
    }

    /**
     * Lets the presenter handle a tap on the answer field's icon
     *
     * @param token the id of the field whose icon was tapped
     */
    @Override
    public void onHelpClicked(int token) {
        // Every help tap goes to the presenter the same way; the field id is ignored.
        presenter.handleError();
    }

    /**
     * Implemented by ResetPasswordActivity to show error messages
     */
    public interface ErrorListener {
        /**
         * Receives the message passed to showErrorMessage.
         */
        void showError(String message);
    }
}
