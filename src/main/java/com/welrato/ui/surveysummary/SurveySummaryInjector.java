/*
 * Sets the fragment's package-private presenter field for Dagger. injectMembers takes a presenter
 * from the provider on every call and hands it to the static injectPresenter, which does the
 * assignment and can also be called directly with a ready presenter.
 */
package com.welrato.ui.surveysummary;

import contract.SurveySummaryPresenter;
import contract.SurveySummaryView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SurveySummaryInjector implements MembersInjector<SurveySummaryFragment> {
  private final Provider<SurveySummaryPresenter<SurveySummaryView>> presenterProvider;

  public SurveySummaryInjector(Provider<SurveySummaryPresenter<SurveySummaryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SurveySummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveySummaryFragment instance, SurveySummaryPresenter<SurveySummaryView> presenter) {
    instance.presenter = presenter;
  }
}
