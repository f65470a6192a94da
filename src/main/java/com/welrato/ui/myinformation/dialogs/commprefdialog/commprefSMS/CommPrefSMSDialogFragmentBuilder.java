/*
 * Packs the preference JSON into a Bundle under the key "tmpValue" and attaches it to a new
 * CommPrefSMSDialogFragment. injectArguments reverses this by copying that string into
 * commPrefJson. The key differs from the field name, so both sides must keep using "tmpValue".
 */
package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefSMS;

import android.os.Bundle;

public final class CommPrefSMSDialogFragmentBuilder {
  private final Bundle args = new Bundle();

  public CommPrefSMSDialogFragmentBuilder(String tmpValue) {
    args.putString("tmpValue", tmpValue);
  }

  public static final void injectArguments(CommPrefSMSDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without build() has no bundle and fails here with IllegalStateException.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("tmpValue")) {
      throw new IllegalStateException("required argument tmpValue is not set");
    }
//noinspection ConstantConditions
    fragment.commPrefJson = (java.lang.String) args.getString("tmpValue");
  }

  public CommPrefSMSDialogFragment build() {
    CommPrefSMSDialogFragment fragment = new CommPrefSMSDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
