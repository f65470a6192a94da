/*
 * Packs the dialog type and demographic into an arguments Bundle for a new fragment, and
 * injectArguments reads them back into the fragment's fields. Both directions use the same two
 * keys, so a change to one key must be made in both. The demographic key here is separate from the
 * one used for saved state.
 */
package com.welrato.ui.myinformation.dialogs.changelanguage;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

public final class ChangeLanguageDialogFragmentBuilder {
  private final Bundle mArguments;

  public ChangeLanguageDialogFragmentBuilder(int languageDialogType, com.welrato.data.network.model.ResponseDemographic responseDemographic) {
    mArguments = new Bundle();
    mArguments.putInt("languageDialogType", languageDialogType);
    mArguments.putParcelable("responseDemographic", responseDemographic);
  }

  public static final void injectArguments(ChangeLanguageDialogFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws when the fragment was made without going through build.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("languageDialogType")) {
      throw new IllegalStateException("required argument languageDialogType is not set");
    }
    fragment.languageDialogType = args.getInt("languageDialogType");


    // containsKey is true even for a stored null, so a null demographic passes and reaches the
    // field.
    if (!args.containsKey("responseDemographic")) {
      throw new IllegalStateException("required argument responseDemographic is not set");
    }
    fragment.mResponseDemographic = (com.welrato.data.network.model.ResponseDemographic) args.getParcelable("responseDemographic");

  }

  public ChangeLanguageDialogFragment build() {
    ChangeLanguageDialogFragment fragment = new ChangeLanguageDialogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
