/*
 * Binds the single section-name text view of a YearVH and clears it on unbind. A layout without
 * R.id.sectionName makes bind throw.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

public class YearVH$$ViewBinder<T extends YearVH>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mYearFT = ((FontTextView)finder.castView((View)finder.findRequiredView(source, R.id.sectionName, "field 'mYearFT'"), R.id.sectionName, "field 'mYearFT'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mYearFT = null;
  }
}
