/*
 * Supplies the fragment's presenter during dependency injection: injectMembers takes one presenter
 * from the provider on each call and hands it to injectPresenter, which writes it straight into
 * the fragment's package-private field.
 */
package com.welrato.ui.myhealtheducation.assessment;

import app.survey.SurveyPresenter;
import app.survey.SurveyView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HealthAssessmentFragmentInjector implements MembersInjector<HealthAssessmentFragment> {
  private final Provider<SurveyPresenter<SurveyView>> presenterProvider;

  public HealthAssessmentFragmentInjector(Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(HealthAssessmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HealthAssessmentFragment receiver,
      SurveyPresenter<SurveyView> presenter) {
    receiver.presenter = presenter;
  }
}
