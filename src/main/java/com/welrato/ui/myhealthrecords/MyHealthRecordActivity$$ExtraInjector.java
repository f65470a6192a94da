/*
 * Copies the required "pageNumber" extra from the launch source into MyHealthRecordActivity, after
 * the parent activity's extras have been injected. If the extra is missing, it throws
 * IllegalStateException instead of leaving the field at its default of zero.
 */
package com.welrato.ui.myhealthrecords;

import com.f2prateek.dart.Dart;

public class MyHealthRecordActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final com.welrato.ui.myhealthrecords.MyHealthRecordActivity target, Object source) {
    com.welrato.activities.NavigationMenuBaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;

    object = finder.getExtra(source, "pageNumber");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'pageNumber' for field 'pageNumber' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The extra arrives as an Object, so it is cast to Integer and then unboxed into the int
    // field.
    target.pageNumber = (int) (Integer) object;
  }
}
