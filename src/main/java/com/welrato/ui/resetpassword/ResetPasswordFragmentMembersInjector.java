package com.welrato.ui.resetpassword;

import l8.ResetPasswordPresenter;
import l8.ResetPasswordView;

/**
 * Writes the presenter field directly, so that field must stay package-visible.
 */
public final class ResetPasswordFragmentMembersInjector implements u9.a_2<ResetPasswordFragment> {
  public static void injectPresenter(ResetPasswordFragment target, ResetPasswordPresenter<ResetPasswordView> presenter) {
    target.presenter = presenter;
  }
}
