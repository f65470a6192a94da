/*
 * Saves the picked date's year, month and day and the date-selected flag into a Bundle, and reads
 * them back. It calls the parent injector after restoring and before saving, so superclass fields
 * share the same Bundle.
 */
package com.welrato.ui.registeration.memberdetails;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MemberDetailFragment$$Icepick<T extends com.welrato.ui.registeration.memberdetails.MemberDetailFragment > extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.registeration.memberdetails.MemberDetailFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state the fields keep their defaults of 1990, 0 and 1, and the date stays
    // unselected.
    if (state == null) return;
    target.mDateYear = H.getInt(state, "mDateYear");
    target.mDateMonth = H.getInt(state, "mDateMonth");
    target.mDateDay = H.getInt(state, "mDateDay");
    target.mIsDateSelected = H.getBoolean(state, "mIsDateSelected");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "mDateYear", target.mDateYear);
    H.putInt(state, "mDateMonth", target.mDateMonth);
    H.putInt(state, "mDateDay", target.mDateDay);
    H.putBoolean(state, "mIsDateSelected", target.mIsDateSelected);
  }
}
