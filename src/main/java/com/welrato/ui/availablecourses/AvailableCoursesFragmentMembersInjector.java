/*
 * A Dagger members injector that sets the fragment's presenter field. injectMembers takes a value
 * from the provider on each call and stores it through the static helper.
 */
package com.welrato.ui.availablecourses;

import courses.AvailableCoursesPresenter;
import courses.AvailableCoursesView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AvailableCoursesFragmentMembersInjector implements MembersInjector<AvailableCoursesFragment> {
  private final Provider<AvailableCoursesPresenter<AvailableCoursesView>> presenterProvider;

  public AvailableCoursesFragmentMembersInjector(Provider<AvailableCoursesPresenter<AvailableCoursesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AvailableCoursesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the fragment's
   * package.
   */
  public static void injectPresenter(AvailableCoursesFragment instance, AvailableCoursesPresenter<AvailableCoursesView> presenter) {
    instance.presenter = presenter;
  }
}
