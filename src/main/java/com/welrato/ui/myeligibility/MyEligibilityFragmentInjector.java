package com.welrato.ui.myeligibility;

import eligibility.EligibilityPresenterProvider;
import eligibility.EligibilityView;

public final class MyEligibilityFragmentInjector
  implements u9.a_2<MyEligibilityFragment>
{
  public static void injectPresenter(MyEligibilityFragment paramMyEligibilityFragment, EligibilityPresenterProvider<EligibilityView> paramEligibilityPresenterProvider)
  {
    // Static setter that overwrites any existing presenter without checking for null.
    paramMyEligibilityFragment.presenter = paramEligibilityPresenterProvider;
  }
}
