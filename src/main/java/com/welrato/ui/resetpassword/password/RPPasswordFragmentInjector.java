/*
 * Supplies the password fragment's presenter: injectMembers asks the provider for one on each call
 * and hands it to injectPresenter, which writes the package-private field directly.
 */
package com.welrato.ui.resetpassword.password;

import feedback.FeedbackPresenter;
import feedback.FeedbackView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RPPasswordFragmentInjector implements MembersInjector<RPPasswordFragment> {
  private final Provider<FeedbackPresenter<FeedbackView>> presenterProvider;

  public RPPasswordFragmentInjector(Provider<FeedbackPresenter<FeedbackView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RPPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RPPasswordFragment instance, FeedbackPresenter<FeedbackView> presenter) {
    instance.presenter = presenter;
  }
}
