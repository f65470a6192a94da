/*
 * Binds the history row's holder: bind finds the four text views the row shows and stores them,
 * then reads the created and completed strings from the row's resources; unbind clears only the
 * view fields and leaves the strings in place.
 */
package com.welrato.ui.myhealtheducation.assessment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class HealthAssessmentAdapter$HealthAssessmentsHistoryViewHolder$$ViewBinder<T extends HealthAssessmentAdapter.HealthAssessmentsHistoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtSurveyName, "field 'mSurveyNameTv'");
    target.mSurveyNameTv = finder.castView(view, R.id.txtSurveyName, "field 'mSurveyNameTv'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.txtStatus, "field 'mStatusTv'");
    view = finder.findRequiredView(source, R.id.txtCreated, "field 'mSurveyCreatedTv'");
    target.mSurveyCreatedTv = finder.castView(view, R.id.txtCreated, "field 'mSurveyCreatedTv'");
    view = finder.findRequiredView(source, R.id.txtCompleted, "field 'mSurveyCompletedTv'");
    target.mSurveyCompletedTv = finder.castView(view, R.id.txtCompleted, "field 'mSurveyCompletedTv'");
    // These two strings later serve as String.format patterns for the created and completed dates
    // in the holder's bindSurvey and updateCompletedDate.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mSurveyCreated = res.getString(R.string.survey_created);
    target.mSurveyCompleted = res.getString(R.string.survey_completed);
  }

  @Override
  public void unbind(T target) {
    target.mSurveyNameTv = null;
    target.mStatusTv = null;
    target.mSurveyCreatedTv = null;
    target.mSurveyCompletedTv = null;
  }
}
