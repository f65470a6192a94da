/*
 * Connects MyCoursesFragment to its layout after the base binder has run. It stores the list, the
 * empty-state container and the empty-state text in the fragment, and routes taps on the browse
 * view to onClickBrowse with the tapped view. unbind clears the base fields first, then these
 * three references.
 */
package com.welrato.ui.mycourses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class MyCoursesFragment$$ViewBinder<T extends com.welrato.ui.mycourses.MyCoursesFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its own fields first, so this binder adds only the course-screen views.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.listView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.emptyView, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.txtEmptyDesc1, "field 'txtEmptyDesc1'");
    target.txtEmptyDesc1 = finder.castView(view, R.id.txtEmptyDesc1, "field 'txtEmptyDesc1'");
    view = finder.findRequiredView(source, R.id.tv_browse, "method 'onClickBrowse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickBrowse(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.recyclerView = null;
    target.emptyView = null;
    target.txtEmptyDesc1 = null;
  }
}
