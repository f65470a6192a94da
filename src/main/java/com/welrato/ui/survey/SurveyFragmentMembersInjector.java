package com.welrato.ui.survey;

import app.ui.survey2.SurveyPresenter;
import surveycontract.SurveyView;

public final class SurveyFragmentMembersInjector
    implements u9.a_2<SurveyFragment> {

  /**
   * Assigns the package-visible presenter field directly, which is why this class shares the
   * fragment's package.
   */
  public static void injectPresenter(
      SurveyFragment instance, SurveyPresenter<SurveyView> presenter) {
    instance.presenter = presenter;
  }
}
