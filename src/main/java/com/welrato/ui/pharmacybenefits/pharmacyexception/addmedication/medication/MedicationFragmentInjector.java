/*
 * Supplies a MedicationFragment with its presenter: injectMembers asks the Provider for a value on
 * each call and hands it to the static injectPresenter, which writes the fragment's presenter
 * field directly.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import dagger.MembersInjector;
import javax.inject.Provider;
import medicationentry.MedicationView;
import medicationentry.MedicationPresenter;

public final class MedicationFragmentInjector implements MembersInjector<MedicationFragment> {
  private final Provider<MedicationPresenter<MedicationView>> presenterProvider;

  public MedicationFragmentInjector(Provider<MedicationPresenter<MedicationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Can be called on its own to set a presenter without going through a Provider.
   */
  public static void injectPresenter(MedicationFragment instance,
      MedicationPresenter<MedicationView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MedicationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
