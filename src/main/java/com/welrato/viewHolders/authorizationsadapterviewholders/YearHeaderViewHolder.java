/*
 * Section header row showing a year label. The constructor binds the text view, and setYear writes
 * the caller's string unchanged.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

import viewholder.BaseViewHolder;

public class YearHeaderViewHolder extends BaseViewHolder {

    @Bind(R.id.sectionYear)
    TextView sectionYear;

    public YearHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setYear(String year) {
        sectionYear.setText(year);
    }
}
