/*
 * Copies the "eligibility" extra from a launch source into PharmacyExceptionActivity's field. The
 * activity runs it through Dart.inject in onCreate, before its first fragment reads the field.
 */
package com.welrato.activities;

import com.f2prateek.dart.Dart;
import com.welrato.data.network.model.Eligibility;

public class PharmacyExceptionActivity$$ExtraInjector {
  /**
   * The eligibility is required: every step of the exception request reads it.
   */
  public static void inject(Dart.Finder finder, final PharmacyExceptionActivity target, Object source) {
    Object object = finder.getExtra(source, "eligibility");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'eligibility' for field 'eligibility' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast throws ClassCastException if the value stored under that key is not an Eligibility.
    target.eligibility = (Eligibility) object;
  }
}
