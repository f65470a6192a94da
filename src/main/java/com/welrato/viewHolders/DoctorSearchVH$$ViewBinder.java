/*
 * Binds the five views of a doctor search row into a DoctorSearchVH, and clears them again. bind
 * looks up each id in source through the finder and casts the view to the target field's type.
 * unbind sets the same five fields back to null.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class DoctorSearchVH$$ViewBinder<T extends DoctorSearchVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks the id, findRequiredView fails with the quoted field name in its
    // message, so a renamed id breaks binding here.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatarIv'");
    target.mAvatarIv = finder.castView(view, R.id.avatar, "field 'mAvatarIv'");
    view = finder.findRequiredView(source, R.id.txtDocName, "field 'mDoctorNameTv'");
    target.mDoctorNameTv = finder.castView(view, R.id.txtDocName, "field 'mDoctorNameTv'");
    view = finder.findRequiredView(source, R.id.txtSpecialities, "field 'mSpecialitiesTv'");
    target.mSpecialitiesTv = finder.castView(view, R.id.txtSpecialities, "field 'mSpecialitiesTv'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'mAddressTv'");
    target.mAddressTv = finder.castView(view, R.id.txtAddress, "field 'mAddressTv'");
    view = finder.findRequiredView(source, R.id.txtDistance, "field 'mDistanceTv'");
    target.mDistanceTv = finder.castView(view, R.id.txtDistance, "field 'mDistanceTv'");
  }

  @Override public void unbind(T target) {
    // Clears every field set in bind. After this, bindDoctor would write to null views until the
    // holder is bound again.
    target.mAvatarIv = null;
    target.mDoctorNameTv = null;
    target.mSpecialitiesTv = null;
    target.mAddressTv = null;
    target.mDistanceTv = null;
  }
}
