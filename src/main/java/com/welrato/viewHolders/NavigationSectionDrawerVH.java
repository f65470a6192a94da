/*
 * Shows the heading of one section of the navigation drawer; setLabel takes a string resource id,
 * not text, and sets it on the label bound in the constructor.
 */
package com.welrato.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.views.FontTextView;

/**
 * Description: View Holder for the section items of the NavigationDrawerAdapter
 */

public class NavigationSectionDrawerVH extends RecyclerView.ViewHolder
{

    @Bind(R.id.label)
    FontTextView mLabelTv;

    public NavigationSectionDrawerVH(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setLabel(int label)
    {
        mLabelTv.setText(label);
    }
}
