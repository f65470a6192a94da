package com.welrato.ui.settings;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;

@SuppressWarnings("ALL") public class SettingsActivity$$IntentBuilder {
    private Intent intent;
    private x0.a_2 bundler = x0.a_2.a();

    public SettingsActivity$$IntentBuilder(Context ctx) {
        intent = new Intent(ctx, SettingsActivity.class);
    }

    /**
     * Stores the value under the key "selectedNavigationItem"; returns this so calls can be
     * chained.
     */
    public SettingsActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum value) {
        bundler.d("selectedNavigationItem", f_2.c(value));
        return this;
    }

    /**
     * Every value stored so far is copied into the intent's extras at this point, so set them
     * before calling build.
     */
    public Intent build() {
        intent.putExtras(bundler.b());
        return intent;
    }
}
