/*
 * Extends the generated binder of ExpandableGroupVH, so the fields inherited from that class are
 * bound by the parent binder. It then adds the row's own procedure, date and index views.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ClaimDetailRowGroupVH$$ViewBinder<T extends ClaimDetailRowGroupVH> extends ExpandableGroupVH$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so inherited fields are set before this row's own. unbind mirrors
    // this by clearing the parent's fields before its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.txtProcedure, "field 'mProcedureTv'");
    target.mProcedureTv = finder.castView(view, R.id.txtProcedure, "field 'mProcedureTv'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.txtDate, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.index, "field 'mIndexTv'");
    target.mIndexTv = finder.castView(view, R.id.index, "field 'mIndexTv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mProcedureTv = null;
    target.mDateTv = null;
    target.mIndexTv = null;
  }
}
