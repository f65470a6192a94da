package com.welrato.ui.login;

import app.login.LoginContract;
import app.login.LoginView;

public final class LoginFragmentInjector implements u9.a_2<LoginFragment> {
  /**
   * Sets the package-private presenter field. LoginFragment relies on it from onCreateView on.
   */
  public static void injectPresenter(LoginFragment instance, LoginContract<LoginView> presenter) {
    instance.presenter = presenter;
  }
}
