/*
 * Sets LoginLandingFragment's presenter field from a Provider. injectMembers fetches a presenter
 * and passes it to the static injectPresenter, which just assigns the field.
 */
package com.welrato.ui.login.loginlanding;

import app.ui.nav.NavPresenter;
import app.ui.nav.NavView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginLandingFragmentInjector implements MembersInjector<LoginLandingFragment> {
  private final Provider<NavPresenter<NavView>> presenterProvider;

  public LoginLandingFragmentInjector(Provider<NavPresenter<NavView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginLandingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already set, so a second injection replaces the first.
   */
  public static void injectPresenter(LoginLandingFragment instance, NavPresenter<NavView> presenter) {
    instance.presenter = presenter;
  }
}
