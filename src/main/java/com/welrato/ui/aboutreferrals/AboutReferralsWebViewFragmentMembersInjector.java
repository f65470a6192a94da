/*
 * Dagger members injector that fills the fragment's package-visible presenter field. injectMembers
 * takes a value from the provider on every call, and the static injectPresenter sets a given
 * presenter directly.
 */
package com.welrato.ui.aboutreferrals;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutReferralsWebViewFragmentMembersInjector 
        implements MembersInjector<AboutReferralsWebViewFragment> {
  private final Provider<AboutReferralsPresenter<AboutReferralsView>> presenterProvider;

  public AboutReferralsWebViewFragmentMembersInjector(Provider<AboutReferralsPresenter<AboutReferralsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

    public static void injectPresenter(AboutReferralsWebViewFragment instance, 
            AboutReferralsPresenter<AboutReferralsView> presenter) {
        instance.presenter = presenter;
    }

  @Override
  public void injectMembers(AboutReferralsWebViewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
