/*
 * Saves the fragment's three registration values (member detail, subscriber number and date of
 * birth) into a Bundle, keyed by field name, and restores them onto the fragment. save runs the
 * parent first and restore runs it last, so parent state is written before and read after these
 * fields.
 */
package com.welrato.ui.registeration.password;

import android.os.Bundle;

import com.welrato.data.network.model.ResponseRegistrationMemberDetail;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class EnterPasswordFragment$$Icepick<T extends EnterPasswordFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.registeration.password.EnterPasswordFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep their current values and
    // the parent restore is skipped.
    if (state == null) return;
    target.mRegistrationMemberDetail = (ResponseRegistrationMemberDetail) H.getParcelable(state, "mRegistrationMemberDetail");
    target.mSubscriberNumber = H.getString(state, "mSubscriberNumber");
    target.mDateOfBirth = H.getString(state, "mDateOfBirth");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "mRegistrationMemberDetail", target.mRegistrationMemberDetail);
    H.putString(state, "mSubscriberNumber", target.mSubscriberNumber);
    H.putString(state, "mDateOfBirth", target.mDateOfBirth);
  }
}
