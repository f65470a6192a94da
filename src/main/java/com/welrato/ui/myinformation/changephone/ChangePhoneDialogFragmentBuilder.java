/*
 * Carries the dialog's two arguments in a Bundle under fixed keys. The constructor stores them and
 * build attaches the bundle to a new fragment. injectArguments, reached through
 * FragmentArgs.inject in onCreate, copies them back into the fields. The key strings must match
 * between the put and get calls.
 */
package com.welrato.ui.myinformation.changephone;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

public final class ChangePhoneDialogFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChangePhoneDialogFragmentBuilder(int phoneType, com.welrato.data.network.model.ResponseDemographic responseDemographic) {
    mArguments.putInt("phoneType", phoneType);
    // A null record still creates the key, so the later containsKey check passes and the field
    // becomes null.
    mArguments.putParcelable("responseDemographic", responseDemographic);
  }

  public ChangePhoneDialogFragment build() {
    ChangePhoneDialogFragment fragment = new ChangePhoneDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(ChangePhoneDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment made with the plain constructor and no builder has no arguments and fails here.
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("responseDemographic")) {
      throw new IllegalStateException("required argument responseDemographic is not set");
    }
    fragment.responseDemographic = (ResponseDemographic) args.getParcelable("responseDemographic");
    if (!args.containsKey("phoneType")) {
      throw new IllegalStateException("required argument phoneType is not set");
    }
    // Without the containsKey check, getInt would silently return 0 for a missing key.
    fragment.phoneType = (int) args.getInt("phoneType");
  }
}
