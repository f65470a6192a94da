/*
 * Shows one immunization entry as a child row by writing three given strings into views bound in
 * the constructor.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ImmunizationERVChildVH extends ChildViewHolder {

    @Bind(R.id.index)
    FontTextView mIndexTv;

    @Bind(R.id.dateGiven)
    FontTextView mDateGivenTv;

    @Bind(R.id.txtDate)
    FontTextView mDateTv;

    public ImmunizationERVChildVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindValues(String index, String date, String type) {
        mIndexTv.setText(index);
        mDateTv.setText(date);
        // The type argument goes to the view bound to R.id.dateGiven and the date to R.id.txtDate,
        // so callers must pass the arguments in that order.
        mDateGivenTv.setText(type);
    }
}
