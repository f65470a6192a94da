/*
 * Copies the required "username" argument into the fragment, throwing IllegalStateException when
 * there are no arguments or the key is absent; a key stored with null gives a null username.
 */
package com.welrato.ui.myinformation.dialogs.changeproficiencydialog;

import android.os.Bundle;

public final class ChangeProficiencyArgsInjector {
  public static final void injectArguments(ChangeProficiencyDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    fragment.username = args.getString("username");

  }
}
