/*
 * Copies the four text views of a course resource row into CourseResourceVH: name, type,
 * description and path. findRequiredView fails if any id is absent, and unbind nulls all four
 * fields. This binder runs through ButterKnife.bind in the holder's constructor.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class CourseResourceVH$$ViewBinder<T extends CourseResourceVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtResourceName, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.txtResourceName, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.txtType, "field 'mTypeTv'");
    target.mTypeTv = finder.castView(view, R.id.txtType, "field 'mTypeTv'");
    view = finder.findRequiredView(source, R.id.txtDescription, "field 'mDescriptionTv'");
    target.mDescriptionTv = finder.castView(view, R.id.txtDescription, "field 'mDescriptionTv'");
    view = finder.findRequiredView(source, R.id.txtResourcePath, "field 'mPathTv'");
    target.mPathTv = finder.castView(view, R.id.txtResourcePath, "field 'mPathTv'");
  }

  @Override
  public void unbind(T target) {
    target.mNameTv = null;
    target.mTypeTv = null;
    target.mDescriptionTv = null;
    target.mPathTv = null;
  }
}
