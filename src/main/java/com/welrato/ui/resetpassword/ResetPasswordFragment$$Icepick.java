/*
 * Writes the fragment's mSubscriptionNumber into a Bundle on save and reads it back on restore, so
 * the number entered earlier in the flow survives the fragment being recreated.
 */
package com.welrato.ui.resetpassword;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordFragment$$Icepick<T extends com.welrato.ui.resetpassword.ResetPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.resetpassword.ResetPasswordFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, and the field keeps its current value.
    if (state == null) return;
    target.mSubscriptionNumber = H.getString(state, "mSubscriptionNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSubscriptionNumber", target.mSubscriptionNumber);
  }

}
