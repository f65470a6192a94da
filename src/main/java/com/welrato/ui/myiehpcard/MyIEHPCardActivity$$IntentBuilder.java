package com.welrato.ui.myiehpcard;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;

/**
 * Every extra is optional, so build can be called directly. Each setter returns this for chaining.
 */
public class MyIEHPCardActivity$$IntentBuilder {
  private Intent intent;

  private x0.a_2 bundler = x0.a_2.a();

  public MyIEHPCardActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyIEHPCardActivity.class);
  }

  public MyIEHPCardActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
