package com.welrato.ui.login;

import android.os.Bundle;

/**
 * Creates LoginFragment with its one required argument, fromSettings.
 */
public final class LoginFragmentBuilder {
  private final Bundle arguments = new Bundle();

  public LoginFragmentBuilder(boolean fromSettings) {
	// The key must match the one injectArguments checks and reads.
	arguments.putBoolean("fromSettings", fromSettings);
  }

  /**
   * Injects the arguments, that were set by {@link LoginFragmentBuilder}
   * to the given fragment.
   * @param fragment the fragment that has previously been created by {@link LoginFragmentBuilder}
   */
  public static final void injectArguments(LoginFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
     // Without this check getBoolean would quietly give false for a missing key.
     if (!args.containsKey("fromSettings")) {
      throw new IllegalStateException("required argument fromSettings is not set");
    }
    fragment.fromSettings = args.getBoolean("fromSettings");
  }

  /**
   * @return the created fragment with arguments that has been specified by the setter methods
   */
  public LoginFragment build() {
    LoginFragment fragment = new LoginFragment();
	fragment.setArguments(arguments);
    return fragment;
  }
}
