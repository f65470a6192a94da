package com.welrato.ui.myhealthrecords;

public class MyHealthRecordActivity$$ExtraInjector {
  /**
   * Extras of the parent class are injected first.
   */
  public static void inject(w0.a_2.b_2 finder, final com.welrato.ui.myhealthrecords.MyHealthRecordActivity target, Object source) {
    com.welrato.activities.NavigationMenuBaseActivity$$ExtraInjector.inject(finder, target, source);
    Object object;

    object = finder.b(source, "pageNumber");
    // A missing page number is a hard failure. The unboxing cast also needs an Integer value.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'pageNumber' for field 'pageNumber' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.pageNumber = (int) (Integer) object;
  }
}
