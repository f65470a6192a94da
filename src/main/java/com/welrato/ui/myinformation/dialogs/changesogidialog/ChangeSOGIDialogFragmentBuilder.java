package com.welrato.ui.myinformation.dialogs.changesogidialog;

import android.os.Bundle;

public final class ChangeSOGIDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * The value is stored under the key "username" even though it is the SOGI value. injectArguments
   * reads that same key, so both places must change together.
   */
  public ChangeSOGIDialogFragmentBuilder(String sogi) {
    mArguments.putString("username", sogi);
  }

  /**
   * Injects the arguments, that has been previously provided by {@link ChangeSOGIDialogFragmentBuilder}
   * into the fields of the given {@link ChangeSOGIDialogFragment }
   **/
  public static final void injectArguments(ChangeSOGIDialogFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey is true for a key stored with a null value, so sogiArg can still end up null.
    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    f.sogiArg = args.getString("username");
  }

  /**
   * Builds a new {@link ChangeSOGIDialogFragment } instance and sets its arguments
   **/
  public ChangeSOGIDialogFragment build() {
    ChangeSOGIDialogFragment f = new ChangeSOGIDialogFragment();
    f.setArguments(mArguments);
    return f;
  }
}
