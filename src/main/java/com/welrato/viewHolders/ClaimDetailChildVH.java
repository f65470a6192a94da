/*
 * Shows one procedure line of a claim. bindClaimDetails writes the description, four amounts
 * prefixed with "$ " and a reformatted post date into the views bound in the constructor. It shows
 * the extra amount block only for one plan type. As a ChildViewHolder of the expandable recycler
 * library, this row sits under a group row.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ClaimDetailChildVH extends ChildViewHolder {

  @Bind(R.id.ProcDescription)
  FontTextView mProcDescriptionTv;

  @Bind(R.id.AllowedAmount)
  FontTextView mAllowedAmountTv;

  @Bind(R.id.CoPayAmount)
  FontTextView mCoPayAmountTv;

  @Bind(R.id.CoInsuranceAmt)
  FontTextView mCoInsuranceAmtTv;

  @Bind(R.id.DeductAmount)
  FontTextView mDeductAmountTv;

  @Bind(R.id.PostDate)
  FontTextView mPostDateTv;
  /**
   * Container that bindClaimDetails shows or hides as a whole, depending on planType.
   */
  @Bind(R.id.claimDetails_cca)
  LinearLayout mclaimDetails_cca;

  public ClaimDetailChildVH(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bindClaimDetails(String procedureDescription, String allowedAmount, String copayAmount,
                               String coInsuranceAmount, String deductAmount, String postDate, String planType) throws ParseException {

    // The comparison ignores case, so "HRP" and "hrp" both make the block visible. Any other value
    // hides it with GONE, which also removes its space. Both states are set because holders are
    // reused for different rows.
    if (planType.toLowerCase().equals("hrp")) {
      mclaimDetails_cca.setVisibility(View.VISIBLE);
    } else {
      mclaimDetails_cca.setVisibility(View.GONE);
    }


    Calendar c = Calendar.getInstance();
    DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

    // postDate must match this pattern, a date then a literal T then a time to the second, or
    // parse throws ParseException out of this method. The output pattern keeps only month, day and
    // four-digit year. A null postDate shows " - " instead.
    DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    mProcDescriptionTv.setText(procedureDescription);
    mAllowedAmountTv.setText("$ " + allowedAmount);
    mCoPayAmountTv.setText("$ " + copayAmount);
    mCoInsuranceAmtTv.setText("$ " + coInsuranceAmount);
    mDeductAmountTv.setText("$ " + deductAmount);
    mPostDateTv.setText(postDate != null ? df.format(inputDateFormat.parse(postDate)) : " - ");

  }
}
