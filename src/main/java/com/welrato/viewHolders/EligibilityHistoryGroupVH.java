/*
 * Shows the header of one eligibility period in an expandable list as a date range, with the arrow
 * and divider set for its expanded state. bindGroup reads the EligibilityHistory from its wrapper
 * and writes the text, icon and divider in one pass.
 */
package com.welrato.viewHolders;

import app.survey.helpers.DateUtils;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;

import com.welrato.R;
import com.welrato.data.network.model.EligibilityHistory;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.views.FontTextView;

public class EligibilityHistoryGroupVH extends ExpandableGroupVH {

    @Bind(R.id.dates)
    FontTextView mDatesTv;

    @BindString(R.string.present)
    String mTermination;

    public EligibilityHistoryGroupVH(View itemView) {
        // The superclass constructor calls ButterKnife.bind(this, ...), which binds by runtime
        // class, so mDatesTv and mTermination are filled there too.
        super(itemView);
    }

    public void bindGroup(ExpandableGroupWrapper<EligibilityHistory> groupWrapper, boolean expanded) {
        EligibilityHistory group = groupWrapper.get();

        String formattedTermDate = DateUtils.formatDate(group.TerminationDate, "LLL dd, yyyy");
        // When formatDate gives "-" for the termination date, the present string takes its place.
        // The result reads, for example, "Jan 05, 2020 to " followed by that string.
        if (formattedTermDate != null && formattedTermDate.equals("-")) {
            formattedTermDate = mTermination;
        }

        String datesRange = String.format("%s to %s",
                DateUtils.formatDate(group.EffectiveDate, "LLL dd, yyyy"),
                formattedTermDate);

        int iconResId = expanded ? R.drawable.chevron_down : R.drawable.chevron_up;
        // Expanded shows chevron_down and the divider. Collapsed shows chevron_up and removes the
        // divider from the layout with GONE.
        int dividerVisibility = expanded ? View.VISIBLE : View.GONE;

        mDatesTv.setText(datesRange);
        mArrowIV.setImageResource(iconResId);
        mDividerV.setVisibility(dividerVisibility);
    }
}
