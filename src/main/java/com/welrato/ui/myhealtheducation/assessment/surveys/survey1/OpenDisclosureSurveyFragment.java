/*
 * Shows the first survey section and leaves the survey logic to a SurveyPresenter through the
 * SurveyView methods. The section has a date of birth, a question text, a RectButtonLayout of
 * options, an error line and a next button. onCreateView binds the views, injects the presenter
 * and attaches this fragment as its view. onStart and onStop start and stop the presenter, and a
 * tap on next calls presenter.onSubmit. The SurveyView methods read or change the bound views, so
 * they need onCreateView to have run.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.models.newsurvey.Question;
import com.welrato.views.survey.RectButtonLayout;

import app.ui.survey.SurveyPresenter;
import app.ui.survey.SurveyView;
import com.welrato.ui.survey.SurveyCallbacks;

@FragmentWithArgs
public class OpenDisclosureSurveyFragment extends SurveyCallbacks implements SurveyView {

    /**
     * Goes through OpenDisclosureSurveyFragmentBuilder so the id is stored under the same key that
     * injectArguments later checks for and reads.
     */
    public static OpenDisclosureSurveyFragment newInstance(int respondentTransId) {
        return new OpenDisclosureSurveyFragmentBuilder(respondentTransId).build();
    }

    @Arg
    int respondentTransId;

    @Bind(R.id.txtDob)
    TextView txtDob;

    @Bind(R.id.labelDob)
    TextView labelDob;

    @Bind(R.id.txtError)
    TextView txtError;

    @Bind(R.id.rectButtonLayout)
    RectButtonLayout rectButtonLayout;

    @Bind(R.id.txt)
    TextView txtView;

    @Bind(R.id.tv_next)
    TextView tv_next;

    @Bind(R.id.title)
    TextView mTitle;

    /**
     * Starts null and must be set by getActivityComponent().inject(this) before attachView is
     * called on it.
     */
    SurveyPresenter<SurveyView> presenter;

    @Override
    protected String getTrackerScreenName() {
        return "Survey Section 1";
    }

    @Override
    public void showDateOfBirth(String dob) {
        txtDob.setText(dob);
    }

    @Override
    public OnSurveyEventListener getSurveyNavigator() {
        return surveyListener;
    }

    @Override
    public boolean isFormComplete() {
        // Complete only when the first option is selected
        return rectButtonLayout.getSelectedIndex() == 0;
    }

    /**
     * Makes the date-of-birth value and its label visible; no title view is changed here.
     */
    @Override
    public void showSectionTitle() {
        txtDob.setVisibility(View.VISIBLE);
        labelDob.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        rectButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearFormErrors() {
        rectButtonLayout.getData();
    }

    @Override
    public void showForm() {
        tv_next.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIncompleteError() {
        txtError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuestionText(CharSequence questionText) {
        txtView.setText(questionText);
    }

    @Override
    public void showQuestion(Question q, int id) {
        rectButtonLayout.bindQuestion(q, id);
        rectButtonLayout.setQuestionText(q.QuestionText);
    }

    /**
     * Returns respondentTransId, which stays at the int default of 0 until FragmentArgs.inject
     * runs in onActivityCreated.
     */
    @Override
    public int getSavedSectionId() {
        return respondentTransId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Copies respondentTransId from the arguments Bundle; this comes after onCreateView, so
        // anything reached during view creation still sees 0.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_open_disclosure_survey, null);
        // Order matters: views must be bound before the presenter can touch them, and inject must
        // run before attachView because presenter is null until then.
        ButterKnife.bind(this, v);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the base class stops, the reverse of the order in
        // onStart.
        presenter.stop();
        super.onStop();
    }

    @Override
    public void showSectionProgress(String sectionName, int currentSection, int sectionNumber) {
        // Passes sectionName, currentSection and sectionNumber to the survey_section_title format
        // in that order.
        String format = getString(R.string.survey_section_title, sectionName, currentSection, sectionNumber);
        mTitle.setText(format);

    }

    @OnClick(R.id.tv_next)
    void onClickNext(View view) {
        // Focus moves to the clicked button first, so whichever view held it gives it up before
        // presenter.onSubmit runs.
        view.requestFocus();
        presenter.onSubmit();
    }

}
