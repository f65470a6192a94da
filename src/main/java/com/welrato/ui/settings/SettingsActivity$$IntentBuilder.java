/*
 * Builds an Intent that opens SettingsActivity; extras are gathered in a Bundler and copied onto
 * the Intent only when build is called.
 */
package com.welrato.ui.settings;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;
import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;

@SuppressWarnings("ALL") public class SettingsActivity$$IntentBuilder {
    private Intent intent;
    private Bundler bundler = Bundler.create();

    public SettingsActivity$$IntentBuilder(Context ctx) {
        intent = new Intent(ctx, SettingsActivity.class);
    }

    public SettingsActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum value) {
        // The enum is wrapped with Parceler so it can travel as a Parcelable extra under the key
        // "selectedNavigationItem".
        bundler.put("selectedNavigationItem", Parcels.wrap(value));
        return this;
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }
}
