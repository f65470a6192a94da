/*
 * Fills the claim header card from a ClaimHeader, combining the header's own fields with values
 * read from static methods on ClaimDetailActivity. The constructor binds the views once through
 * ButterKnife, and bindHeader can then be called for each header shown.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.ClaimDetailActivity;
import com.welrato.models.ClaimHeader;
import com.welrato.views.FontTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import viewholder.BaseViewHolder;

  public class ClaimDetailHeaderGroupVH extends BaseViewHolder {

  @Bind(R.id.txtDoc)
  FontTextView mDoctorNameTv;

  @Bind(R.id.iehpId)
  FontTextView mIehpIdTv;

  @Bind(R.id.txtPatientName)
  FontTextView mPatientNameTv;

  @Bind(R.id.txtAge)
  FontTextView mAgeTv;

  @Bind(R.id.txtClaimNumber)
  FontTextView mClaimNumberTv;

  @Bind(R.id.txtDateReceived)
  FontTextView mDateReceivedTv;

  @Bind(R.id.txtAmountPaid)
  FontTextView mAmountPaidTv;

  @Bind(R.id.txtStatus)
  FontTextView mClaimStatusTv;

  public ClaimDetailHeaderGroupVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindHeader(ClaimHeader header) {
    // The provider name, net amount and status come from ClaimDetailActivity rather than straight
    // from the header fields. The card therefore shows whatever that class returns at the moment
    // of binding.
    String docName = ClaimDetailActivity.getServiceProviderName(header);
    // First name comes before last name, separated by a comma, so first "A" and last "B" give "A,
    // B".
    String patientName = String.format(
            "%s, %s"
            , header.getMbrFirstName()
            , header.getMbrLastName()
    );
    String age = String.valueOf(header.getMbrAgeAtTimeOfService());
    // The start of the date of service is formatted in the English locale as two-digit month,
    // two-digit day and four-digit year.
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
    String dateReceived = df.format(header.getDateOfServiceStart());

    mDoctorNameTv.setText(docName);
    mIehpIdTv.setText(header.getSubscriberNumber());
    mPatientNameTv.setText(patientName);
    mAgeTv.setText(age);
    mClaimNumberTv.setText(header.getClaimNumber());
    mDateReceivedTv.setText(dateReceived);
    // The amount gets the same "$ " prefix used for the claim detail amounts.
    mAmountPaidTv.setText("$ " + ClaimDetailActivity.getNetAmount());
    mClaimStatusTv.setText(ClaimDetailActivity.getStatusName());
  }
}
