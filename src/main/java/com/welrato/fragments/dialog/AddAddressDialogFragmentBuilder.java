/*
 * Builds an AddAddressDialogFragment whose arguments Bundle carries a ResponseDemographic under
 * the key "result". injectArguments later reads that value back into the fragment's demographic
 * field, so it must run after the fragment has been given those arguments. newInstance is a
 * shortcut for the constructor followed by build.
 */
package com.welrato.fragments.dialog;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

public final class AddAddressDialogFragmentBuilder {

  private final Bundle args = new Bundle();

  public AddAddressDialogFragmentBuilder(
      ResponseDemographic result) {
    this.args.putParcelable("result", result);
  }

  public static final void injectArguments(AddAddressDialogFragment _object) {
    Bundle args = _object.getArguments();
    // Fails fast when the fragment was created without this builder. Only the key's presence is
    // checked, so a null value stored under "result" passes and sets demographic to null.
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("result")) {
      throw new IllegalStateException("required argument result is not set");
    }
    _object.demographic = (ResponseDemographic) args.getParcelable("result");
  }

  public static AddAddressDialogFragment newInstance(ResponseDemographic result) {
    return new AddAddressDialogFragmentBuilder(result).build();
  }

  public AddAddressDialogFragment build() {
    AddAddressDialogFragment fragment = new AddAddressDialogFragment();
    // Hands over the builder's own Bundle, so calling build twice gives both fragments the same
    // arguments object.
    fragment.setArguments(args);
    return fragment;
  }
}
