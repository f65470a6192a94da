/*
 * Builds the Intent that opens HelpActivity. Setters put extras into a Bundler, and build() copies
 * everything gathered so far into the Intent and returns it, so every setter must run before
 * build().
 */
package com.welrato.ui.iehphelp;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;

import com.f2prateek.dart.henson.Bundler;

public class HelpActivity$$IntentBuilder {
    private Intent intent;

    private Bundler bundler = Bundler.create();

    public HelpActivity$$IntentBuilder(Context context) {
        intent = new android.content.Intent(context, HelpActivity.class);
    }

    public Intent build() {
        intent.putExtras(bundler.get());

        return intent;
    }

    public HelpActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum value) {
        // The enum is wrapped with Parceler and stored under "selectedNavigationItem", so the
        // reading side must use that key and unwrap it.
        bundler.put("selectedNavigationItem", Parcels.wrap(value));

        return this;
    }

}
