/*
 * Binds the reset fragment's pager, page indicator, back icon and cancel text to views found by id
 * in the inflated layout. It wires both the back icon and the cancel text to the same
 * onBackClicked handler. unbind clears the four view fields after the base class has done its own
 * clearing.
 */
package com.welrato.ui.resetpassword;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;

public class ResetPasswordFragment$$ViewBinder<T extends com.welrato.ui.resetpassword.ResetPasswordFragment> extends BaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails here if the layout has no view with that id, so renaming an id in the
    // layout must be matched in this method.
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBackIv' and method 'onBackClicked'");
    target.mBackIv = finder.castView(view, R.id.back, "field 'mBackIv'");
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so one quick double tap cannot trigger two back actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onBackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelTv' and method 'onBackClicked'");
    target.mCancelTv = finder.castView(view, R.id.cancel, "field 'mCancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the view fields are cleared; the click listeners stay attached to the views themselves.
    target.mViewPager = null;
    target.mIndicator = null;
    target.mBackIv = null;
    target.mCancelTv = null;
  }
}
