/*
 * Sets the presenter field of a SurveyFragment from a Dagger Provider. injectMembers takes an
 * instance from the provider on each call and passes it to injectPresenter, which callers that
 * already hold a presenter can also use.
 */
package com.welrato.ui.survey;

import app.ui.survey2.SurveyPresenter;
import app.ui.survey2.SurveyView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveyFragmentMembersInjector
    implements MembersInjector<SurveyFragment> {
  private final Provider<SurveyPresenter<SurveyView>> presenterProvider;

  public SurveyFragmentMembersInjector(Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SurveyFragment instance, SurveyPresenter<SurveyView> presenter) {
    instance.presenter = presenter;
  }
}
