/*
 * Base holder for expandable group headers. ButterKnife binds the arrow and the divider, and
 * expand and collapse switch the arrow between chevron_down and chevron_up and show or hide the
 * divider.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

import viewholder.BaseViewHolder;

public class ExpandableGroupVH extends BaseViewHolder {

    @Bind(R.id.indicator)
    ImageView mArrowIV;

    @Bind(R.id.divider)
    View mDividerV;

    public ExpandableGroupVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void expand() {
        mArrowIV.setImageResource(R.drawable.chevron_down);
        // Storing the drawable id as the tag lets the icon now shown be read back with getTag.
        mArrowIV.setTag(R.drawable.chevron_down);
        mDividerV.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapse() {
        mArrowIV.setImageResource(R.drawable.chevron_up);
        mArrowIV.setTag(R.drawable.chevron_up);
        // INVISIBLE keeps the divider's space in the layout, so the row height stays the same.
        mDividerV.setVisibility(View.INVISIBLE);
    }
}
