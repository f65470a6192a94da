/*
 * Gives a MemberDetailFragment its presenter. injectMembers pulls one value from the provider and
 * stores it through injectPresenter, which can also be called directly with any presenter.
 */
package com.welrato.ui.registeration.memberdetails;

import memberdetail.MemberDetailPresenter;
import memberdetail.MemberDetailView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MemberDetailFragmentInjector implements MembersInjector<MemberDetailFragment> {
  /**
   * Held so that each injection asks the provider at the time it runs.
   */
  private final Provider<MemberDetailPresenter<MemberDetailView>> presenterProvider;

  public MemberDetailFragmentInjector(Provider<MemberDetailPresenter<MemberDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MemberDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemberDetailFragment instance, MemberDetailPresenter<MemberDetailView> presenter) {
    instance.presenter = presenter;
  }
}
