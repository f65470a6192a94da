/*
 * Builds one survey section at run time from a SurveyAPIResponse and sends it on through a
 * SurveySectionPresenter. onCreateView binds the views, injects the presenter and attaches this
 * fragment. onViewCreated reads the respondent and section ids from the arguments and asks the
 * presenter to load the survey. showSurvey keeps the response, adds one view for each top-level
 * question of the first section and attaches child questions to their parents. The next button
 * hands the stored response to presenter.submitSurvey. collectResponses, validateAnswers and
 * finish read the question views, scroll to the first invalid one and leave the section.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey2;

import app.survey.helpers.QuestionViewFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.models.newsurvey.Question;
import com.welrato.models.newsurvey.SurveySimpleList;
import com.welrato.utils.Utils;
import com.welrato.views.survey.SurveyQuestionLayout;

import app.survey.helpers.DateUtils;

import com.welrato.ui.survey.SurveyCallbacks;
import surveysection.SurveySectionPresenter;
import surveysection.SurveySectionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveySection2Fragment extends SurveyCallbacks implements SurveySectionView, View.OnTouchListener {

    SurveySectionPresenter<SurveySectionView> presenter;

    @Bind(R.id.container)
    LinearLayout mContainerLayout;

    @Bind(R.id.scrollView)
    ScrollView mScrollView;

    @Bind(R.id.survey_ll)
    LinearLayout mSurveyLinearLayout;

    @Bind(R.id.txtTitle)
    TextView mTitleTv;

    /**
     * sectionId stays -1 until onViewCreated reads it, and updateTitle and finish both use it.
     * response is null until showSurvey runs.
     */
    private boolean standalone = false;
    private int sectionId = -1;
    private SurveyAPIResponse response;

    /**
     * These keys must match the ones onViewCreated reads; a fragment created without this method
     * has no arguments and fails there.
     */
    public static SurveySection2Fragment newInstance(int respondentTransId, int sectionId) {
        SurveySection2Fragment f = new SurveySection2Fragment();
        Bundle args = new Bundle();
        args.putInt("respondant_trans_id", respondentTransId);
        args.putInt("section_id", sectionId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Survey Section 2";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_survey_section_dynamic, null);
        ButterKnife.bind(this, v);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int respondantId = getArguments().getInt("respondant_trans_id");
        sectionId = getArguments().getInt("section_id");
        presenter.loadSurvey(respondantId, sectionId);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void showSurvey(SurveyAPIResponse response) {
        this.response = response;
        mSurveyLinearLayout.setVisibility(View.VISIBLE);
        // Old question views are removed first, so calling showSurvey again rebuilds the list
        // instead of appending to it. The touch listener on the container hides the keyboard when
        // a touch reaches it.
        mContainerLayout.removeAllViews();
        mContainerLayout.setOnTouchListener(this);

        updateTitle(response.SurveySimpleList);

        if (response.Sections.isEmpty()) {
            // No sections to show
        } else {
            // Only the first section's questions are shown, however many sections there are.
            ArrayList<Question> questionList = response.Sections.get(0).Questions;
            ArrayList<Question> subQuestions = new ArrayList<>();

            if (questionList == null) {
                return;
            }

            for (Question q : questionList) {
                // A ParentQuestionId of 0 marks a top-level question, which gets its own view at
                // once.
                if (q.ParentQuestionId == 0) {
                    QuestionViewFactory.addQuestionView(getActivity(), mContainerLayout, q, response.RespondingUser.RespondentTransId);
                } else {
                    // question with parent, it will added to the parent later, collect it here
                    for (Question mysterious_q : questionList) {
                        // A child is collected only when its parent is in the same list; a child
                        // whose parent is absent gets no view at all.
                        if (Objects.equals(mysterious_q.QuestionId, q.ParentQuestionId)) {
                            subQuestions.add(q);
                            break;
                        }
                    }
                }
            }

            // Runs after every top-level view exists, because a parent is found by using its
            // question id as the view id. Children are skipped if no SurveyQuestionLayout has that
            // id.
            for (Question q : subQuestions) {
                View v = mContainerLayout.findViewById(q.ParentQuestionId);
                if ((v != null) && (v instanceof SurveyQuestionLayout)) {
                    ((SurveyQuestionLayout) v).setChildren(q);
                }
            }
        }
    }

    /**
     * Finds the entry whose SectionId equals sectionId and shows its name, its 1-based position
     * and the list size plus one. For example, a match at index 1 in a three-entry list shows 2
     * and 4. With no match the title is left unchanged.
     */
    private void updateTitle(List<SurveySimpleList> surveySimpleListArrayList) {
        int index = -1;

        for (int i = 0; i < surveySimpleListArrayList.size(); i++) {
            if (surveySimpleListArrayList.get(i).SectionId == sectionId) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            String text = this.getString(R.string.survey_section_title, surveySimpleListArrayList.get(index).SectionName, index + 1, (surveySimpleListArrayList.size() + 1));
            mTitleTv.setText(text);
        }
    }

    @Override
    public void collectResponses() {
        // Only direct children that are SurveyQuestionLayout are asked for their data.
        for (int i = 0; i < mContainerLayout.getChildCount(); i++) {
            if (mContainerLayout.getChildAt(i) instanceof SurveyQuestionLayout) {
                ((SurveyQuestionLayout) mContainerLayout.getChildAt(i)).getData();
            }
        }

        // Needs showSurvey to have run, because response is dereferenced here. The values from
        // getData are not used in this method, and RespondentCode is then replaced by
        // DateUtils.getPacificTimestamp().
        response.RespondingUser.RespondentCode = DateUtils.getPacificTimestamp();
    }

    @Override
    public boolean validateAnswers() {
        if (response == null) {
            return false;
        }

        boolean allValid = true;
        int firstErrorPosition = -1;

        // The loop does not stop at the first failure, so validate runs on every question layout,
        // but only the scroll position of the first failing one is kept.
        for (int i = 0; i < mContainerLayout.getChildCount(); i++) {
            if (mContainerLayout.getChildAt(i) instanceof SurveyQuestionLayout) {
                if (!((SurveyQuestionLayout) mContainerLayout.getChildAt(i)).validate()) {
                    if (firstErrorPosition == -1) {
                        firstErrorPosition = ((SurveyQuestionLayout) mContainerLayout.getChildAt(i)).getScrollPosition();
                    }
                    allValid = false;
                }
            }
        }

        // For example, a first error at 400 under a 60-pixel title scrolls to 400 + 60 - 5 = 455.
        if (firstErrorPosition != -1) {
            // Add title to make sure the question is visible when show error
            scrollToYLater(firstErrorPosition + mTitleTv.getMeasuredHeight() - 5);
        }

        return allValid;
    }

    @OnClick(R.id.tv_next)
    void onClickNext(View v) {
        // Passes the response kept by showSurvey, which is still null if no survey has been shown.
        presenter.submitSurvey(response);
    }

    @Override
    public void finish() {
        // When standalone, the host activity closes; otherwise surveyListener is told that
        // sectionId is done.
        if (standalone) {
            getActivity().finish();
        } else {
            surveyListener.onSectionCompleted(sectionId);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true on ACTION_DOWN consumes the touch after hiding the keyboard, so the rest
        // of the gesture comes to this listener; other actions return false.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Utils.hideKeyboard(view);
            return true;
        }
        return false;
    }

    private void scrollToYLater(final int verticalPosition) {
        // Posted to the ScrollView's queue, so the scroll runs after the current work on the UI
        // thread and not inside validateAnswers.
        mScrollView.post(() -> scrollToY(verticalPosition));
    }

    private void scrollToY(int verticalPosition) {
        mScrollView.smoothScrollTo(0, verticalPosition);
    }
}
