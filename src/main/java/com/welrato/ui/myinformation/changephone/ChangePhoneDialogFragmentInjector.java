package com.welrato.ui.myinformation.changephone;

import app.injection.MembersInjector;
import app.phone.ChangePhonePresenter;
import app.phone.ChangePhoneView;

public final class ChangePhoneDialogFragmentInjector implements MembersInjector<ChangePhoneDialogFragment> {
  /**
   * Assigns the field directly, so presenter must stay visible within the package.
   */
  public static void injectPresenter(ChangePhoneDialogFragment instance, ChangePhonePresenter<ChangePhoneView> presenter) {
    instance.presenter = presenter;
  }
}
