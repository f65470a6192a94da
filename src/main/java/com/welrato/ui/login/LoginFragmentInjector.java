/*
 * Sets a LoginFragment's presenter field: injectMembers takes a value from the provider on each
 * call and hands it to the static injectPresenter, which can also be called directly with a given
 * presenter.
 */
package com.welrato.ui.login;

import app.login.LoginContract;
import app.login.LoginView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragmentInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginContract<LoginView>> presenterProvider;

  public LoginFragmentInjector(Provider<LoginContract<LoginView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginFragment instance, LoginContract<LoginView> presenter) {
    instance.presenter = presenter;
  }
}
