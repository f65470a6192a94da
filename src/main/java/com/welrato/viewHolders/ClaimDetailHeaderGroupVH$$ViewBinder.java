/*
 * Copies the eight header views of a claim detail screen into ClaimDetailHeaderGroupVH's fields:
 * provider, member id, patient name, age, claim number, date, amount paid and status. It clears
 * them all on unbind. ButterKnife locates this class by the holder's class name plus $$ViewBinder
 * when the holder's constructor calls ButterKnife.bind.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ClaimDetailHeaderGroupVH$$ViewBinder<T extends ClaimDetailHeaderGroupVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id makes findRequiredView fail with the quoted field
   * name. castView types each view as the field's FontTextView. Each find and cast pair stands
   * alone, so the order of the pairs does not matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtDoc, "field 'mDoctorNameTv'");
    target.mDoctorNameTv = finder.castView(view, R.id.txtDoc, "field 'mDoctorNameTv'");
    view = finder.findRequiredView(source, R.id.iehpId, "field 'mIehpIdTv'");
    target.mIehpIdTv = finder.castView(view, R.id.iehpId, "field 'mIehpIdTv'");
    view = finder.findRequiredView(source, R.id.txtPatientName, "field 'mPatientNameTv'");
    target.mPatientNameTv = finder.castView(view, R.id.txtPatientName, "field 'mPatientNameTv'");
    view = finder.findRequiredView(source, R.id.txtAge, "field 'mAgeTv'");
    target.mAgeTv = finder.castView(view, R.id.txtAge, "field 'mAgeTv'");
    view = finder.findRequiredView(source, R.id.txtClaimNumber, "field 'mClaimNumberTv'");
    target.mClaimNumberTv = finder.castView(view, R.id.txtClaimNumber, "field 'mClaimNumberTv'");
    view = finder.findRequiredView(source, R.id.txtDateReceived, "field 'mDateReceivedTv'");
    target.mDateReceivedTv = finder.castView(view, R.id.txtDateReceived, "field 'mDateReceivedTv'");
    view = finder.findRequiredView(source, R.id.txtAmountPaid, "field 'mAmountPaidTv'");
    target.mAmountPaidTv = finder.castView(view, R.id.txtAmountPaid, "field 'mAmountPaidTv'");
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'mClaimStatusTv'");
    target.mClaimStatusTv = finder.castView(view, R.id.txtStatus, "field 'mClaimStatusTv'");
  }

  /**
   * Drops every view reference assigned in bind, so an unbound holder keeps none of the layout
   * alive.
   */
  @Override
  public void unbind(T target) {
    target.mDoctorNameTv = null;
    target.mIehpIdTv = null;
    target.mPatientNameTv = null;
    target.mAgeTv = null;
    target.mClaimNumberTv = null;
    target.mDateReceivedTv = null;
    target.mAmountPaidTv = null;
    target.mClaimStatusTv = null;
  }
}
