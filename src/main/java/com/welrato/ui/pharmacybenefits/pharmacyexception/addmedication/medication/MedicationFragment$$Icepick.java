/*
 * Saves mMedication of any MedicationFragment subclass into the state Bundle and reads it back, so
 * the forms keep their medication across recreation. Restore assigns before delegating to the
 * parent injector, and save delegates first.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.os.Bundle;

import com.welrato.models.Medication;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MedicationFragment$$Icepick<T extends MedicationFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication.MedicationFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without saved state the field keeps the argument value set by FragmentArgs.
    if (state == null) {
      return;
    }
    target.mMedication = (Medication) H.getParcelable(state, "mMedication");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mMedication", target.mMedication);
  }
}
