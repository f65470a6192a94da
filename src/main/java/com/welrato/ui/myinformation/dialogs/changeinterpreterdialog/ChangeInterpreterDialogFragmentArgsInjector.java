/*
 * Copies the required username argument from a ChangeInterpreterDialogFragment's Bundle into its
 * field.
 */
package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import android.os.Bundle;

public final class ChangeInterpreterDialogFragmentArgsInjector {
  public static final void injectArguments(ChangeInterpreterDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Thrown when the fragment was created without any arguments Bundle.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("username")) {
      // A key stored with a null value passes this check and leaves the field null.
      throw new IllegalStateException("required argument username is not set");
    }
    fragment.username = args.getString("username");
  }
}
