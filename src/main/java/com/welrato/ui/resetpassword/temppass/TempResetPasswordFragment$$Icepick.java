/*
 * Saves and restores the fragment's subscriber number and final code in a state Bundle, under keys
 * that match the field names. Restore leaves both fields untouched when the Bundle is null. Save
 * runs the superclass step first, while restore runs it last.
 */
package com.welrato.ui.resetpassword.temppass;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TempResetPasswordFragment$$Icepick<T extends TempResetPasswordFragment>
        extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS
      = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H
      = new Injector.Helper("com.welrato.ui.resetpassword.temppass.TempResetPasswordFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.mSubscriberNumber = H.getString(state, "mSubscriberNumber");
    target.mFinalCode = H.getString(state, "mFinalCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSubscriberNumber", target.mSubscriberNumber);
    H.putString(state, "mFinalCode", target.mFinalCode);
  }
}
