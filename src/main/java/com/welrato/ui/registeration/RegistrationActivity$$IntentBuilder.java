/*
 * Builds an explicit Intent that opens RegistrationActivity, copying into it the extras of a
 * Bundler that this class never fills.
 */
package com.welrato.ui.registeration;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class RegistrationActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();
  private Intent intent;

  public RegistrationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, com.welrato.ui.registeration.RegistrationActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
