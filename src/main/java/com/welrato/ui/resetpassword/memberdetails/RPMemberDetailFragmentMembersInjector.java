/*
 * Supplies the member-details fragment with its account presenter: each injectMembers call takes
 * one presenter from the provider and assigns it through the static injectPresenter.
 */
package com.welrato.ui.resetpassword.memberdetails;

import app.account.AccountPresenter;
import app.account.AccountView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RPMemberDetailFragmentMembersInjector implements MembersInjector<RPMemberDetailFragment> {
  private final Provider<AccountPresenter<AccountView>> presenterProvider;

  public RPMemberDetailFragmentMembersInjector(Provider<AccountPresenter<AccountView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RPMemberDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment requires the fragment's presenter field to stay non-private and in this
   * package.
   */
  public static void injectPresenter(RPMemberDetailFragment target, AccountPresenter<AccountView> presenter) {
    target.presenter = presenter;
  }
}
