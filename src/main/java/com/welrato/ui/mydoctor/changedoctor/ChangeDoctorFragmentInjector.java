/*
 * Sets ChangeDoctorFragment's package-level presenter field: injectMembers takes a presenter from
 * the Provider on every call, and injectPresenter sets one the caller already has.
 */
package com.welrato.ui.mydoctor.changedoctor;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.pcp.presenter.PcpPresenter;
import app.pcp.presenter.PcpView;

public final class ChangeDoctorFragmentInjector implements MembersInjector<ChangeDoctorFragment> {
  private final Provider<PcpPresenter<PcpView>> presenterProvider;

  public ChangeDoctorFragmentInjector(Provider<PcpPresenter<PcpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ChangeDoctorFragment instance, PcpPresenter<PcpView> presenter) {
    // Writes the field directly, so this class has to live in the fragment's package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeDoctorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
