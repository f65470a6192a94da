/*
 * Saves and restores the fragment's subscriber number and final code in a Bundle under keys
 * qualified by the prefix given to H, so both survive the fragment being recreated.
 */
package com.welrato.ui.resetpassword.password;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated code from Icepick. Do not modify!
 */
public class RPPasswordFragment$$Icepick<T extends RPPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.resetpassword.password.RPPasswordFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state returns early and leaves both fields as they are.
    if (state == null) {
      return;
    }
    target.mSubscriberNumber = H.getString(state, "mSubscriberNumber");
    target.mFinalCode = H.getString(state, "mFinalCode");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first here, while restore reads the fields before calling
    // super.
    super.save(target, state);
    H.putString(state, "mSubscriberNumber", target.mSubscriberNumber);
    H.putString(state, "mFinalCode", target.mFinalCode);
  }
}
