/*
 * Builds EditAddressDialogFragment instances with their arguments stored in a Bundle and reads
 * them back. create and build store the dialog type and the demographic. injectArguments copies
 * both into the fragment's fields and throws IllegalStateException when the bundle or either key
 * is missing.
 */
package com.welrato.ui.myinformation.dialogs.changeaddress;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

/**
 * Stores the arguments under the keys "dialogType" and "result". injectArguments reads the same keys, so
 * renaming one requires renaming the other.
 */
public final class EditAddressDialogFragmentBuilder {
  private final Bundle mArguments;

  public EditAddressDialogFragmentBuilder(int dialogType, ResponseDemographic result) {
    mArguments = new Bundle();
    mArguments.putInt("dialogType", dialogType);
    mArguments.putParcelable("result", result);
  }

  public static final void injectArguments(EditAddressDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      // Both keys are required even though dialogType has a field default, so a missing key is an
      // error and does not fall back to 2.
      if(!args.containsKey("result")) throw new IllegalStateException("required argument result is not set"); else
        fragment.demographic = args.getParcelable("result");
      if(!args.containsKey("dialogType")) throw new IllegalStateException("required argument dialogType is not set"); else
        fragment.dialogType = args.getInt("dialogType");
    }
  }

  public static EditAddressDialogFragment create(int dialogType, ResponseDemographic result) {
    return new EditAddressDialogFragmentBuilder(dialogType, result).build();
  }

  /**
   * Each call makes a new fragment but passes it this builder's single Bundle instance, so
   * fragments built from one builder share their arguments.
   */
  public EditAddressDialogFragment build() {
    EditAddressDialogFragment fragment = new EditAddressDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
