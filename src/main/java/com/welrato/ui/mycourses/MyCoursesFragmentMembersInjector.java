package com.welrato.ui.mycourses;

import app.course.CoursePresenter;
import app.course.CourseView;
import inject.MembersInjector;

public final class MyCoursesFragmentMembersInjector implements MembersInjector<MyCoursesFragment> {

  /**
   * Writes the package-private field directly, so presenter must not become private.
   */
  public static void injectPresenter(MyCoursesFragment instance, CoursePresenter<CourseView> presenter) {
		instance.presenter = presenter;
	}
}
