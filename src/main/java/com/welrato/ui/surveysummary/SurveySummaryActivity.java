/*
 * Hosts the survey summary screen. On a fresh start it reads a respondent transaction id and a
 * completion text from the launching intent and adds a SurveySummaryFragment into the survey
 * container. It does this only when the id is present. Back presses go to the fragment's close
 * action when the top back-stack entry carries the fragment's class name; otherwise the default
 * back handling runs.
 */
package com.welrato.ui.surveysummary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welrato.R;
import com.welrato.ui.base.BaseActivity;
import com.welrato.utils.ActivityUtils;

public class SurveySummaryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_survey);
        // When savedInstanceState is non-null the fragment manager restores the fragment itself,
        // so fragment creation is left to the first launch only.
        if (savedInstanceState == null) {
            int id = getIntent().getIntExtra("respondent_trans_id", -1);
            String completedOn = getIntent().getStringExtra("survey_completed_on");

            // -1 is the default returned when the extra is missing; in that case no fragment is
            // added and the container stays empty.
            if (id != -1) {
                showSummaryFragment(id, completedOn);
            }
        }
    }

    private void showSummaryFragment(int id, String completedOn) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The container is checked first so an already attached fragment is reused rather than
        // stacked with a second one.
        SurveySummaryFragment summaryFragment = (SurveySummaryFragment) fragmentManager.findFragmentById(R.id.survey_fragment_container);
        if (summaryFragment == null) {
            summaryFragment = SurveySummaryFragment.newInstance(id, completedOn);
            
            // Add the fragment to the survey fragment container
            ActivityUtils.addFragmentToActivity(fragmentManager, summaryFragment, R.id.survey_fragment_container);
        }
    }

    @Override
    public void onBackPressed() {
        // Relies on the top back-stack entry having been pushed with the fragment's class name,
        // because the same name is then used as the tag to find the fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 &&
                getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1)
                        .getName().equals(SurveySummaryFragment.class.getName())) {

            SurveySummaryFragment summaryFragment = (SurveySummaryFragment) getSupportFragmentManager()
                    .findFragmentByTag(SurveySummaryFragment.class.getName());

            // A throwaway View is created only to satisfy the method's signature; onClickClose
            // does not read its argument.
            summaryFragment.onClickClose(new View(this));
        } else {
            super.onBackPressed();
        }
    }
}
