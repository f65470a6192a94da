/*
 * Supplies the reset fragment with its presenter: each injectMembers call takes one presenter from
 * the provider and writes it into the fragment's package-visible field.
 */
package com.welrato.ui.resetpassword;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordFragmentMembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter<ResetPasswordView>> presenterProvider;

  public ResetPasswordFragmentMembersInjector(Provider<ResetPasswordPresenter<ResetPasswordView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment compiles only while the fragment's presenter field stays non-private and
   * in this package.
   */
  public static void injectPresenter(ResetPasswordFragment target, ResetPasswordPresenter<ResetPasswordView> presenter) {
    target.presenter = presenter;
  }
}
