/*
 * Binds the date, drug name, quantity and reminder-clock views of a PharmacyInfoGroupVH, on top of
 * what its ExpandableGroupVH binder sets up. Unbind clears the same four views after the parent's.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.viewHolders.ExpandableGroupVH$$ViewBinder;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

public class PharmacyInfoGroupVH$$ViewBinder<T extends PharmacyInfoGroupVH>
  extends ExpandableGroupVH$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The parent binder runs first, so inherited fields are set before this holder's own views. A
    // missing or wrongly typed view in either binder makes the whole bind throw.
    super.bind(finder, target, source);
    target.mDateCT = ((CircularTextView)finder.castView((View)finder.findRequiredView(source, R.id.txtDate, "field 'mDateCT'"), R.id.txtDate, "field 'mDateCT'"));
    target.mDrugNameFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.drug_name, "field 'mDrugNameFT'"), R.id.drug_name, "field 'mDrugNameFT'"));
    target.mQuantityFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.quantity, "field 'mQuantityFT'"), R.id.quantity, "field 'mQuantityFT'"));
    target.mClockIV = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.ic_active_reminder, "field 'mClockIV'"), R.id.ic_active_reminder, "field 'mClockIV'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Parent fields are released first, in the same order as bind.
    super.unbind(target);
    target.mDateCT = null;
    target.mDrugNameFT = null;
    target.mQuantityFT = null;
    target.mClockIV = null;
  }
}
