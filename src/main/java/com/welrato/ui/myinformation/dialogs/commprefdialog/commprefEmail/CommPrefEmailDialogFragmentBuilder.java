package com.welrato.ui.myinformation.dialogs.commprefdialog.commprefEmail;

import android.os.Bundle;

public final class CommPrefEmailDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * tmpValue is expected to hold JSON for a CommPref, which the fragment parses in onCreateView.
   */
  public CommPrefEmailDialogFragmentBuilder(String tmpValue) {
    mArguments.putString("tmpValue", tmpValue);
  }

  /**
   * Injects the arguments, that has been previously provided by {@link CommPrefEmailDialogFragmentBuilder}
   * into the fields of the given {@link CommPrefEmailDialogFragment }
   **/
  public static final void injectArguments(CommPrefEmailDialogFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // A key stored with a null value passes this check and reaches the fragment as a null
    // tmpValue.
    if (!args.containsKey("tmpValue")) {
      throw new IllegalStateException("required argument tmpValue is not set");
    }
    f.tmpValue = args.getString("tmpValue");
  }

  /**
   * Builds a new {@link CommPrefEmailDialogFragment } instance and sets its arguments
   **/
  public CommPrefEmailDialogFragment build() {
    CommPrefEmailDialogFragment f = new CommPrefEmailDialogFragment();
    f.setArguments(mArguments);
    return f;
  }
}
