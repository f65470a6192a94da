/*
 * Builds the launch intent for the course detail screen in fixed stages. The activity wrapper must
 * be set first, then the category, and only after that can build be called, because each setter
 * returns the next stage's type. Values collect in one bundler and are copied into the intent's
 * extras in a single step at build.
 */
package com.welrato.activities;

import android.content.Context;
import android.content.Intent;

import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;

public class CourseDetailActivity$$IntentBuilder {
  private Intent intent;

  /**
   * There is one bundler per builder instance. Both inner stages reach it through the outer
   * instance, so every stage writes into the same extras.
   */
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public CourseDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, CourseDetailActivity.class);
  }

  static Intent getIntent(CourseDetailActivity$$IntentBuilder builder) {
    return builder.intent;
  }

  static com.f2prateek.dart.henson.Bundler getBundler(CourseDetailActivity$$IntentBuilder builder) {
    return builder.bundler;
  }

  public AfterSettingActivityWrapper activityWrapper(HEActivityWrapper activityWrapper) {
    bundler.put("activityWrapper", activityWrapper);
    return new AfterSettingActivityWrapper();
  }

  public class AfterSettingActivityWrapper {
    
    public AllSet category(HealthEdTypeList category) {
      CourseDetailActivity$$IntentBuilder.getBundler(CourseDetailActivity$$IntentBuilder.this).put("category", category);
      return new AllSet();
    }
  }

  public class AllSet {
    
    public Intent build() {
      CourseDetailActivity$$IntentBuilder.getIntent(CourseDetailActivity$$IntentBuilder.this).putExtras(CourseDetailActivity$$IntentBuilder.getBundler(CourseDetailActivity$$IntentBuilder.this).get());
      return CourseDetailActivity$$IntentBuilder.getIntent(CourseDetailActivity$$IntentBuilder.this);
    }
  }
}
