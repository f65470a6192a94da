/*
 * Builds the explicit Intent that opens LoginLandingActivity. build copies in the extras gathered
 * by the Bundler, none of which are set here, and returns that same Intent on every call.
 */
package com.welrato.ui.login.loginlanding;

import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginLandingActivity$$IntentBuilder {
  private Bundler bundler;

  private android.content.Intent intent;

  public LoginLandingActivity$$IntentBuilder(android.content.Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, com.welrato.ui.login.loginlanding.LoginLandingActivity.class);
  }

  public android.content.Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
