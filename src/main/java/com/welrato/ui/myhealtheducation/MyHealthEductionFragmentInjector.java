package com.welrato.ui.myhealtheducation;

import education.EducationPresenter;
import education.EducationView;
import inject.MembersInjector;

/**
 * Sets the presenter that onCreateView attaches and that the Ask IEHP click calls.
 */
public final class MyHealthEductionFragmentInjector implements MembersInjector<MyHealthEductionFragment> {
  public static void injectPresenter(MyHealthEductionFragment instance, EducationPresenter<EducationView> presenter) {
    instance.presenter = presenter;
  }
}
