/*
 * Shows one row of the lab test list: a date block and a count of tests for one LabRequestWrapper,
 * with an optional click handler that hands the wrapper's requests to the adapter's listener. The
 * constructor keeps the root view and binds the fields and strings before populate is called.
 */
package com.welrato.viewHolders;

import android.view.View;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.models.LabRequestWrapper;
import com.welrato.views.FontTextView;

import adapter.LabResultAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Description: View Holder for the rows of the Lab Test section recycler view.
 */

public class LabResultSRVRowVH extends SectioningAdapter.ItemViewHolder
{
    @Bind(R.id.circleDate)
    FontTextView mDateTv;
    @Bind(R.id.testsPerformed)
    FontTextView mTestsPerformedTv;
    @BindString(R.string.tests_performed)
    String mTestsPerformed;
    @BindString(R.string.test_performed)
    String mTestPerformed;
    private View rowView;
    public LabResultSRVRowVH(View itemView)
    {
        super(itemView);
        rowView=itemView;
        ButterKnife.bind(this, itemView);
    }

    public void populate(LabRequestWrapper requestWrapper, boolean hasListener, LabResultAdapter.OnLabResultClickListener listener)
    {
        // "LLL\ndd" gives the month abbreviation in the device locale, a line break, then a
        // two-digit day; a key on the fifth of March gives "Mar" over "05" in English.
        DateFormat dateFormat = new SimpleDateFormat("LLL\ndd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // The wrapper's key is read as epoch milliseconds.
        calendar.setTimeInMillis(requestWrapper.getKey());
        int resultsCount = requestWrapper.getLabRequests().size();
        // Only counts above one take the plural label, so 0 and 1 both use the singular one; 3
        // results give "3" followed by the plural label.
        String resultLabel = resultsCount > 1 ? mTestsPerformed: mTestPerformed;
        String title = String.format(Locale.US, "%d %s", resultsCount, resultLabel);

        mDateTv.setText(dateFormat.format(calendar.getTime()));
        mTestsPerformedTv.setText(title);
        // The root view is the click target, so a tap anywhere on the row reports the whole
        // request list.
        if (hasListener)
        {
            rowView.setOnClickListener(view -> onWrapperClicked(listener, requestWrapper, view));
        }

    }

    private static void onWrapperClicked(LabResultAdapter.OnLabResultClickListener listener, LabRequestWrapper LabRequestWrapper, View view)
    {
        listener.onLabResultClicked(view, LabRequestWrapper.getLabRequests());
    }
}
