/*
 * Header row of the pharmacy benefit screen. At construction it reads the line of business from
 * the session's login response and hides or relabels the member access, drug history, request form
 * and prescription exception views to match. Its click handlers forward taps to the adapter's
 * PharmacyListener, choosing the callback from the same stored lob.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.utils.Utils;

import adapter.PharmacyBenefitAdapter;

import session.SessionManager;

import viewholder.BaseViewHolder;

public class PharmacyInfoHeaderVH extends BaseViewHolder
{
  private PharmacyBenefitAdapter.PharmacyListener listener;

  @Bind(R.id.layoutPrescriptionException)
  RelativeLayout prescriptionException;

  @Bind(R.id.planAccess)
  TextView planAccessLabel;

  @Bind(R.id.memberAccess)
  TextView planMemberAccessLabel;
  /**
   * Stays empty when no login response exists. It is read by the constructor and by two click
   * handlers.
   */
  private String lob = "";

  @Bind(R.id.mcrDrugHistory)
  LinearLayout mcrDrugHistoryLayout;

  @Bind(R.id.request_formTv)
  TextView requestFormTextView;

  public PharmacyInfoHeaderVH(View itemView, PharmacyBenefitAdapter.PharmacyListener listener)
  {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
    // Only the root item view is disabled; the child layouts keep their own click listeners.
    itemView.setEnabled(false);

    ResponseLogin loginResponse = SessionManager.getInstance().getLoginResponse();
    if (loginResponse != null) {
      this.lob = loginResponse.getLob();
    }
    Log.d("HERE","-------------------------------------------------------------\u2192 PHARMACY: "+this.lob);

    // Branches are checked in order. An isDSNP lob takes the first. Any other lob outside the
    // Magellan group takes the second. A Magellan-group lob changes nothing unless Magellan is
    // enabled, in which case only the exception layout is hidden.
    if (Utils.isDSNP(this.lob)) {
      this.planMemberAccessLabel.setText(R.string.med_impact);
      this.requestFormTextView.setText(R.string.prescription_exceptions_form_dsnp);
      this.mcrDrugHistoryLayout.setVisibility(View.GONE);
      this.planAccessLabel.setText(R.string.med_impact);
    } else if (!Utils.isMagellanGroup(this.lob)) {
      this.planMemberAccessLabel.setText(R.string.dualchoice_member_access_button);
      this.mcrDrugHistoryLayout.setVisibility(View.GONE);
    } else if (Utils.isMagellanEnabled()) {
      this.prescriptionException.setVisibility(View.GONE);
    }

    // Runs after the branches, so an mcl lob gets the medi_cal_member_access label whatever label
    // a branch set.
    if (this.lob.toLowerCase().equals("mcl")) {
      this.planMemberAccessLabel.setText(R.string.medi_cal_member_access);
    }
  }

  @OnClick({2131297083})
  public void onClickDrugHistory()
  {
    // With a null listener this handler, like the others, does nothing.
    if (this.listener != null) {
      this.listener.onDrugHistoryClicked();
    }
  }

  @OnClick({2131296998})
  public void onClickFormulary()
  {
    if (this.listener != null) {
      this.listener.onFormularyClicked();
    }
  }

  @OnClick({2131297005})
  public void onClickMemberAccess()
  {
    if (this.listener != null){
        // Same priority as the constructor, so a Magellan-group lob with Magellan disabled falls
        // through to onMemberAccessClicked.
        if (Utils.isDSNP(this.lob)) {
            this.listener.onDsnpMemberAccessClicked();
        } else if (Utils.isMagellanEnabled() && Utils.isMagellanGroup(this.lob)) {
            this.listener.onMagellanMemberAccessClicked();
        } else {
            this.listener.onMemberAccessClicked();
        }
    }
  }

  @OnClick({2131297001})
  public void onClickPharmBenefits()
  {
    if (this.listener != null) {
      this.listener.onPharmacyBenefitsClicked();
    }
  }

  @OnClick({2131297006})
  public void onClickPrescriptionException()
  {
      if (this.listener != null) {
        if (Utils.isDSNP(this.lob)) {
            this.listener.onDsnpPrescriptionExceptionClicked();
        } else {
            this.listener.onPrescriptionExceptionClicked();
        }
      }
  }
}
