/*
 * Runs the registration step where the user picks security questions from a shuffled list and
 * answers up to three of them. The question list arrives through receiveArguments and is shown
 * eight rows at a time. Each row's tag holds its absolute index in mQuestions. A tap goes to the
 * presenter, which calls back selectQuestion, saveAnswer, resetSelection and the button methods.
 * Answered questions move from mQuestions to mAnsweredQuestions, so the next page of rows starts
 * seven places further on. These fields and the counters are preserved across recreation through
 * the Icepick state.
 */
package com.welrato.ui.registeration.securityquestions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.data.network.model.QuestionWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.registeration.RegistrationActivity;
import com.welrato.utils.TrackerUtils;
import com.welrato.utils.Utils;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

import session.SessionManager;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Collections;

import listeners.AdvancedEditTextListener;

public class SecurityQuestionFragment extends BaseFragment implements MvpView,
        AdvancedEditTextListener, Animation.AnimationListener, RegistrationPagerAdapter.RegistrationArgumentReceiver {

    //region fields
    MvpPresenter<MvpView> presenter;
    @Bind(R.id.lbl_question_index)
    FontTextView mQuestionIndexTv;
    @Bind(R.id.scrollViewAnswer)
    ScrollView mAnswersSv;
    @Bind(R.id.txtQuestion)
    FontTextView mQuestionTv;
    @Bind(R.id.aet_answer)
    AdvancedEditText mAnswerEt;
    @Bind(R.id.check_character)
    FontTextView mCheckCharTv;

    @Bind(R.id.tv_next_btn)
    FontTextView mNextButtonTv;

    @Bind(R.id.tv_finish_btn)
    FontTextView mFinishButtonTv;

    @Bind(R.id.questionsContainer)
    LinearLayout mQuestionsContainer;

    @State
    ArrayList<QuestionWrapper> mQuestions;
    @State
    ArrayList<QuestionWrapper> mAnsweredQuestions = new ArrayList<>();
    @State
    int mSelectedQuestionIndex = -1;
    @State
    int mNumberOfAnsweredQuestions = 0;

    @State
    int mLanguageIndex = 0;

    //endregion

    //region initialization
    public static SecurityQuestionFragment newInstance() {
        return new SecurityQuestionFragment();
    }
    //endregion

    @Override
    protected String getTrackerScreenName() {
        return "Reg Security Question";
    }

    //region lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // A restored fragment keeps its saved language index instead of reading the session
            // again.
            Icepick.restoreInstanceState(this, savedInstanceState);
        } else {
            String lng = SessionManager.getInstance().getLanguage().getValue();
            // English (also the default when none is stored) is index 0, any other language index 1.
            mLanguageIndex = (lng != null && lng.equals("English"))? 0: 1;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Injection must come before attachView, because presenter is null until the component
        // sets it.
        View view = inflater.inflate(R.layout.fragment_reg_security_question, null, false);
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        presenter.attachView(this);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Questions that arrived before the view existed are drawn here. A saved selection also
        // gets its question text back.
        mAnswerEt.setAdvancedETListner(this);
        Utils.hideKeyboard(view);
        updateQuestionIndex();

        if(mQuestions != null) {
            populateQuestionViews();
        }

        showSelectedQuestion();
    }
    //endregion

    @Override
    public void showNextButton(){
        mFinishButtonTv.setVisibility(View.GONE);
        mNextButtonTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFinishButton(){
        mFinishButtonTv.setVisibility(View.VISIBLE);
        mNextButtonTv.setVisibility(View.GONE);
    }

    @Override
    public void resetSelection(){
        // Hiding the answer area and clearing the index together means showSelectedQuestion and
        // saveAnswer both treat the fragment as having nothing selected.
        mAnswersSv.setVisibility(View.GONE);
        mSelectedQuestionIndex = -1;
        mAnswerEt.setText("");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the row slide animation registers this listener, so the answer area appears once
        // the tapped row reaches the top of the container.
        mAnswersSv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    private void updateButtonStates(){
        // The next and finish buttons and the rule hint all follow the same validity check of the
        // answer field.
        mFinishButtonTv.setEnabled(mAnswerEt.isValid());
        mNextButtonTv.setEnabled(mAnswerEt.isValid());
        mCheckCharTv.setEnabled(mAnswerEt.isValid());
    }

    private void animateViewToContainer(View view, long offset){
        int[] positionA = new int[2];
        view.getLocationOnScreen(positionA);

        int[] positionB = new int[2];
        mQuestionsContainer.getLocationOnScreen(positionB);

        // This is a vertical move from the tapped row to the container's top, computed from their
        // screen positions. The whole row, which is the text view's parent, is moved.
        Animation animation = new TranslateAnimation(0, 0, 0, positionB[1] - positionA[1]);
        // Longer offsets animate more slowly. For example, offset 2 gives 100*2+100 = 300 ms, and
        // a negative offset is clamped to the 100 ms minimum.
        animation.setDuration((100 * Math.max(offset, 0)) + 100);
        animation.setAnimationListener(this);

        ((View) view.getParent()).startAnimation(animation);
    }

    private void fadeOtherQuestions(long offset){
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration((100 * Math.max(offset, 0)) + 100);
        // fade every row except the one of the selected question
        for(int i = 0; i < mQuestionsContainer.getChildCount(); i++){
            // This converts the absolute question index to a row position: selected minus seven
            // times the answered count. With one answer saved and index 10 selected, the row at
            // position 3 is the one left visible.
            if(i != (mSelectedQuestionIndex - (mAnsweredQuestions.size() * 8) + mAnsweredQuestions.size()))
                mQuestionsContainer.getChildAt(i).startAnimation(animation);
        }
    }

    private void populateQuestionViews(){
        mQuestionsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Each saved answer removes one entry from mQuestions, so the page starts at seven times
        // the answered count. Two answers give rows 14 to 21. mQuestions must hold at least
        // start+8 entries, or get throws.
        int start = (mAnsweredQuestions.size() * 8) - mAnsweredQuestions.size();
        int end = start + 8;
        for(int i = start; i < end; i++){
            View v =  inflater.inflate(R.layout.row_security_question, null, false);
            FontTextView tv = (FontTextView) ButterKnife.findById(v, R.id.txt_question);
            // The absolute index becomes the tag. onQuestionClicked reads it back, and
            // selectQuestion uses it to find this row.
            tv.setTag(i);
            tv.setOnClickListener(this::onQuestionClicked);
            tv.setText(mQuestions.get(i).getQuestion());

            mQuestionsContainer.addView(v);
        }
    }

    private void showSelectedQuestion(){
        if(mSelectedQuestionIndex != -1 && mQuestions != null){
            String s = mQuestions.get(mSelectedQuestionIndex).getQuestion();

            mQuestionTv.setText(s);
        }
        else{
            mAnswersSv.setVisibility(View.GONE);
        }
    }

    private void updateQuestionIndex(){
        // The label counts from one, so with no answers saved it shows question 1.
        mQuestionIndexTv.setText(getString(R.string.select_and_answer, (mNumberOfAnsweredQuestions + 1)));
    }

    @Override
    public void onValidationChanged() {
        presenter.onAnswerChanged();
    }

    /**
     * The answer field's help icon repeats the answer rule shown under the field.
     */
    @Override
    public void onHelpClicked(int viewId) {
        showMessage(mCheckCharTv.getText().toString());
    }

    @Override
    public void refreshButtonStates(){
        updateButtonStates();
    }

    @Override
    public void hideKeyboard2() {
        Utils.hideKeyboard(getActivity().getCurrentFocus());
    }

    @Override
    public void saveAnswer(){
        // With nothing selected there is no question to answer, and the call does nothing.
        if(this.mSelectedQuestionIndex == -1)
            return;
        int selectedIndex = mSelectedQuestionIndex;
        // The question is fetched before it is removed, because removing it shifts every later
        // index down by one.
        QuestionWrapper currentQuestion = mQuestions.get(selectedIndex);
        if(mNumberOfAnsweredQuestions < 3){

            mQuestions.remove(mSelectedQuestionIndex);
            currentQuestion.setAnswer(mAnswerEt.getText());
            mAnsweredQuestions.add(currentQuestion);
            mNumberOfAnsweredQuestions++;
            mSelectedQuestionIndex = -1;
            mAnswerEt.setText("");


            // After the third answer, the label and answer area are left as they are. Only the
            // list is redrawn.
            if(mNumberOfAnsweredQuestions < 3) {
                updateQuestionIndex();
                mAnswersSv.setVisibility(View.GONE);
            }

            populateQuestionViews();
        }
    }

    @Override
    public void logRegistrationSuccess(){
        Bundle bundle = new Bundle();
        bundle.putString("Category","Registration");
        bundle.putString("Action","Registration Success");
        bundle.putString("content_type","Registration Success");
        mFirebaseAnalytics.logEvent("IEHP_Event_Android",bundle);
    }

    @Override
    public void proceedWithSubscriberNumber() {
        // The subscriber number is read from the first remaining question, so mQuestions must be
        // non-empty here.
        String sub_number = String.valueOf(mQuestions.get(0).getSubscriberNumber());
        ((RegistrationActivity) getActivity()).showMessage2(sub_number);
    }

    //region button clicks
    @OnClick(R.id.tv_next_btn)
    public void onClickNextBtn(View v){
        presenter.onNextClicked();
    }

    @OnClick(R.id.tv_finish_btn)
    public void onClickFinishBtn(View v){
        presenter.onFinishClicked(mAnsweredQuestions);
    }


    @OnClick(R.id.newSetOfQuestions)
    public void onClickNewSetOfQuestions(View v){
        this.shuffleQuestions();
    }

    @OnClick(R.id.txtQuestion)
    public void onClickCancelQuestion(View v){
        presenter.onCancelQuestion();
    }
    //endregion

    @Override
    public void receiveArguments(Bundle arguments) {
        // mQuestions takes the argument value even when it is null. Only a non-null list is
        // shuffled and shown.
        if ((mQuestions = arguments.getParcelableArrayList("BUNDLE_SECURITY_QUESTION")) != null) {

            Collections.shuffle(mQuestions);

            // Before the view exists, onViewCreated fills the rows instead.
            if (mAnswersSv != null) {
                mAnswersSv.setVisibility(View.GONE);
                populateQuestionViews();
            }

        }
    }

    public void onQuestionClicked(View v){
        String selectedQuestion = ((TextView) v).getText().toString();
        int selectedQuestionIndex = (int) v.getTag();
        // The presenter receives the row's text, its absolute index and the current answered
        // count.
        presenter.onQuestionSelected(selectedQuestion, selectedQuestionIndex, mNumberOfAnsweredQuestions);
    }

    @Override
    public void selectQuestion(int questionIndex){

        // A callback that arrives after the view is gone is ignored.
        if(getView() == null)
            return;
        mSelectedQuestionIndex = questionIndex;
        // The lookup matches the Integer tag set in populateQuestionViews.
        View v = getView().findViewWithTag(questionIndex);
        // This offset subtracts eight per answered question, while fadeOtherQuestions subtracts
        // seven. Both feed the same duration formula.
        int offset = questionIndex - (mAnsweredQuestions.size() * 8);
        animateViewToContainer(v, offset);

        fadeOtherQuestions(offset);

    }

    private void shuffleQuestions(){
        if(mQuestions != null) {
            // Only unanswered questions remain in mQuestions, so a reshuffle never brings back an
            // answered one.
            Collections.shuffle(mQuestions);
            populateQuestionViews();

            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_fade_in);
            mQuestionsContainer.setLayoutAnimation(new LayoutAnimationController(anim));

        }
    }

    @Override
    public void showQuestion(String question) {
        mQuestionTv.setText(question);
    }

    @Override
    public void logTrackerException() {
        TrackerUtils.LogExceptionOnTracker(mFirebaseAnalytics);
    }

    private void showKeyboard() {
        Activity activity = getActivity();
        // The keyboard is forced open only when the answer field already holds focus and the
        // activity is usable. The manager can be null, in which case nothing happens.
        boolean hasFocus = mAnswerEt.getEditText().hasFocus();
        if (isActivityValid() && hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInputFromWindow(mAnswerEt.getEditText().getWindowToken(), InputMethodManager.SHOW_FORCED,
                        0);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Keyboard handling applies only while the registration pager shows page 3. The cast
        // assumes the host is a RegistrationActivity.
        if (((RegistrationActivity) getActivity()).getCurrentPage() == 3) {
            if (!mAnswerEt.hasFocus()) {
                Utils.hideKeyboard(mAnswerEt);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                showKeyboard();
            }
        }
    }
}
