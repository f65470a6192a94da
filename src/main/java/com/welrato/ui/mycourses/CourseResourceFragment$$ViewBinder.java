/*
 * Stores CourseResourceFragment's list and title views in its fields and routes back-arrow taps to
 * onBackClicked through a debounced listener. A missing id makes findRequiredView throw during
 * bind. unbind nulls the two fields.
 */
package com.welrato.ui.mycourses;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

// Generated code from Butter Knife. Do not modify!
public class CourseResourceFragment$$ViewBinder<T extends CourseResourceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mListRv'");
    target.mListRv = finder.castView(view, R.id.rv_list, "field 'mListRv'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // Only a listener is attached to the back arrow; no field keeps it, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.back_arrow, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mListRv = null;
    target.mTitleTv = null;
  }
}
