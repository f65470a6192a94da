/*
 * Fills AddMedicationDialogFragment's presenter field. injectMembers asks the constructor's
 * provider for a presenter and hands it to injectPresenter, which writes the field directly. Each
 * call asks the provider anew.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication;

import dagger.MembersInjector;
import javax.inject.Provider;
import addmedicationdialog.AddMedicationDialogPresenter;
import addmedicationdialog.AddMedicationDialogView;

public final class AddMedicationDialogFragmentMembersInjector implements MembersInjector<AddMedicationDialogFragment> {
  private Provider<AddMedicationDialogPresenter<AddMedicationDialogView>> presenterProvider;

  public AddMedicationDialogFragmentMembersInjector(Provider<AddMedicationDialogPresenter<AddMedicationDialogView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Leaves presenterProvider null, so only injectPresenter is usable on an instance built this
   * way.
   */
  public AddMedicationDialogFragmentMembersInjector() {}

  public static void injectPresenter(AddMedicationDialogFragment instance, AddMedicationDialogPresenter<AddMedicationDialogView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AddMedicationDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
