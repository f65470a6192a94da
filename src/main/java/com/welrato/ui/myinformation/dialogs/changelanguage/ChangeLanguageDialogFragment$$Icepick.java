/*
 * Saves and restores the fragment's mResponseDemographic field in the instance-state Bundle as a
 * Parcelable under the key "mResponseDemographic". restore returns early on a null bundle, so on a
 * first creation the field keeps the value taken from the fragment's arguments.
 */
package com.welrato.ui.myinformation.dialogs.changelanguage;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseDemographic;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangeLanguageDialogFragment$$Icepick<T extends ChangeLanguageDialogFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.myinformation.dialogs.changelanguage.ChangeLanguageDialogFragment$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mResponseDemographic = (com.welrato.data.network.model.ResponseDemographic) H.getParcelable(state, "mResponseDemographic");
    // The field is set before the superclass restore runs, mirroring save, which calls the
    // superclass before writing the field.
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mResponseDemographic", target.mResponseDemographic);
  }
}
