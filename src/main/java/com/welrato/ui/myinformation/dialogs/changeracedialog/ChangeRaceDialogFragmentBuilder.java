/*
 * Carries a username to a ChangeRaceDialogFragment through its arguments Bundle. The constructor
 * stores it under "username", build attaches the Bundle, and injectArguments later copies it into
 * the fragment's sourceScreen field.
 */
package com.welrato.ui.myinformation.dialogs.changeracedialog;

import android.os.Bundle;

public final class ChangeRaceDialogFragmentBuilder {
  private final Bundle args = new Bundle();

  public ChangeRaceDialogFragmentBuilder(String username) {
    args.putString("username", username);
  }

  public static final void injectArguments(ChangeRaceDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // containsKey passes even when the stored username is null, so sourceScreen can still end up
    // null.
    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    fragment.sourceScreen = args.getString("username");
  }

  public ChangeRaceDialogFragment build() {
    ChangeRaceDialogFragment fragment = new ChangeRaceDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
