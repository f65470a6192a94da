/*
 * Holds one presenter and assigns it to a fragment's presenter field. The fragment triggers this
 * through injectChangePhoneDialog in onCreateView, before calling presenter.attachView. Fragments
 * injected by the same injector share that one presenter object.
 */
package com.welrato.ui.myinformation.changephone;

import dagger.MembersInjector;
import app.phone.ChangePhonePresenter;
import app.phone.ChangePhoneView;

public final class ChangePhoneDialogFragmentInjector implements MembersInjector<ChangePhoneDialogFragment> {
  private final ChangePhonePresenter<ChangePhoneView> presenter;

  public ChangePhoneDialogFragmentInjector(ChangePhonePresenter<ChangePhoneView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangePhoneDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  public static void injectPresenter(ChangePhoneDialogFragment instance, ChangePhonePresenter<ChangePhoneView> presenter) {
    instance.presenter = presenter;
  }
}
