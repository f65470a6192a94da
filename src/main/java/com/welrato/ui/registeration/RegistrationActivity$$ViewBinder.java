/*
 * Connects RegistrationActivity's layout to its fields: bind looks up each required view by id,
 * casts it to the field's type and stores it, and gives the cancel and back views debounced click
 * listeners that both call onBackClicked. unbind nulls the five stored fields and leaves the
 * listeners on the views.
 */
package com.welrato.ui.registeration;

import com.welrato.views.PageIndicator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.views.NonSwipeableViewPager;

public class RegistrationActivity$$ViewBinder<T extends com.welrato.ui.registeration.RegistrationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.<NonSwipeableViewPager>castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mPageIndicator'");
    target.mPageIndicator = finder.<PageIndicator>castView(view, R.id.indicator, "field 'mPageIndicator'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTitleTv'");
    target.mTitleTv = finder.<TextView>castView(view, R.id.tvTitle, "field 'mTitleTv'");
    // One lookup serves both the field and the listener, so the description names both uses.
    view = finder.findRequiredView(source, R.id.cancel, "field 'mCancelTv' and method 'onBackClicked'");
    target.mCancelTv = finder.<TextView>castView(view, R.id.cancel, "field 'mCancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_layout, "field 'mBackLayout'");
    target.mBackLayout = finder.<LinearLayout>castView(view, R.id.back_layout, "field 'mBackLayout'");
    // The back view is looked up only for its listener and is never stored, which is why unbind
    // does not touch it.
    view = finder.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mTitleTv = null;
    target.mCancelTv = null;
    target.mBackLayout = null;
  }
}
