package com.welrato.ui.mydoctor.changedoctor;

import app.pcp.presenter.PcpPresenter;
import app.pcp.presenter.PcpView;

public final class ChangeDoctorFragmentInjector implements u9.a_2<ChangeDoctorFragment> {
  /**
   * Writes the package-private presenter field directly, and onCreateView relies on it being set
   * before attachView.
   */
  public static void injectPresenter(ChangeDoctorFragment instance, PcpPresenter<PcpView> presenter) {
    instance.presenter = presenter;
  }
}
