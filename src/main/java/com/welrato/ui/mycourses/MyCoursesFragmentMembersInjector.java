/*
 * Dagger members injector that sets MyCoursesFragment's package-private presenter field.
 * injectMembers asks the provider for a presenter on each call and hands it to the static
 * injectPresenter, which can also be called directly.
 */
package com.welrato.ui.mycourses;

import app.course.CoursePresenter;
import app.course.CourseView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCoursesFragmentMembersInjector implements MembersInjector<MyCoursesFragment> {
  private final Provider<CoursePresenter<CourseView>> presenterProvider;

  public MyCoursesFragmentMembersInjector(Provider<CoursePresenter<CourseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyCoursesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyCoursesFragment instance, CoursePresenter<CourseView> presenter) {
		instance.presenter = presenter;
	}
}
