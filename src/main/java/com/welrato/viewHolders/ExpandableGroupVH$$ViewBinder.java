/*
 * Binds the indicator image and the divider of an expandable group header into an
 * ExpandableGroupVH, and nulls both on unbind. EligibilityHistoryGroupVH's binder calls both
 * methods before its own work.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ExpandableGroupVH$$ViewBinder<T extends ExpandableGroupVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'mArrowIV'");
    target.mArrowIV = finder.castView(view, R.id.indicator, "field 'mArrowIV'");
    view = finder.findRequiredView(source, R.id.divider, "field 'mDividerV'");
    // The divider is kept as a plain View, so it needs no cast.
    target.mDividerV = view;
  }

  @Override public void unbind(T target) {
    target.mArrowIV = null;
    target.mDividerV = null;
  }
}
