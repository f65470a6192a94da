/*
 * Holds one group row of an expandable list of immunizations and fills it in from plain values;
 * the index, vaccine and date views come from its binder, while the divider and arrow are
 * inherited.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;

import com.welrato.R;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

/**
 * Description: View Holder for Group of the ExpandableRecyclerView used to showcase the immunizations : Date, Vaccine Name & Circle
 */
public class ImmunizationERVRowGroupVH extends ExpandableGroupVH
{
    @Bind(R.id.index)
    CircularTextView mIndexTv;
    @Bind(R.id.txtVaccine)
    FontTextView mVaccineNameTv;
    @Bind(R.id.txtDate)
    FontTextView mDateTv;
    public ImmunizationERVRowGroupVH(View itemView)
    {
        super(itemView);
    }
    /**
     * Every view is set on each call, so a recycled holder keeps nothing from its previous row;
     * hasDivider false uses GONE, which also removes the divider's space.
     */
    public void populate(String vaccineName, String date,String index,int circleType, boolean hasDivider, int arrowSrc)
    {
        mDateTv.setText(date);
        mVaccineNameTv.setText(vaccineName);
        mIndexTv.setText(index);
        mIndexTv.setBackgroundState(circleType);
        mDividerV.setVisibility(hasDivider ? View.VISIBLE: View.GONE);
        mArrowIV.setImageResource(arrowSrc);
    }

}
