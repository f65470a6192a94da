/*
 * Shows one eligibility history entry as a child row of an expandable list. It copies the PCP
 * name, PCP id and status description of an EligibilityHistory into three text views that
 * ButterKnife binds in the constructor.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.EligibilityHistory;
import com.welrato.views.FontTextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class EligibilityHistoryChildVH extends ChildViewHolder {

    @Bind(R.id.doctorName)
    FontTextView mDoctorNameTv;

    @Bind(R.id.doctorId)
    FontTextView mDoctorIdTv;

    @Bind(R.id.status)
    FontTextView mStatusTv;

    public EligibilityHistoryChildVH(View itemView) {
        super(itemView);
        // Fills the fields that bindHistory writes, so it has to happen before any bindHistory
        // call.
        ButterKnife.bind(this, itemView);
    }

    public void bindHistory(EligibilityHistory history) {
        mDoctorNameTv.setText(history.PcpName);
        mDoctorIdTv.setText(history.PcpId);
        mStatusTv.setText(history.StatusDescription);
    }
}
