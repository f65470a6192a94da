package com.welrato.ui.registeration;

import android.content.Context;
import android.content.Intent;

import x0.a_2;

/**
 * Builds the explicit intent used by RegistrationActivity.start; build adds the bundler's extras
 * just before returning.
 */
public class RegistrationActivity$$IntentBuilder {
  private a_2 bundler = a_2.a();
  private Intent intent;

  public RegistrationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, com.welrato.ui.registeration.RegistrationActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
