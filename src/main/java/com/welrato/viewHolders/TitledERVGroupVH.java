/*
 * Header row for one category in an expandable list, filling title, divider and arrow from the
 * caller's values in a single bindHeader call.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;

import com.welrato.R;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.views.FontTextView;

public class TitledERVGroupVH extends ExpandableGroupVH {

    @Bind(R.id.categoryName)
    FontTextView mCategoryNameTv;

    public interface CategoryListener {
        void onTypeListSelected(HealthEdTypeList model);
    }

    public TitledERVGroupVH(View itemView) {
        super(itemView);
    }

    public void bindHeader(String typeName, boolean lastGroup, int expandOrCollapseImg) {
        mCategoryNameTv.setText(typeName);
        // Only the last group shows the divider. Any other group hides it with GONE, so it takes
        // no layout space.
        mDividerV.setVisibility(lastGroup ? View.VISIBLE : View.GONE);
        // The caller picks the expanded or collapsed image, so this row keeps no expansion state
        // of its own.
        mArrowIV.setImageResource(expandOrCollapseImg);
    }
}
