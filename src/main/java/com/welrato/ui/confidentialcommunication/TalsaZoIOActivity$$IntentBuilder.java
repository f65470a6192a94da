package com.welrato.ui.confidentialcommunication;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;
import x0.a_2;

public class TalsaZoIOActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler = a_2.a();

  public TalsaZoIOActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, TalsaZoIOActivity.class);
  }

  /**
   * Stores the item under the "selectedNavigationItem" key. It reaches the intent only when
   * build() runs.
   */
  public TalsaZoIOActivity$$IntentBuilder selectedNavigationItem(
      NavigationItemEnum selectedNavigationItem) {
    bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
    return this;
  }

  /**
   * Each call adds the collected extras to the same Intent and returns that one instance.
   */
  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
