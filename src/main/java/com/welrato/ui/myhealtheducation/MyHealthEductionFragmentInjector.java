/*
 * Sets MyHealthEductionFragment's presenter from a Dagger provider. injectMembers asks the
 * provider once and stores the result through injectPresenter, which can also be called on its
 * own. onCreateView attaches the presenter right after its inject call, so the field must be
 * filled by then.
 */
package com.welrato.ui.myhealtheducation;

import education.EducationPresenter;
import education.EducationView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyHealthEductionFragmentInjector implements MembersInjector<MyHealthEductionFragment> {
  private final Provider<EducationPresenter<EducationView>> presenterProvider;

  public MyHealthEductionFragmentInjector(Provider<EducationPresenter<EducationView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyHealthEductionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyHealthEductionFragment instance, EducationPresenter<EducationView> presenter) {
    instance.presenter = presenter;
  }
}
