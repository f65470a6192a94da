/*
 * Extends the expandable group binder for an EligibilityHistoryGroupVH, adding the dates view and
 * the text shown for an open-ended termination date.
 */
package com.welrato.viewHolders;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class EligibilityHistoryGroupVH$$ViewBinder<T extends EligibilityHistoryGroupVH> extends ExpandableGroupVH$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so the arrow and divider fields are set before this class binds its own dates
    // view and present string.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dates, "field 'mDatesTv'");
    target.mDatesTv = finder.castView(view, R.id.dates, "field 'mDatesTv'");
    Context context = finder.getContext(source);
    target.mTermination = context.getResources().getString(R.string.present);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mDatesTv = null;
  }
}
