/*
 * Builds the Intent that launches MyHealthRecordActivity in a fixed order: pageNumber must be
 * called first, because only the ExtrasBuilder it returns offers selectedNavigationItem and build.
 * Both steps write into one shared Bundler, and build copies its contents into the Intent as
 * extras.
 */
package com.welrato.ui.myhealthrecords;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import com.f2prateek.dart.henson.Bundler;

import org.parceler.Parcels;

public class MyHealthRecordActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public MyHealthRecordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyHealthRecordActivity.class);
  }

  /**
   * Returning a new ExtrasBuilder instead of this makes the page number a required step before
   * build can be reached.
   */
  public ExtrasBuilder pageNumber(int pageNumber) {
    bundler.put("pageNumber", pageNumber);
    return new ExtrasBuilder();
  }

  public class ExtrasBuilder {
    public ExtrasBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
      // The enum is wrapped with Parceler so it can be stored in the Bundle.
      bundler.put("selectedNavigationItem", Parcels.wrap(selectedNavigationItem));
      return this;
    }

    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }

  static Intent getIntent(MyHealthRecordActivity$$IntentBuilder builder) {
    return builder.intent;
  }

  static Bundler getBundler(MyHealthRecordActivity$$IntentBuilder builder) {
    return builder.bundler;
  }
}
