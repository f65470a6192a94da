package com.welrato.ui.login.loginlanding;

import app.ui.nav.NavPresenter;
import app.ui.nav.NavView;

/**
 * Writes the presenter straight into the fragment's package-visible field.
 */
public final class LoginLandingFragmentInjector implements u9.a_2<LoginLandingFragment> {
  public static void injectPresenter(LoginLandingFragment instance, NavPresenter<NavView> presenter) {
    instance.presenter = presenter;
  }
}
