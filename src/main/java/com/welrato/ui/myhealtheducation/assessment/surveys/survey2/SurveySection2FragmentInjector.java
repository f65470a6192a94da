/*
 * Supplies SurveySection2Fragment's presenter for Dagger. injectMembers takes a value from the
 * provider and stores it through the static injectPresenter, which writes the package-visible
 * presenter field directly and can also be called without a provider.
 */
package com.welrato.ui.myhealtheducation.assessment.surveys.survey2;

import surveysection.SurveySectionPresenter;
import surveysection.SurveySectionView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveySection2FragmentInjector implements MembersInjector<SurveySection2Fragment> {
  private final Provider<SurveySectionPresenter<SurveySectionView>> presenterProvider;

  public SurveySection2FragmentInjector(Provider<SurveySectionPresenter<SurveySectionView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SurveySection2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(final SurveySection2Fragment instance, final SurveySectionPresenter<SurveySectionView> presenter) {
     /*package*/ instance.presenter = presenter;
  }
}
