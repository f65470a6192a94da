/*
 * Collects registration data (date of birth, member ID, a parcelable response and security
 * questions) into one Android Bundle through chained calls, each of which returns this builder.
 * build hands back the same Bundle that was filled, not a copy, so add calls made after build
 * still change it.
 */
package com.welrato.utils;

import android.os.Bundle;
import android.os.Parcelable;

import registration.RegistrationBundleBuilder;

import java.util.ArrayList;

public class RegistrationBundleBuilderImpl implements RegistrationBundleBuilder {
    /**
     * Protected so subclasses can put extra keys into the same Bundle; adding the same key twice
     * keeps only the last value.
     */
    protected Bundle mBundle;

    public RegistrationBundleBuilderImpl(){
        this.mBundle = new Bundle();
    }

    @Override
    public RegistrationBundleBuilder addDateOfBirth(String dateOfBirth) {
        mBundle.putString("BUNDLE_DATE_OF_BIRTH", dateOfBirth);
        return this;
    }

    @Override
    public RegistrationBundleBuilder addMemberId(String memberId) {
        mBundle.putString("BUNDLE_MEMBER_ID", memberId);
        return this;
    }

    @Override
    public RegistrationBundleBuilder addResponse(Parcelable response) {
        mBundle.putParcelable("BUNDLE_RESPONSE",response);
        return this;
    }

    @Override
    public RegistrationBundleBuilder addSecurityQuestions(ArrayList securityQuestions) {
        mBundle.putParcelableArrayList("BUNDLE_SECURITY_QUESTION", securityQuestions);
        return this;
    }

    @Override
    public Bundle build() {
        return mBundle;
    }
}
