/*
 * Reads intent extras into MyHealthEductionActivity. The base activity's extras are injected
 * first, then the required pageNumber extra is unboxed into the field; if that extra is missing,
 * the method stops with IllegalStateException.
 */
package com.welrato.ui.myhealtheducation;

import com.welrato.activities.NavigationMenuBaseActivity$$ExtraInjector;
import com.f2prateek.dart.Dart;

public class MyHealthEductionActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MyHealthEductionActivity target, Object source) {
    NavigationMenuBaseActivity$$ExtraInjector.inject(finder, target, source);

    Object value;
    value = finder.getExtra(source, "pageNumber");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'pageNumber' for field 'pageNumber' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.pageNumber = (int) value;
  }
}
