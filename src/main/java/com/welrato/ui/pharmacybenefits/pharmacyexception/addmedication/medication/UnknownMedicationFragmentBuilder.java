/*
 * Carries the Medication for an UnknownMedicationFragment in an argument Bundle under
 * "medication": build attaches that Bundle to a new fragment, and injectArguments reads it back
 * into mMedication, so the Bundle must be in place before injection runs.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.os.Bundle;

import com.welrato.models.Medication;

public final class UnknownMedicationFragmentBuilder {

    private final Bundle mArguments;

    public UnknownMedicationFragmentBuilder(Medication medication) {
        mArguments = new Bundle();
        mArguments.putParcelable("medication", medication);
    }

    public static final void injectArguments(UnknownMedicationFragment fragment) {
        Bundle args = fragment.getArguments();
        if(args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // Only key presence is tested, so a null medication passes through as null, while a
            // missing key throws.
            if(args.containsKey("medication")) {
                fragment.mMedication = (Medication)args.getParcelable("medication");
            } else {
                throw new IllegalStateException("required argument medication is not set");
            }
        }
    }

    public UnknownMedicationFragment build() {
        UnknownMedicationFragment fragment = new UnknownMedicationFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }

}
