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

  public static void injectPresenter(MyEligibilityFragment paramMyEligibilityFragment, EligibilityPresenterProvider<EligibilityView> paramEligibilityPresenterProvider)
  {
    // Static setter that overwrites any existing presenter without checking for null.
    paramMyEligibilityFragment.presenter = paramEligibilityPresenterProvider;
  }

  @Override
  public void injectMembers(MyEligibilityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
