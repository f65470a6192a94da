/*
 * Steers the survey screens for the host SurveyActivity. On a fresh start, onStart either asks the
 * presenter to load the survey for respondentTransId or, when the id is -1, opens the disclosure
 * screen. The loaded response is kept in mSurveyAPIResponse, saved across recreation by Icepick,
 * and used by showOption to choose the next section screen or the summary. The activity forwards
 * section choices through notifySectionSelected to the presenter. The firstLaunch flag stops the
 * first step from repeating on later starts.
 */
package com.welrato.ui.survey;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.survey.helpers.DateUtils;
import app.survey.helpers.SurveyResponseBundler;
import app.ui.survey2.SurveyPresenter;
import app.ui.survey2.SurveyView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.myhealtheducation.assessment.surveys.survey1.OpenDisclosureSurveyFragment;
import com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2Fragment;
import com.welrato.ui.surveysummary.SurveySummaryFragment;

import icepick.Icepick;
import icepick.State;

import java.util.Calendar;

@FragmentWithArgs
public class SurveyFragment extends BaseFragment implements SurveyView {

    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.tvDone) TextView tvDone;
    @Bind(R.id.back_arrow) ImageView imgBack;
    @State(SurveyResponseBundler.class)
    SurveyAPIResponse mSurveyAPIResponse = null;
    @Arg
    int respondentTransId;
    SurveyPresenter<SurveyView> presenter;
    /**
     * True only after onCreate without saved state, and cleared once the survey arrives or the
     * disclosure screen opens, so onStart performs the first step once.
     */
    private boolean firstLaunch;

    @Override
    public void openTransaction(int respondentTransId){
        openDisclosureSurvey(respondentTransId);
        tvDone.setVisibility(View.INVISIBLE);
    }

    /**
     * Goes through the activity's back handling, so the same back stack rules apply as for the
     * back key.
     */
    @Override
    public void onSubmitted() {
        ((SurveyActivity)getActivity()).onBackPressed();
    }

    @Override
    public void showOption(int num) {

        // Looks num up in the section list and takes the id of the entry after it. The loop stops
        // one short of the end so get(i + 1) stays in range, so the last section and unknown ids
        // both leave -1. Example: with section ids 4, 7, 9, num 7 gives 9, and num 9 gives -1 and
        // the summary.
        int newNum = -1;
        if (mSurveyAPIResponse != null) {
            for (int i = 0; i < mSurveyAPIResponse.SurveySimpleList.size()-1; i++) {
                if (num == mSurveyAPIResponse.SurveySimpleList.get(i).SectionId) {
                    newNum = mSurveyAPIResponse.SurveySimpleList.get(i + 1).SectionId;
                    break;
                }
            }
        }

        BaseFragment fragment;

        // Both branches read RespondingUser from the response, so showOption needs the survey to
        // have been loaded.
        if (newNum != -1)
        {
            tvDone.setVisibility(View.VISIBLE);
            fragment =
                    SurveySection2Fragment.newInstance(mSurveyAPIResponse.RespondingUser
                            .RespondentTransId, newNum);
        }
        else
        {
            tvDone.setVisibility(View.INVISIBLE);
            imgBack.setVisibility(View.INVISIBLE);
            // The completion date is the device's current date when the summary opens, not a value
            // from the response.
            String completionDate = DateUtils.formatMonthDayYear(Calendar.getInstance().getTime());
            fragment =
                    SurveySummaryFragment.newInstance(mSurveyAPIResponse.RespondingUser
                            .RespondentTransId, completionDate);
        }

        ((SurveyActivity)getActivity()).replaceFragment(fragment, true);
    }

    private void openDisclosureSurvey(int respondentTransId) {
        OpenDisclosureSurveyFragment fragment = OpenDisclosureSurveyFragment.newInstance(respondentTransId);

        ((SurveyActivity) getActivity()).replaceFragment(fragment, false);
    }

    /**
     * Ends the whole activity with RESULT_OK rather than moving between child screens.
     */
    @Override
    public void showStartScreen() {
        ((SurveyActivity)getActivity()).setResult(Activity.RESULT_OK);
        ((SurveyActivity)getActivity()).finish();
    }

    @Override
    public void showSurvey(SurveyAPIResponse response)
    {
        mSurveyAPIResponse = response;
        // Clearing the flag here stops a later onStart from loading the survey again.
        firstLaunch = false;
    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    /**
     * Opens the first entry of Sections directly, so the loaded response must hold at least one
     * section.
     */
    @Override
    public void showNoSections() {
        ((SurveyActivity)getActivity())
                .replaceFragment(SurveySection2Fragment.newInstance(mSurveyAPIResponse
                        .RespondingUser.RespondentTransId, mSurveyAPIResponse.Sections.get(0)
                        .SectionId), false);
    }

    public void notifySectionSelected(int sectionId) {
        presenter.selectOption(sectionId);
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked() {
        presenter.submitSurvey();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are injected before onStart reads respondentTransId.
        FragmentArgs.inject(this);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Restoring after attachView puts back mSurveyAPIResponse; firstLaunch is not saved, so
        // after recreation it stays false and the survey is not reloaded.
        Icepick.restoreInstanceState(this, savedInstanceState);

        if (savedInstanceState == null ) {
            firstLaunch = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_survey, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.tvDone)
    void onDoneClicked() {
        presenter.showIntro();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: started from buildStartIntent, the id is -1, so the disclosure screen opens and
        // firstLaunch is cleared at once. With id 12, loadSurvey runs and firstLaunch stays true
        // until showSurvey.
        if (firstLaunch) {

            if (respondentTransId != -1) {
                presenter.loadSurvey(respondentTransId);
            }
            else {
                firstLaunch = false;
                openDisclosureSurvey(-1);
                tvDone.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }
}
