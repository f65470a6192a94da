/*
 * Header row of one prescription group. It shows the order date, drug name, metric quantity and an
 * optional reminder clock, then sets the group's expanded state to match the caller's flag.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import app.survey.helpers.DateUtils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.welrato.R;
import com.welrato.data.network.model.Prescription;
import com.welrato.viewHolders.ExpandableGroupVH;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

import java.util.Date;
import java.util.Locale;

public class PharmacyInfoGroupVH extends ExpandableGroupVH
{
  @Bind(R.id.txtDate)
  CircularTextView mDateCT;
  @Bind(R.id.drug_name)
  FontTextView mDrugNameFT;
  @Bind(R.id.quantity)
  FontTextView mQuantityFT;
  @Bind(R.id.ic_active_reminder)
  ImageView mClockIV;
  
  public PharmacyInfoGroupVH(View itemView)
  {
    // This constructor makes no ButterKnife.bind call of its own, so the four views must already
    // be bound before bindPrescription runs.
    super(itemView);
  }
  
  private void bindDetails(Date date, String drugName, String quantity, boolean showClock)
  {
    String formattedDate = DateUtils.formatWithPattern(date, DateUtils.monthDayFormat, Locale.getDefault());
    this.mDateCT.setText(formattedDate);
    this.mDrugNameFT.setText(drugName);
    this.mQuantityFT.setText(quantity);
    // INVISIBLE rather than GONE keeps the icon's space, so text does not shift between rows with
    // and without a reminder.
    this.mClockIV.setVisibility(showClock ? View.VISIBLE : View.INVISIBLE);
  }
  
  public void bindPrescription(Prescription prescription, boolean showClock, boolean expanded)
  {
    bindDetails(prescription.getOrderDate(), prescription.getDrugName(), prescription.getMetricQuantity(), showClock);
    // Both branches set the state, so a reused holder never keeps the previous group's expansion.
    if (expanded)
    {
      expand();
      return;
    }
    collapse();
  }
}
