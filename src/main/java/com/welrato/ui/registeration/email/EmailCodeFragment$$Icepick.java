/*
 * Saves and restores the fragment's mSubscriberNumber in a Bundle through a helper keyed by this
 * class's name. It hands off to the parent injector, after restoring and before saving, so
 * superclass fields share the same Bundle.
 */
package com.welrato.ui.registeration.email;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EmailCodeFragment$$Icepick<T extends com.welrato.ui.registeration.email.EmailCodeFragment > extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.registeration.email.EmailCodeFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its current value.
    if (state == null) return;
    target.mSubscriberNumber = H.getString(state, "mSubscriberNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mSubscriberNumber", target.mSubscriberNumber);
  }
}
