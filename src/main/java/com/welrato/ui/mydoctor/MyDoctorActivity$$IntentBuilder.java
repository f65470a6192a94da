/*
 * Builds the Intent that opens MyDoctorActivity: chained setters store extras in a Bundler, and
 * build copies them onto the Intent and returns it.
 */
package com.welrato.ui.mydoctor;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class MyDoctorActivity$$IntentBuilder {
  private Bundler bundler = Bundler.create();

  private Intent intent;

  public MyDoctorActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyDoctorActivity.class);
  }

  public MyDoctorActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
    // Parcels.wrap turns the enum into a Parcelable, so the receiver has to unwrap it under this
    // same key.
    bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
