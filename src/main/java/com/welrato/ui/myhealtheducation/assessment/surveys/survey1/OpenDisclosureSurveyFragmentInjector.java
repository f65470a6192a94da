/*
 * Supplies OpenDisclosureSurveyFragment's presenter for Dagger. Each injectMembers call takes a
 * value from the provider and writes it to the fragment's package-visible presenter field through
 * injectPresenter.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey1;

import app.ui.survey.SurveyPresenter;
import app.ui.survey.SurveyView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OpenDisclosureSurveyFragmentInjector implements MembersInjector<OpenDisclosureSurveyFragment> {
  private final Provider<SurveyPresenter<SurveyView>> presenterProvider;

  public OpenDisclosureSurveyFragmentInjector(Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OpenDisclosureSurveyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance.
   */
  public static void injectPresenter(final OpenDisclosureSurveyFragment instance, final SurveyPresenter<SurveyView> presenter) {
     /*package*/ instance.presenter = presenter;
  }
}
