/*
 * Copies the seven views of a claim detail child row from an inflated layout into the matching
 * package-private fields of ClaimDetailChildVH, and clears them again on unbind. ButterKnife finds
 * this class by the holder's class name plus the $$ViewBinder suffix when ClaimDetailChildVH's
 * constructor calls ButterKnife.bind, so bind runs during construction of the holder.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

public class ClaimDetailChildVH$$ViewBinder<T extends ClaimDetailChildVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is missing from source, and castView converts the found view to the field's declared type,
   * which is FontTextView or LinearLayout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ProcDescription, "field 'mProcDescriptionTv'");
    target.mProcDescriptionTv = finder.castView(view, R.id.ProcDescription, "field 'mProcDescriptionTv'");
    view = finder.findRequiredView(source, R.id.AllowedAmount, "field 'mAllowedAmountTv'");
    target.mAllowedAmountTv = finder.castView(view, R.id.AllowedAmount, "field 'mAllowedAmountTv'");
    view = finder.findRequiredView(source, R.id.CoPayAmount, "field 'mCoPayAmountTv'");
    target.mCoPayAmountTv = finder.castView(view, R.id.CoPayAmount, "field 'mCoPayAmountTv'");
    view = finder.findRequiredView(source, R.id.CoInsuranceAmt, "field 'mCoInsuranceAmtTv'");
    target.mCoInsuranceAmtTv = finder.castView(view, R.id.CoInsuranceAmt, "field 'mCoInsuranceAmtTv'");
    view = finder.findRequiredView(source, R.id.DeductAmount, "field 'mDeductAmountTv'");
    target.mDeductAmountTv = finder.castView(view, R.id.DeductAmount, "field 'mDeductAmountTv'");
    view = finder.findRequiredView(source, R.id.PostDate, "field 'mPostDateTv'");
    target.mPostDateTv = finder.castView(view, R.id.PostDate, "field 'mPostDateTv'");
    view = finder.findRequiredView(source, R.id.claimDetails_cca, "field 'mclaimDetails_cca'");
    target.mclaimDetails_cca = finder.castView(view, R.id.claimDetails_cca, "field 'mclaimDetails_cca'");
  }

  /**
   * Nulls every field that bind set, so an unbound holder no longer references any of these views.
   */
  @Override
  public void unbind(T target) {
    target.mProcDescriptionTv = null;
    target.mAllowedAmountTv = null;
    target.mCoPayAmountTv = null;
    target.mCoInsuranceAmtTv = null;
    target.mDeductAmountTv = null;
    target.mPostDateTv = null;
    target.mclaimDetails_cca = null;
  }
}
