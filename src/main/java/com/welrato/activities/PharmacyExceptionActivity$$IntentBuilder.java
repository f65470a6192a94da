/*
 * Builds the launch Intent for PharmacyExceptionActivity in two steps. The constructor targets the
 * activity class, and eligibility() stores the value in a Bundler and returns AllSet, whose
 * build() copies the bundle into the Intent.
 */
package com.welrato.activities;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.welrato.data.network.model.Eligibility;

/**
 * The eligibility extra is required, so build() is reached only through eligibility().
 */
public class PharmacyExceptionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public PharmacyExceptionActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, PharmacyExceptionActivity.class);
  }

  public AllSet eligibility(Eligibility eligibility) {
    bundler.put("eligibility", eligibility);
    return new AllSet();
  }

  /**
   * AllSet is an inner class that shares the outer intent and bundler, so calling build() twice on
   * one chain returns the same Intent object.
   */
  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
