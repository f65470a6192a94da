/*
 * Carries a SecurityQuestion to a ChangeSecurityQuestionDialogFragment: the constructor stores it
 * as a Serializable under "response", build attaches the Bundle, and injectArguments casts it back
 * into the fragment's question field.
 */
package com.welrato.ui.myinformation.dialogs.changesecurityquestiondialog;

import android.os.Bundle;

import com.welrato.data.network.model.SecurityQuestion;

public final class ChangeSecurityQuestionDialogFragmentBuilder {
  private final Bundle args = new Bundle();

  public ChangeSecurityQuestionDialogFragmentBuilder(SecurityQuestion response) {
    args.putSerializable("response", response);
  }

  /**
   * Throws IllegalStateException when the arguments or the "response" key are missing; a stored
   * null passes and leaves question null.
   */
  public static final void injectArguments(ChangeSecurityQuestionDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("response")) {
      throw new IllegalStateException("required argument response is not set");
    }
    fragment.question = (SecurityQuestion) args.getSerializable("response");
  }

  public ChangeSecurityQuestionDialogFragment build() {
    ChangeSecurityQuestionDialogFragment fragment = new ChangeSecurityQuestionDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
