package com.welrato.ui.home;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;
import x0.a_2;

public class HomeActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler = a_2.a();

  public HomeActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, HomeActivity.class);
  }

  /**
   * Stores the item under the "selectedNavigationItem" key. Nothing reaches the intent until
   * build().
   */
  public HomeActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
    return this;
  }

  /**
   * Adds the collected extras to the single Intent created in the constructor and returns it.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
