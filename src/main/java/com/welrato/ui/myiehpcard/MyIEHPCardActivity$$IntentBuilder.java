/*
 * Builds the launch Intent for MyIEHPCardActivity. The optional selectedNavigationItem setter
 * returns this for chaining and stores the Parceler-wrapped enum in a Bundler. build copies that
 * Bundler's contents into the Intent as extras.
 */
package com.welrato.ui.myiehpcard;

import android.content.Context;
import android.content.Intent;
import com.f2prateek.dart.henson.Bundler;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;

public class MyIEHPCardActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public MyIEHPCardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyIEHPCardActivity.class);
  }

  public MyIEHPCardActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
