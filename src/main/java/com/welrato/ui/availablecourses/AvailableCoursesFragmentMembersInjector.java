package com.welrato.ui.availablecourses;

import courses.AvailableCoursesPresenter;
import courses.AvailableCoursesView;

public final class AvailableCoursesFragmentMembersInjector implements u9.a_2<AvailableCoursesFragment> {
  /**
   * Sets the field directly. It must run before onCreateView calls presenter.attachView.
   */
  public static void injectPresenter(AvailableCoursesFragment instance, AvailableCoursesPresenter<AvailableCoursesView> presenter) {
    instance.presenter = presenter;
  }
}
