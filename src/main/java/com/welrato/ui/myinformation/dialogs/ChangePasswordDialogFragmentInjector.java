package com.welrato.ui.myinformation.dialogs;

import app.injection.MembersInjector;
import app.password.ChangePasswordPresenter;
import app.password.ChangePasswordView;

public final class ChangePasswordDialogFragmentInjector implements MembersInjector<ChangePasswordDialogFragment> {
  /**
   * Assigns the field directly, so presenter must stay visible within the package.
   */
  public static void injectPresenter(ChangePasswordDialogFragment instance, ChangePasswordPresenter<ChangePasswordView> presenter) {
    instance.presenter = presenter;
  }
}
