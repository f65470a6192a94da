package com.welrato.ui.myhealthrecords;

import healthrecord.MyHealthRecordPresenter;
import healthrecord.MyHealthRecordView;

public final class MyHealthRecordFragmentInjector
    implements u9.a_2<MyHealthRecordFragment> {
  /**
   * Assigns the presenter field directly, so that field must stay visible within the package.
   */
  public static void injectPresenter(
      MyHealthRecordFragment instance,
      MyHealthRecordPresenter<MyHealthRecordView> presenter) {
    instance.presenter = presenter;
  }
}
