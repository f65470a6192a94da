/*
 * Builds the intent that opens LoginActivity: each setter records a value in a bundler, and
 * build() copies the collected extras onto the intent, so setters must be called before build().
 */
package com.welrato.ui.login;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class LoginActivity$$IntentBuilder {
    private Intent intent;
    private Bundler bundler=Bundler.create();
    public LoginActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, LoginActivity.class);
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }

    public LoginActivity$$IntentBuilder fromSettings(boolean fromSettings) {
        bundler.put("fromSettings",fromSettings);
        return this;
    }
}
