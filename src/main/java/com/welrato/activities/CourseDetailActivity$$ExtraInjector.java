/*
 * Copies the two extras a course detail screen needs from its launch source into the activity's
 * fields, reading each one by key through the Dart finder. Both extras are required. If either is
 * missing, injection stops with an IllegalStateException before any later field is set. The keys
 * match the ones the companion intent builder writes.
 */
package com.welrato.activities;

import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;

public class CourseDetailActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, final CourseDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "category");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'category' for field 'category' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.category = (HealthEdTypeList) object;
    object = finder.getExtra(source, "activityWrapper");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'activityWrapper' for field 'activityWrapper' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.activityWrapper = (HEActivityWrapper) object;
  }
}
