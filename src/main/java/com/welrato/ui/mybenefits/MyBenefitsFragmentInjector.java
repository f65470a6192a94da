/*
 * Dagger members injector that sets the benefits fragment's eligibility presenter, asking the
 * provider for a value each time injectMembers runs. The static injectPresenter writes the
 * package-private field, so it must stay in the fragment's package.
 */
package com.welrato.ui.mybenefits;

import eligibility.EligibilityPresenter;
import eligibility.EligibilityView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyBenefitsFragmentInjector implements MembersInjector<MyBenefitsFragment> {
  private final Provider<EligibilityPresenter<EligibilityView>> presenterProvider;

  public MyBenefitsFragmentInjector(Provider<EligibilityPresenter<EligibilityView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(MyBenefitsFragment instance,
      EligibilityPresenter<EligibilityView> presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(MyBenefitsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
