package com.welrato.ui.myhealtheducation.assessment;

import app.survey.SurveyPresenter;
import app.survey.SurveyView;

import u9.a_2;

/**
 * Sets the package-private presenter field, which is why it is not private.
 */
public final class HealthAssessmentFragmentInjector implements a_2<HealthAssessmentFragment> {
  public static void injectPresenter(HealthAssessmentFragment receiver,
      SurveyPresenter<SurveyView> presenter) {
    receiver.presenter = presenter;
  }
}
