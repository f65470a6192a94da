package com.welrato.ui.mydoctor;

import mydoctor.MyDoctorPresenter;
import mydoctor.MyDoctorView;

public final class MyDoctorFragmentInjector implements u9.a_2<MyDoctorFragment> {
  /**
   * Writes the package-private field directly, so presenter must not become private.
   */
  public static void injectPresenter(MyDoctorFragment instance, MyDoctorPresenter<MyDoctorView> presenter) {
    instance.presenter = presenter;
  }
}
