package com.welrato.ui.myinformation.dialogs.commprefdialog;

import android.os.Bundle;

public final class CommPrefDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * The value goes under the key "username" but is read back into emailArg. The key string here
   * and in injectArguments must match.
   */
  public CommPrefDialogFragmentBuilder(String username) {
    mArguments.putString("username", username);
  }

  /**
   * Injects the arguments, that has been previously provided by {@link CommPrefDialogFragmentBuilder}
   * into the fields of the given {@link CommPrefDialogFragment }
   **/
  public static final void injectArguments(CommPrefDialogFragment f) {
    // This throws instead of defaulting, so a fragment created without this builder fails at
    // injection time rather than later on a null field.
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    f.emailArg = args.getString("username");
  }

  /**
   * Builds a new {@link CommPrefDialogFragment } instance and sets its arguments
   **/
  public CommPrefDialogFragment build() {
    CommPrefDialogFragment f = new CommPrefDialogFragment();
    f.setArguments(mArguments);
    return f;
  }
}
