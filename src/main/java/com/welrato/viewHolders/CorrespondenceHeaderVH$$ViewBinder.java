/*
 * Binds the single title view of CorrespondenceHeaderVH and nulls it on unbind. findRequiredView
 * fails if title_tv is absent. ButterKnife finds this class by name when the holder's constructor
 * binds.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CorrespondenceHeaderVH$$ViewBinder<T extends CorrespondenceHeaderVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
  }
}
