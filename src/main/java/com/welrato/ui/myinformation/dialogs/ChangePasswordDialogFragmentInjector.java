/*
 * Holds one password presenter and assigns it to a fragment's presenter field. The fragment
 * reaches this through injectChangePasswordDialog in onCreateView, before attachView is called.
 * Every fragment injected by the same injector receives that same presenter object.
 */
package com.welrato.ui.myinformation.dialogs;

import dagger.MembersInjector;
import app.password.ChangePasswordPresenter;
import app.password.ChangePasswordView;

public final class ChangePasswordDialogFragmentInjector implements MembersInjector<ChangePasswordDialogFragment> {
  private final ChangePasswordPresenter<ChangePasswordView> presenter;

  public ChangePasswordDialogFragmentInjector(ChangePasswordPresenter<ChangePasswordView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangePasswordDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  /**
   * The static form lets a caller set the field on a fragment without building an injector.
   */
  public static void injectPresenter(ChangePasswordDialogFragment instance, ChangePasswordPresenter<ChangePasswordView> presenter) {
    instance.presenter = presenter;
  }
}
