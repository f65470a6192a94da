/*
 * Carries a ResponseDemographic to a ChangeRealDialogFragment: the constructor puts it in a Bundle
 * under "response" as a Parcelable, build attaches that Bundle, and injectArguments reads it back
 * into the fragment's demographic field.
 */
package com.welrato.ui.myinformation.dialogs.changerealdialog;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

public final class ChangeRealDialogFragmentBuilder {
  private final Bundle args = new Bundle();

  public ChangeRealDialogFragmentBuilder(ResponseDemographic response) {
    args.putParcelable("response", response);
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the "response" key; a
   * stored null value still passes.
   */
  public static final void injectArguments(ChangeRealDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("response")) {
      throw new IllegalStateException("required argument response is not set");
    }
    fragment.demographic = args.getParcelable("response");
  }

  public ChangeRealDialogFragment build() {
    ChangeRealDialogFragment fragment = new ChangeRealDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
