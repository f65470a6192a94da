/*
 * Sets MyDoctorFragment's package-level presenter field: injectMembers takes an instance from the
 * Provider on each call, while injectPresenter sets a presenter the caller already holds.
 */
package com.welrato.ui.mydoctor;

import dagger.MembersInjector;
import javax.inject.Provider;
import mydoctor.MyDoctorPresenter;
import mydoctor.MyDoctorView;

public final class MyDoctorFragmentInjector implements MembersInjector<MyDoctorFragment> {
  private final Provider<MyDoctorPresenter<MyDoctorView>> presenterProvider;

  public MyDoctorFragmentInjector(Provider<MyDoctorPresenter<MyDoctorView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(MyDoctorFragment instance, MyDoctorPresenter<MyDoctorView> presenter) {
    // Direct field write, so this class must stay in the fragment's package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MyDoctorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
