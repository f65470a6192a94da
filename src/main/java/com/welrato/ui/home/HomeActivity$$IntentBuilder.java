/*
 * Builds the Intent that opens HomeActivity. Extras go into a Bundler and reach the Intent only in
 * build().
 */
package com.welrato.ui.home;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;
import com.f2prateek.dart.henson.Bundler;

public class HomeActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public HomeActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, HomeActivity.class);
  }

  public HomeActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }

  /**
   * Each build() call puts the current extras onto the same Intent object, so calling it twice
   * returns one shared instance.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
