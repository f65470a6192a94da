package com.welrato.ui.mybenefits;

import eligibility.EligibilityPresenter;
import eligibility.EligibilityView;
import injection.MembersInjector;

/**
 * Assigns the eligibility presenter directly to MyBenefitsFragment's package-visible field.
 */
public final class MyBenefitsFragmentInjector implements MembersInjector<MyBenefitsFragment> {
  public static void injectPresenter(MyBenefitsFragment instance,
      EligibilityPresenter<EligibilityView> presenter) {
    instance.presenter = presenter;
  }
}
