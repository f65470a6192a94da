/*
 * Binds CoursesAdapter.WaitListVH's two FontTextViews, the created-on date and the course name, to
 * their ids in the waitlist row through ButterKnife's Finder; unbind nulls both.
 */
package com.welrato.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CoursesAdapter$WaitListVH$$ViewBinder<T extends CoursesAdapter.WaitListVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtCreatedOn, "field 'mCreatedTextView'");
    target.mCreatedTextView = finder.castView(view, R.id.txtCreatedOn, "field 'mCreatedTextView'");
    view = finder.findRequiredView(source, R.id.txtCourseName, "field 'mCourseTextView'");
    target.mCourseTextView = finder.castView(view, R.id.txtCourseName, "field 'mCourseTextView'");
  }

  @Override public void unbind(T target) {
    target.mCreatedTextView = null;
    target.mCourseTextView = null;
  }
}
