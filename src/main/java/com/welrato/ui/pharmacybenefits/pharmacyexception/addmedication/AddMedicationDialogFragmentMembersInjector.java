package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication;

import addmedicationdialog.AddMedicationDialogPresenter;
import addmedicationdialog.AddMedicationDialogView;

public final class AddMedicationDialogFragmentMembersInjector implements u9.a_2<AddMedicationDialogFragment> {
  public AddMedicationDialogFragmentMembersInjector() {}

  /**
   * Writes the package-visible presenter field directly, so that field cannot be made private.
   */
  public static void injectPresenter(AddMedicationDialogFragment instance, AddMedicationDialogPresenter<AddMedicationDialogView> presenter) {
    instance.presenter = presenter;
  }
}
