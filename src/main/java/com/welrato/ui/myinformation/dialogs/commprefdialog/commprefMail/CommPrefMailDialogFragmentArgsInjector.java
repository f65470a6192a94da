/*
 * Copies the JSON string under the "tmpValue" argument key into the fragment's commPrefJson. It
 * throws IllegalStateException when the fragment has no arguments Bundle or the key is absent, so
 * the key must match the one newInstance uses.
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail;

import android.os.Bundle;

public final class CommPrefMailDialogFragmentArgsInjector {

	public static final void injectArguments(com.welrato.ui.myinformation.dialogs.commprefdialog.commprefMail.CommPrefMailDialogFragment fragment) {
		Bundle args = fragment.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
		}
		String tmpValue;
		if (!args.containsKey("tmpValue")) {
			throw new IllegalStateException("required argument tmpValue is not set");
		}
		tmpValue = args.getString("tmpValue");
		fragment.commPrefJson = tmpValue;
	}
}
