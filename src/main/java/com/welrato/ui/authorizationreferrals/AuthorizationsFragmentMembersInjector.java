/*
 * Dagger members injector for the authorizations fragment: it writes the package-visible presenter
 * field. injectMembers pulls a value from the provider on each call and passes it to the static
 * injectPresenter, which can also be called directly with a given presenter.
 */
package com.welrato.ui.authorizationreferrals;

import authorization.AuthorizationsPresenter;
import authorization.AuthorizationsView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AuthorizationsFragmentMembersInjector 
        implements MembersInjector<AuthorizationsFragment> {
  private final Provider<AuthorizationsPresenter<AuthorizationsView>> presenterProvider;

  public AuthorizationsFragmentMembersInjector(Provider<AuthorizationsPresenter<AuthorizationsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    public static void injectPresenter(AuthorizationsFragment instance, 
            AuthorizationsPresenter<AuthorizationsView> presenter) {
        instance.presenter = presenter;
    }

  @Override
  public void injectMembers(AuthorizationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
