/*
 * Fills the label and value text views of a PharmacyInfoChildVH from its item view. It also loads
 * the doctor-title string that is later passed to prescription name formatting, and unbind clears
 * only the two views.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class PharmacyInfoChildVH$$ViewBinder<T extends PharmacyInfoChildVH>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mTitleFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.label, "field 'mTitleFT'"), R.id.label, "field 'mTitleFT'"));
    target.mValueFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.value, "field 'mValueFT'"), R.id.value, "field 'mValueFT'"));
    // Read from the context's resources each time bind runs; unbind leaves this string in place.
    target.DOCTOR_TITLE = finder.getContext(source).getResources().getString(R.string.doc_title);
  }
  
  @Override
  public void unbind(T target)
  {
    target.mTitleFT = null;
    target.mValueFT = null;
  }
}
