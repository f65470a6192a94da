/*
 * Builds the Intent that opens TalsaZoIOActivity, keeping optional extras in a Bundler and copying
 * them onto the Intent only when build() is called.
 */
package com.welrato.ui.confidentialcommunication;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;
import com.f2prateek.dart.henson.Bundler;

public class TalsaZoIOActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public TalsaZoIOActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TalsaZoIOActivity.class);
  }

  public TalsaZoIOActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    // Parceler wraps the enum so it can travel as a Parcelable under the key
    // selectedNavigationItem.
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
