/*
 * Section header row that shows a year string. Its item view is disabled at construction, and
 * bindYear only sets the text.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

import viewholder.BaseViewHolder;

public class YearVH extends BaseViewHolder
{
  @Bind(R.id.sectionName) FontTextView mYearFT;
  
  public YearVH(View itemView)
  {
    super(itemView);
    ButterKnife.bind(this, itemView);
    itemView.setEnabled(false);
  }
  
  public void bindYear(String year) {
    this.mYearFT.setText(year);
  }
}
