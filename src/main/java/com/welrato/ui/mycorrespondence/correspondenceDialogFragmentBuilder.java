package com.welrato.ui.mycorrespondence;

import android.os.Bundle;

/**
 * A builder for creating args for {@link com.welrato.ui.mycorrespondence.correspondenceDialogFragment}.
 */
public final class correspondenceDialogFragmentBuilder {
  private final Bundle args = new Bundle();

  /**
   * username is the only argument, and it is required; injectArguments fails without it.
   */
  public correspondenceDialogFragmentBuilder(String username) {
    args.putString("username", username);
  }

  /**
   * Inject the arguments into the target {@link com.welrato.ui.mycorrespondence.correspondenceDialogFragment}'s fields.
   */
  public static final void injectArguments(correspondenceDialogFragment target) {
    // A fragment created without this builder has no arguments and fails here instead of running
    // with no username.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // The check uses containsKey, so a key that was stored with a null value still counts as set.
    if (!args.containsKey("username")) {
      throw new IllegalStateException("required argument username is not set");
    }
    target.username = (java.lang.String) args.getString("username");
  }

  /**
   * The resulting {@link com.welrato.ui.mycorrespondence.correspondenceDialogFragment} will have the given arguments set.
   */
  public correspondenceDialogFragment build() {
    correspondenceDialogFragment fragment = new correspondenceDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
