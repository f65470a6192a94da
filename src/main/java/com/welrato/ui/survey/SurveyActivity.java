/*
 * Hosts a survey flow. onCreate adds one SurveyFragment carrying the respondent id, and the survey
 * callbacks from child screens are routed to that fragment, which chooses the next screen. The
 * back key closes the summary through its own close handler. It finishes the activity when the
 * only back stack entry is a second-section screen, and otherwise pops the back stack. The last
 * two paths set RESULT_OK for the caller.
 */
package com.welrato.ui.survey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welrato.R;
import com.welrato.activities.BaseDetailActivity;
import com.welrato.data.network.model.SurveyAPIResponse;
import com.welrato.ui.myhealtheducation.assessment.surveys.survey2.SurveySection2Fragment;
import com.welrato.ui.surveysummary.SurveySummaryFragment;
import com.welrato.ui.survey.SurveyCallbacks;

public class SurveyActivity extends BaseDetailActivity implements SurveyCallbacks.OnSurveyEventListener {

    /**
     * Without the extra, onCreate reads -1, and SurveyFragment then skips loading and opens the
     * disclosure screen.
     */
    public static Intent buildStartIntent(Context ctx) {
        return new Intent(ctx, SurveyActivity.class);
    }

    public static Intent buildStartIntentWithRespondentId(Context ctx, int respondentTransId) {
        Intent intent = new Intent(ctx, SurveyActivity.class);
        intent.putExtra("respondent_trans_id", respondentTransId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);

        // -1 is the default when no id was passed, as with buildStartIntent.
        int respondentId = getIntent().getIntExtra("respondent_trans_id", -1);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips adding when the fragment manager restored the survey fragment after recreation, so
        // its saved state is kept and no duplicate appears.
        if (fragmentManager.findFragmentById(R.id.survey_fragment_container) == null) {
            SurveyFragment surveyFragment = new SurveyFragmentBuilder(respondentId).build();

            fragmentManager.beginTransaction()
                    .add(R.id.survey_fragment_container, surveyFragment)
                    .commit();
        }
    }

    @Override
    public void onSurveyLoaded(SurveyAPIResponse response) {
        // The container is assumed to hold the SurveyFragment added in onCreate; if it were empty
        // this call would throw.
        SurveyFragment surveyFragment = (SurveyFragment) getSupportFragmentManager().findFragmentById
                (R.id.survey_fragment_container);
        surveyFragment.showSurvey(response);
    }

    @Override
    public void onSectionSelected(int sectionId) {
        SurveyFragment surveyFragment = (SurveyFragment) getSupportFragmentManager().findFragmentById
                (R.id.survey_fragment_container);
        surveyFragment.notifySectionSelected(sectionId);
    }

    /**
     * After the disclosure is accepted the survey goes on to the section that follows it.
     */
    @Override
    public void onSurveySubmitted(int sectionId) {
        onSectionSelected(sectionId);
    }

    /**
     * After a section is saved the survey goes on to the next section, or to the summary after the
     * last one.
     */
    @Override
    public void onSectionCompleted(int sectionId) {
        onSectionSelected(sectionId);
    }


    @Override
    public void onBackPressed() {
        // Back stack entries are named after fragment classes. For example, with entries
        // [SurveySection2Fragment, SurveySummaryFragment] the first branch runs and closing goes
        // through the summary's onClickClose with a throwaway View instead of a plain pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0
                && getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equals(SurveySummaryFragment.class.getName())) {
            SurveySummaryFragment surveySummaryFragment = (SurveySummaryFragment) getSupportFragmentManager().findFragmentByTag
                    (SurveySummaryFragment.class.getName());
            surveySummaryFragment.onClickClose(new View(this));
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1
                && getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equals(SurveySection2Fragment.class.getName())) {

            // With a single second-section entry, the activity finishes at once with RESULT_OK
            // instead of popping back to the screen beneath it.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The result is set before super.onBackPressed, because that call finishes the
            // activity when the back stack is empty and the result must already be in place.
            setResult(Activity.RESULT_OK);
            super.onBackPressed();
        }
    }
}
