/*
 * Carries the dialog's two strings in an arguments bundle and copies them back into the fragment.
 * The constructor puts the first string under "tmpCat" and the second under "tmpValue". build
 * attaches that bundle to a new fragment, and injectArguments later reads the same keys into title
 * and documentsJson.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import android.os.Bundle;

public final class CorrDocumentsDialogFragmentBuilder {
    private final Bundle mArguments;

    public CorrDocumentsDialogFragmentBuilder(String str, String str2) {
        this.mArguments = new Bundle();
        this.mArguments.putString("tmpCat", str);
        this.mArguments.putString("tmpValue", str2);
    }

    /**
     * Throws IllegalStateException when the bundle or either key is missing. A key that is present
     * with a null value is accepted, and the field becomes null.
     */
    public static final void injectArguments(CorrDocumentsDialogFragment correspondenceListDialogFragment) {
        Bundle arguments = correspondenceListDialogFragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!arguments.containsKey("tmpCat")) {
            throw new IllegalStateException("required argument tmpCat is not set");
        }
        correspondenceListDialogFragment.title = arguments.getString("tmpCat");
        if (!arguments.containsKey("tmpValue")) {
            throw new IllegalStateException("required argument tmpValue is not set");
        }
        correspondenceListDialogFragment.documentsJson = arguments.getString("tmpValue");
    }

    public CorrDocumentsDialogFragment build() {
        CorrDocumentsDialogFragment correspondenceListDialogFragment = new CorrDocumentsDialogFragment();
        correspondenceListDialogFragment.setArguments(this.mArguments);
        return correspondenceListDialogFragment;
    }
}
