/*
 * Shows the patient header of an immunization list. bindImmunization copies the subscriber number,
 * full name and gender from an Immunization and shows the formatted birth date with its middle
 * characters masked. The known reaction field always gets a fixed value.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.views.FontTextView;

import viewholder.BaseViewHolder;

public class ImmunizationERVHeaderGroupVH extends BaseViewHolder {

    @Bind(R.id.iehpId)
    FontTextView mIehpIdTv;

    @Bind(R.id.txtPatientName)
    FontTextView mPatientNameTv;

    @Bind(R.id.txtBirthdate)
    FontTextView mBirthDateTv;

    @Bind(R.id.txtGender)
    FontTextView mGenderTv;

    @Bind(R.id.txtKnownReaction)
    FontTextView mKnownReactionTv;

    public ImmunizationERVHeaderGroupVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindImmunization(Immunization group) {
        mIehpIdTv.setText(group.getSubscriberNumber());
        mPatientNameTv.setText(group.getFullName());

        // Only the first and last characters of the formatted birth date stay readable, so a
        // ten-character "01/02/1990" shows as "0XXXXXXXX0".
        mBirthDateTv.setText(maskMiddle(group.getDateOfBirthFormatted()));
        mGenderTv.setText(group.getGender());
        mKnownReactionTv.setText("N/A");
    }

    // Replaces every character except the first and last with 'X'
    private String maskMiddle(String str) {
        StringBuilder s = new StringBuilder(str);
        // The loop covers indexes 1 through length minus 2, so strings of zero, one or two
        // characters come back unchanged.
        for(int i = 1; i < s.length() - 1; i++) {
            s.setCharAt(i,'X');
        }
        return s.toString();
    }
}
