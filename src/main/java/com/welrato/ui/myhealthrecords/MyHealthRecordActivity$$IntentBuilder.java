package com.welrato.ui.myhealthrecords;

import android.content.Context;
import android.content.Intent;

import com.welrato.models.NavigationItemEnum;

import jb.f_2;

public class MyHealthRecordActivity$$IntentBuilder {
  private Intent intent;

  private x0.a_2 bundler = x0.a_2.a();

  public MyHealthRecordActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, MyHealthRecordActivity.class);
  }

  /**
   * Only ExtrasBuilder has selectedNavigationItem and build. So pageNumber must be set first, and
   * the required extra is always present.
   */
  public ExtrasBuilder pageNumber(int pageNumber) {
    bundler.c("pageNumber", pageNumber);
    return new ExtrasBuilder();
  }

  public class ExtrasBuilder {
    public ExtrasBuilder selectedNavigationItem(NavigationItemEnum selectedNavigationItem) {
      bundler.d("selectedNavigationItem", f_2.c(selectedNavigationItem));
      return this;
    }

    public Intent build() {
      // Every call adds the extras to the same Intent and returns that instance.
      intent.putExtras(bundler.b());
      return intent;
    }
  }

  static Intent getIntent(MyHealthRecordActivity$$IntentBuilder builder) {
    return builder.intent;
  }

  static x0.a_2 getBundler(MyHealthRecordActivity$$IntentBuilder builder) {
    return builder.bundler;
  }
}
