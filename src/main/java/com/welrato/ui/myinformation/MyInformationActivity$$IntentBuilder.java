/*
 * Builds the Intent that opens MyInformationActivity; extras are collected in a Bundler and copied
 * into the Intent only when build is called.
 */
package com.welrato.ui.myinformation;

import android.content.Context;
import android.content.Intent;
import com.f2prateek.dart.henson.Bundler;

import com.welrato.models.NavigationItemEnum;

import org.parceler.Parcels;

public class MyInformationActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public MyInformationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyInformationActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }

  public MyInformationActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
    // The enum is wrapped with Parcels so it can be stored as a Parcelable extra under the key
    // "selectedNavigationItem".
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }
}
