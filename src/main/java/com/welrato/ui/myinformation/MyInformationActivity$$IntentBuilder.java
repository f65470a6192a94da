package com.welrato.ui.myinformation;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;

public class MyInformationActivity$$IntentBuilder {
  private x0.a_2 bundler = x0.a_2.a();

  private Intent intent;

  public MyInformationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyInformationActivity.class);
  }

  /**
   * Extras are copied into the Intent only here. A setter called after build() takes effect only
   * if build() is called again.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }

  /**
   * Stored under the key "selectedNavigationItem". Returns this so calls can be chained.
   */
  public MyInformationActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
    bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
    return this;
  }
}
