/*
 * Supplies the security question fragment's presenter: injectMembers asks the provider for one on
 * each call and passes it to injectPresenter, which sets the package-private field directly. The
 * fragment calls attachView on that field right after its injection in onCreateView.
 */
package com.welrato.ui.resetpassword.securityquestions;

import securityquestion.SecurityQuestionPresenter;
import securityquestion.SecurityQuestionView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RPSecurityQuestionFragmentInjector implements MembersInjector<RPSecurityQuestionFragment> {
  private final Provider<SecurityQuestionPresenter<SecurityQuestionView>> presenterProvider;

  public RPSecurityQuestionFragmentInjector(Provider<SecurityQuestionPresenter<SecurityQuestionView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RPSecurityQuestionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RPSecurityQuestionFragment instance, SecurityQuestionPresenter<SecurityQuestionView> presenter) {
    instance.presenter = presenter;
  }
}
