/*
 * Copies the required username argument from the fragment's Bundle into its field. It throws
 * IllegalStateException if the Bundle is missing or has no username key.
 */
package com.welrato.ui.myinformation.dialogs.changeafsdialog;

import android.os.Bundle;

public final class ChangeAFSDialogFragmentInjector {
  public static final void injectArguments(ChangeAFSDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if(!args.containsKey("username")) throw new IllegalStateException("required argument username is not set"); else
        fragment.username = args.getString("username");
    }
  }
}
