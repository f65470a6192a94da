package com.welrato.ui.myhealtheducation.assessment.surveys.survey1;

import app.ui.survey.SurveyPresenter;
import app.ui.survey.SurveyView;

public final class OpenDisclosureSurveyFragmentInjector implements u9.a_2<OpenDisclosureSurveyFragment> {
  /**
   * Sets the presenter field directly. It must run before onCreateView calls attachView.
   */
  public static void injectPresenter(final OpenDisclosureSurveyFragment instance, final SurveyPresenter<SurveyView> presenter) {
     /*package*/ instance.presenter = presenter;
  }
}
