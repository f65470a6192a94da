/*
 * Row inside an expanded prescription group that shows one label and value pair: either who filled
 * the prescription or who prescribed it.
 */
package com.welrato.viewHolders.pharmacyBenefitInfo;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.Prescription;
import com.welrato.views.FontTextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class PharmacyInfoChildVH extends ChildViewHolder {
    @Bind(R.id.label) FontTextView mTitleFT;
    @Bind(R.id.value) FontTextView mValueFT;

    @BindString(R.string.doc_title)
    String DOCTOR_TITLE;

    public PharmacyInfoChildVH(final View itemView) {
        super(itemView);
        // Runs PharmacyInfoChildVH$$ViewBinder, which throws if either view id is absent from
        // itemView, so the bind methods below always find views.
        ButterKnife.bind(this, itemView);
    }

    private void bindRow(int labelResId, String value) {
        mTitleFT.setText(labelResId);
        mValueFT.setText(value);
    }

    public void bindFilledBy(String value) {
        bindRow(R.string.filled_by, value);
    }

    public void bindPrescribedBy(Prescription prescription) {
        // The label comes from a string resource, and the value is the prescription's physician
        // name built with the bound doctor title.
        bindRow(R.string.prescribed_by, prescription.getPhysicianFullName(DOCTOR_TITLE));
    }
}
