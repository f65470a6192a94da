/*
 * Dagger members injector that assigns MyHealthRecordFragment's presenter field. injectMembers
 * asks the Provider for a presenter on every call, so whether fragments share one presenter
 * depends on the provider's scope. injectPresenter can also be called directly to set the field.
 */
package com.welrato.ui.myhealthrecords;

import dagger.MembersInjector;
import javax.inject.Provider;
import healthrecord.MyHealthRecordPresenter;
import healthrecord.MyHealthRecordView;

public final class MyHealthRecordFragmentInjector
    implements MembersInjector<MyHealthRecordFragment> {
  private final Provider<MyHealthRecordPresenter<MyHealthRecordView>> presenterProvider;

  public MyHealthRecordFragmentInjector(Provider<MyHealthRecordPresenter<MyHealthRecordView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(
      MyHealthRecordFragment instance,
      MyHealthRecordPresenter<MyHealthRecordView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MyHealthRecordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
