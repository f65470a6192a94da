/*
 * Builds an Intent that opens MyCostCalcActivity. Extras set through selectedNavigationItem
 * collect in the Bundler and are copied onto the intent only when build runs, so every setter call
 * must come before build.
 */
package com.welrato.ui.mycostcalc;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;
import com.f2prateek.dart.henson.Bundler;

public class MyCostCalcActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public MyCostCalcActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyCostCalcActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }

  public MyCostCalcActivity$$IntentBuilder selectedNavigationItem(
      com.welrato.models.NavigationItemEnum selectedNavigationItem) {
    // The enum is wrapped with Parceler, so whatever reads the extra must unwrap it with
    // Parcels.unwrap.
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }
}
