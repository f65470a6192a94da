package com.welrato.ui.resetpassword.memberdetails;

import app.account.AccountPresenter;
import app.account.AccountView;

/**
 * Writes the presenter field directly, so that field must stay package-visible.
 */
public final class RPMemberDetailFragmentMembersInjector implements u9.a_2<RPMemberDetailFragment> {
  public static void injectPresenter(RPMemberDetailFragment target, AccountPresenter<AccountView> presenter) {
    target.presenter = presenter;
  }
}
