/*
 * Shows one claim in the medical claims list: the service date as month and day, and a filed-by
 * line naming the provider. bind also installs the row's click listener, replacing any listener
 * left on a recycled row.
 */
package com.welrato.viewHolders;

import app.survey.helpers.DateUtils;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.ClaimDetailActivity;
import com.welrato.data.network.model.ClaimOverview;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

import java.util.Calendar;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Description: View Holder for the claims rows of the Medical claims adapter
 */

public class MedicalClaimsItemVH extends SectioningAdapter.ItemViewHolder
{
    @Bind(R.id.txtDate)
    CircularTextView mDateTv;
    @Bind(R.id.txtDoc)
    FontTextView mDoctorInfoTv;
    @BindString(R.string.filed_by)
    String mFiledBy;
    private View rowView;
    public MedicalClaimsItemVH(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rowView=itemView;
    }

    public void bind(ClaimOverview claimOverview, View.OnClickListener onClickListener)
    {
        rowView.setOnClickListener(onClickListener);
        Calendar serviceCalendar = Calendar.getInstance();
        // DateOfService is parsed as a US-style date string by DateUtils; the Calendar only
        // carries the value, since getTime later returns the same instant.
        serviceCalendar.setTime(DateUtils.parseUsDate(claimOverview.DateOfService));
        // mFiledBy is a format string, and the provider name fills its placeholder.
        String filerName = String.format(mFiledBy,ClaimDetailActivity.getProviderName(claimOverview));
        String mothDayText = DateUtils.formatMonthDay(serviceCalendar.getTime());
        mDateTv.setText(mothDayText);
        mDoctorInfoTv.setText(filerName);
    }
}
