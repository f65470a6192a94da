/*
 * Binds a prescription reminder row by looking up its message and close views and storing them on
 * the holder, and clears both on unbind. It reuses the txtNotification and closeNotification ids,
 * so the prescription layout must define views with those ids and matching types.
 */
package com.welrato.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class HomeFragment$PrescriptionHolder$$ViewBinder<T extends HomeFragment.PrescriptionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.txtNotification, "field 'mPrescriptionTv'");
    target.mPrescriptionTv = finder.castView(view, R.id.txtNotification, "field 'mPrescriptionTv'");
    view = (View) finder.findRequiredView(source, R.id.closeNotification, "field 'mClosePrescriptionIv'");
    target.mClosePrescriptionIv = finder.castView(view, R.id.closeNotification, "field 'mClosePrescriptionIv'");
  }

  @Override
  public void unbind(T target) {

    target.mPrescriptionTv = null;
    target.mClosePrescriptionIv = null;
  }
}
