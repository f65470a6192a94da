/*
 * Packs the username into a Bundle for a new ChangeEmailDialogFragment. injectArguments reads it
 * back into the fragment's field and throws IllegalStateException when the arguments or the key
 * are absent.
 */
package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import android.os.Bundle;

public final class ChangeEmailDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChangeEmailDialogFragmentBuilder(String username) {
    // A null username is still stored, so the key exists, injectArguments accepts it and the field
    // becomes null.
    mArguments.putString("username", username);
  }

  public static final void injectArguments(ChangeEmailDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    fragment.username = args.getString("username");
  }

  public ChangeEmailDialogFragment build() {
    ChangeEmailDialogFragment fragment = new ChangeEmailDialogFragment();
    // Every fragment built by one builder receives this builder's single Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
