/*
 * Child row of an expandable list that shows one referral code. The constructor binds the text
 * view so that setReferralCode can rewrite it on every rebind.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ReferralCodeViewHolder extends ChildViewHolder {

    @Bind(R.id.id_referral_code)
    TextView referralCodeTextView;

    public ReferralCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setReferralCode(String referralCode) {
        referralCodeTextView.setText(referralCode);
    }
}
