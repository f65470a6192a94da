package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import medicationmvp.MedicationMvpView;
import medicationmvp.MedicationPresenter;

/**
 * Sets the field directly, so MedicationFragment.presenter must not become private.
 */
public final class MedicationFragmentInjector implements u9.a_2<MedicationFragment> {
  public static void injectPresenter(MedicationFragment instance,
      MedicationPresenter<MedicationMvpView> presenter) {
    instance.presenter = presenter;
  }
}
