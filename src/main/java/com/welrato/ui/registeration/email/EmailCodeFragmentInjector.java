/*
 * Supplies an EmailCodeFragment with its presenter. injectMembers takes a value from the provider
 * and assigns it to the fragment's presenter field through injectPresenter.
 */
package com.welrato.ui.registeration.email;

import emailcode.EmailCodeView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmailCodeFragmentInjector implements MembersInjector<EmailCodeFragment> {
  private final Provider<EmailCodePresenter<EmailCodeView>> presenterProvider;

  public EmailCodeFragmentInjector(Provider<EmailCodePresenter<EmailCodeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can also be called directly to set a presenter without a provider.
   */
  public static void injectPresenter(EmailCodeFragment instance, EmailCodePresenter<EmailCodeView> presenter) {
    instance.presenter = presenter;
  }
}
