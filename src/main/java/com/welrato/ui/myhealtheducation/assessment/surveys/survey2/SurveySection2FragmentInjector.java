package com.welrato.ui.myhealtheducation.assessment.surveys.survey2;

import surveysection.SurveySectionPresenter;
import surveysection.SurveySectionView;

public final class SurveySection2FragmentInjector implements u9.a_2<SurveySection2Fragment> {
  /**
   * Sets the presenter field directly. It must run before onCreateView calls attachView.
   */
  public static void injectPresenter(final SurveySection2Fragment instance, final SurveySectionPresenter<SurveySectionView> presenter) {
     /*package*/ instance.presenter = presenter;
  }
}
