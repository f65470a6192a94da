package com.welrato.ui.pharmacybenefits;

import pharmacy.PharmacyBenefitView;
import pharmacy.Presenter;

import dagger.MembersInjector;

/**
 * Assigns the field directly, so presenter must stay non-private and in this package.
 */
public final class PharmacyBenefitFragmentInjector implements MembersInjector<PharmacyBenefitFragment> {
  public static void injectPresenter(PharmacyBenefitFragment instance,
      Presenter<PharmacyBenefitView> presenter) {
    instance.presenter = presenter;
  }
}
