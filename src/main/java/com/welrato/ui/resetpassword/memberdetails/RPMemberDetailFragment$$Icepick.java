/*
 * Saves and restores the member-details form state: the member id, the email, the chosen year,
 * month and day, and whether a date has been chosen. The fragment restores this state in onCreate
 * and saves it in onSaveInstanceState, so typed text and a chosen date survive recreation.
 */
package com.welrato.ui.resetpassword.memberdetails;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RPMemberDetailFragment$$Icepick<T extends com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.welrato.ui.resetpassword.memberdetails.RPMemberDetailFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With a null bundle every field keeps its initializer, for example the default date of 1990,
    // month 0, day 1 with no date selected.
    if (state == null) return;
    target.mMemberId = H.getString(state, "mMemberId");
    target.mEmail = H.getString(state, "mEmail");
    target.mDateYear = H.getInt(state, "mDateYear");
    target.mDateMonth = H.getInt(state, "mDateMonth");
    target.mDateDay = H.getInt(state, "mDateDay");
    target.mDateSelected = H.getBoolean(state, "mDateSelected");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first here, while restore reads this class's fields before the
    // parent's.
    super.save(target, state);
    H.putString(state, "mMemberId", target.mMemberId);
    H.putString(state, "mEmail", target.mEmail);
    H.putInt(state, "mDateYear", target.mDateYear);
    H.putInt(state, "mDateMonth", target.mDateMonth);
    H.putInt(state, "mDateDay", target.mDateDay);
    H.putBoolean(state, "mDateSelected", target.mDateSelected);
  }

}
