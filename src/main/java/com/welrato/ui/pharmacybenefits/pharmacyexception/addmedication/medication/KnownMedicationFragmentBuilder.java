/*
 * Packs a Medication into an argument Bundle under the key "medication" and creates a
 * KnownMedicationFragment that carries that Bundle; injectArguments later copies the value back
 * onto the fragment's mMedication field, so build must have run first.
 */
package com.welrato.ui.pharmacybenefits.pharmacyexception.addmedication.medication;

import android.os.Bundle;

import com.welrato.models.Medication;

public final class KnownMedicationFragmentBuilder {

    private final Bundle mArguments;

    public KnownMedicationFragmentBuilder(Medication medication) {
        mArguments = new Bundle();
        mArguments.putParcelable("medication", medication);
    }

    public static final void injectArguments(KnownMedicationFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            // Only the presence of the key is checked, so a medication stored as null passes and
            // sets mMedication to null; a missing Bundle or missing key throws
            // IllegalStateException.
            if (args.containsKey("medication")) {
                fragment.mMedication = args.getParcelable("medication");
            } else {
                throw new IllegalStateException("required argument medication is not set");
            }
        }
    }

    public KnownMedicationFragment build() {
        KnownMedicationFragment fragment = new KnownMedicationFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

}
