/*
 * Connects DropCourseFragment to its layout: bind looks up the check-list RecyclerView and stores
 * it in the fragment, then wires the back arrow and drop button to the fragment's handlers. unbind
 * clears only the stored list field, so the click listeners stay on their views.
 */
package com.welrato.ui.mycourses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

public class DropCourseFragment$$ViewBinder<T extends com.welrato.ui.mycourses.DropCourseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.rv_check_list, "field 'mCheckListRv'");
    target.mCheckListRv = finder.castView(view, R.id.rv_check_list, "field 'mCheckListRv'");
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.drop_button, "method 'onDropCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDropCourse();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mCheckListRv = null;
  }
}
