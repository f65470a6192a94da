/*
 * Binds the doctor name, doctor id and status text views of an eligibility history child row into
 * an EligibilityHistoryChildVH. Each view is looked up by id in source and cast to its field type,
 * and unbind nulls all three.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class EligibilityHistoryChildVH$$ViewBinder<T extends EligibilityHistoryChildVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error that findRequiredView raises when the id is
    // absent.
    view = finder.findRequiredView(source, R.id.doctorName, "field 'mDoctorNameTv'");
    target.mDoctorNameTv = finder.castView(view, R.id.doctorName, "field 'mDoctorNameTv'");
    view = finder.findRequiredView(source, R.id.doctorId, "field 'mDoctorIdTv'");
    target.mDoctorIdTv = finder.castView(view, R.id.doctorId, "field 'mDoctorIdTv'");
    view = finder.findRequiredView(source, R.id.status, "field 'mStatusTv'");
    target.mStatusTv = finder.castView(view, R.id.status, "field 'mStatusTv'");
  }

  @Override public void unbind(T target) {
    target.mDoctorNameTv = null;
    target.mDoctorIdTv = null;
    target.mStatusTv = null;
  }
}
