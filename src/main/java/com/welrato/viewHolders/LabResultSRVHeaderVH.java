/*
 * Shows the year label at the head of one section of the lab test list; the constructor binds the
 * year view at once, so setSectionYear can be called on any built holder.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Description: View Holder for the section header of the Lab Test adapter
 */
public class LabResultSRVHeaderVH extends SectioningAdapter.HeaderViewHolder
{
    @Bind(R.id.sectionYear)
    FontTextView mSectionYearTv;
    public LabResultSRVHeaderVH(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public void setSectionYear(String sectionYear)
    {
        mSectionYearTv.setText(sectionYear);
    }
}
