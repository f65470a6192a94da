/*
 * Binds CoursesAdapter.HeaderVH's three tab TextViews (enrolled, requested, history) to their ids
 * through ButterKnife's Finder, and unbind clears them. HeaderVH adds click listeners to these
 * fields right after binding, so bind must finish first.
 */
package com.welrato.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CoursesAdapter$HeaderVH$$ViewBinder<T extends CoursesAdapter.HeaderVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.courses_enrolled, "field 'coursesEnrolled'");
    target.coursesEnrolled = finder.castView(view, R.id.courses_enrolled, "field 'coursesEnrolled'");
    view = finder.findRequiredView(source, R.id.courses_requested, "field 'coursesRequested'");
    target.coursesRequested = finder.castView(view, R.id.courses_requested, "field 'coursesRequested'");
    view = finder.findRequiredView(source, R.id.courses_history, "field 'coursesHistory'");
    target.coursesHistory = finder.castView(view, R.id.courses_history, "field 'coursesHistory'");
  }

  @Override public void unbind(T target) {
    target.coursesEnrolled = null;
    target.coursesRequested = null;
    target.coursesHistory = null;
  }
}
