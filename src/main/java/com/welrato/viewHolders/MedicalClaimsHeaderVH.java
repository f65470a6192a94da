/*
 * Shows the name at the head of one section of the medical claims list; the constructor binds the
 * name view at once, and setSectionName only replaces its text, so it can be called again on a
 * recycled header.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Description: View Holder for the section row of the Medical claims adapter
 */

public class MedicalClaimsHeaderVH extends SectioningAdapter.HeaderViewHolder
{
    @Bind(R.id.sectionName)
    FontTextView mSectionNameTv;
    public MedicalClaimsHeaderVH(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setSectionName(String sectionName)
    {
        mSectionNameTv.setText(sectionName);
    }
}
