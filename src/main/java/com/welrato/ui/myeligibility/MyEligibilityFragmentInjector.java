/*
 * Dagger members injector for MyEligibilityFragment. injectMembers takes one presenter from the
 * provider per call and stores it through the static injectPresenter. The field must be set before
 * the fragment calls attachView on it.
 */
package com.welrato.ui.myeligibility;

import dagger.MembersInjector;
import javax.inject.Provider;
import eligibility.EligibilityPresenterProvider;
import eligibility.EligibilityView;

public final class MyEligibilityFragmentInjector
  implements MembersInjector<MyEligibilityFragment>
{
  private final Provider<EligibilityPresenterProvider<EligibilityView>> presenterProvider;

  public MyEligibilityFragmentInjector(Provider<EligibilityPresenterProvider<EligibilityView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(MyEligibilityFragment fragment, EligibilityPresenterProvider<EligibilityView> presenter)
  {
    fragment.presenter = presenter;
  }

  @Override
  public void injectMembers(MyEligibilityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
