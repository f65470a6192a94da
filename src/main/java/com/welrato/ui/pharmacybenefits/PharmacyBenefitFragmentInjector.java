/*
 * Sets the presenter field of a PharmacyBenefitFragment from a provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static injectPresenter, which can
 * also be called directly.
 */
package com.welrato.ui.pharmacybenefits;

import pharmacy.PharmacyBenefitView;
import pharmacy.Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PharmacyBenefitFragmentInjector implements MembersInjector<PharmacyBenefitFragment> {
  private final Provider<Presenter<PharmacyBenefitView>> presenterProvider;

  public PharmacyBenefitFragmentInjector(Provider<Presenter<PharmacyBenefitView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(PharmacyBenefitFragment instance,
      Presenter<PharmacyBenefitView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PharmacyBenefitFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
