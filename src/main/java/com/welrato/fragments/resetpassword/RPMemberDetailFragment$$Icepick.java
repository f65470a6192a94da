/*
 * Writes six fields of RPMemberDetailFragment into a Bundle and reads them back, each stored under
 * its own field name. The Helper adds the class-qualified prefix to every key. Its BUNDLERS map
 * holds no entries, because every field here is a plain String, int or boolean. save runs the
 * superclass first, and restore runs it after the fields.
 */
package com.welrato.fragments.resetpassword;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RPMemberDetailFragment$$Icepick<T extends RPMemberDetailFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    private static final Injector.Helper H = new Injector.Helper("com.welrato.fragments.resetpassword.RPMemberDetailFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null state means there is nothing to restore, so the fields keep their initial values,
        // such as year 1990.
        if (state == null) return;
        target.mMemberId = H.getString(state, "mMemberId");
        target.mEmail = H.getString(state, "mEmail");
        target.mDateYear = H.getInt(state, "mDateYear");
        target.mDateMonth = H.getInt(state, "mDateMonth");
        target.mDateDay = H.getInt(state, "mDateDay");
        target.mDateSelected = H.getBoolean(state, "mDateSelected");
        // Superclass state is restored after this class's fields, mirroring save, which writes the
        // superclass state first.
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "mMemberId", target.mMemberId);
        H.putString(state, "mEmail", target.mEmail);
        H.putInt(state, "mDateYear", target.mDateYear);
        H.putInt(state, "mDateMonth", target.mDateMonth);
        H.putInt(state, "mDateDay", target.mDateDay);
        H.putBoolean(state, "mDateSelected", target.mDateSelected);
    }
}
