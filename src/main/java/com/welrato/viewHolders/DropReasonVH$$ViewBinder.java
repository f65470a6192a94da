/*
 * Binds the check image and reason text of a drop-reason row into a DropReasonVH by id through the
 * finder, and nulls both fields on unbind.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class DropReasonVH$$ViewBinder<T extends DropReasonVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If ivCheck is missing from source, binding fails here with the field name in the message.
    view = finder.findRequiredView(source, R.id.ivCheck, "field 'mCheckIv'");
    target.mCheckIv = finder.castView(view, R.id.ivCheck, "field 'mCheckIv'");
    view = finder.findRequiredView(source, R.id.drop_reason_tv, "field 'mDropReasonTv'");
    target.mDropReasonTv = finder.castView(view, R.id.drop_reason_tv, "field 'mDropReasonTv'");
  }

  @Override public void unbind(T target) {
    target.mCheckIv = null;
    target.mDropReasonTv = null;
  }
}
