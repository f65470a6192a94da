/*
 * Fluent builder: each add method returns a builder so calls chain, and build produces the Bundle
 * the next step reads.
 */
package registration;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Collects what the registration steps pass to each other into one Bundle.
 */
public interface RegistrationBundleBuilder {

    RegistrationBundleBuilder addDateOfBirth(String dateOfBirth);

    RegistrationBundleBuilder addMemberId(String memberId);

    RegistrationBundleBuilder addResponse(Parcelable response);

    RegistrationBundleBuilder addSecurityQuestions(ArrayList securityQuestions);

    Bundle build();
}
