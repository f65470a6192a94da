/*
 * Sets the fragment's presenter field from a Dagger provider. injectMembers asks the provider for
 * a presenter on each call and assigns it through the static injectPresenter, which can also be
 * called directly with a presenter built elsewhere.
 */
package com.welrato.ui.registeration.securityquestions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityQuestionFragment_MembersInjector
    implements MembersInjector<SecurityQuestionFragment> {
  private final Provider<MvpPresenter<MvpView>> presenterProvider;

  public SecurityQuestionFragment_MembersInjector(Provider<MvpPresenter<MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SecurityQuestionFragment instance, MvpPresenter<MvpView> presenter) {
    instance.presenter = presenter;
  }
}
