package com.welrato.ui.surveysummary;

import contract.SurveySummaryPresenter;
import contract.SurveySummaryView;
import injection.Injector;

/**
 * Writes the presenter field directly. This only works because that field is package-private and
 * this class shares the fragment's package.
 */
public final class SurveySummaryInjector implements Injector<SurveySummaryFragment> {
  public static void injectPresenter(SurveySummaryFragment instance, SurveySummaryPresenter<SurveySummaryView> presenter) {
    instance.presenter = presenter;
  }
}
