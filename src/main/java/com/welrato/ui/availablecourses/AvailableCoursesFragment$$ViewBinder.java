/*
 * Puts the available-courses layout's swipe-refresh layout and recycler view into the fragment's
 * fields, and sets both fields to null on unbind. Both views are looked up as required, so
 * ButterKnife raises an error at bind time if either id is absent from the layout.
 */
package com.welrato.ui.availablecourses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class AvailableCoursesFragment$$ViewBinder<T extends AvailableCoursesFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the optional back-arrow click handler is wired alongside
    // these fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.srl, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.srl, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_available_courses, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_available_courses, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
