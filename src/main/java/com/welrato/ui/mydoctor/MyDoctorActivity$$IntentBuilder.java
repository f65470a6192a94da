package com.welrato.ui.mydoctor;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;

public class MyDoctorActivity$$IntentBuilder {
  private x0.a_2 bundler = x0.a_2.a();

  private Intent intent;

  /**
   * Extras gather in the bundler and are copied into the intent only in build(), so setters called
   * after build() do not affect an intent already returned.
   */
  public MyDoctorActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyDoctorActivity.class);
  }

  public MyDoctorActivity$$IntentBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
    // The key "selectedNavigationItem" must match what the receiving side reads.
    bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.b());
    return intent;
  }
}
