package com.welrato.ui.registeration.email;

import emailcode.EmailCodeView;

public final class EmailCodeFragmentInjector implements u9.a_2<EmailCodeFragment> {
  /**
   * Sets the package-visible field directly; this has to happen before the fragment uses the
   * presenter.
   */
  public static void injectPresenter(EmailCodeFragment instance, EmailCodePresenter<EmailCodeView> presenter) {
    instance.presenter = presenter;
  }
}
