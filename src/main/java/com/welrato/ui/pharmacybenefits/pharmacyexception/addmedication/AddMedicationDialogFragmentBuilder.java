/*
 * Builds AddMedicationDialogFragment instances with an arguments Bundle and copies the optional
 * medication back out. setMedication stores it under the key "medication", build attaches the
 * Bundle to a new fragment, and injectArguments reads it into mMedication.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication;

import android.os.Bundle;

import com.welrato.models.Medication;

public final class AddMedicationDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static final void injectArguments(AddMedicationDialogFragment target) {
    Bundle bundle = target.getArguments();
    // A fragment from newInstance has no arguments, so its mMedication is left untouched.
    if (bundle == null) {
      return;
    }
    // Without the key the field keeps its current value.
    if (bundle.containsKey("medication")) {
      target.mMedication = (Medication) bundle.getParcelable("medication");
    }
  }

  public AddMedicationDialogFragment build() {
    AddMedicationDialogFragment fragment = new AddMedicationDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * A null medication is stored as well. The key then exists, and injectArguments sets the field
   * to null.
   */
  public AddMedicationDialogFragmentBuilder setMedication(Medication medication) {
     this.mArguments.putParcelable("medication", medication); 
     return this;
  }
}
