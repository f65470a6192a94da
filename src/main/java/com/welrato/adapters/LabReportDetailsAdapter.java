/*
 * Shows a list of lab requests in a RecyclerView, with one fixed header row above one row per
 * request. Positions are shifted by one: position 0 is always the header, and position n shows the
 * request at index n-1. onCreateViewHolder picks the header or row layout from the view type given
 * by getItemViewType. onBindViewHolder fills only row holders, setting the test name and the
 * formatted result.
 */
package com.welrato.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.LabRequest;
import com.welrato.views.FontTextView;

import java.util.ArrayList;

public class LabReportDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static int headerType = 0;
    private static int itemType = 1;
    private ArrayList<LabRequest> requests;

    public LabReportDetailsAdapter(ArrayList<LabRequest> requests)
    {
        this.requests = requests;
    }

    @Override
    public int getItemCount()
    {
        // The extra item is the header, so an empty request list still gives a count of 1 and
        // shows the header alone.
        return requests.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return headerType;
        }
        else
        {
            return itemType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (position == 0)
        {
            // The header holder has no fields to fill.
            return;
        }

        // Subtracts one to skip the header; for example, position 3 shows the request at index 2.
        LabRequest request = requests.get(position - 1);

        ((LabReportDetailsViewHolder) holder).bindRequest(request);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Any view type other than itemType gets the header layout.
        if (viewType == itemType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_labresultsdetail, parent, false);

            return new LabReportDetailsViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_labresults_detail, parent, false);

        return new HeaderViewHolder(view);
    }


    class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        public HeaderViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    class LabReportDetailsViewHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.testName) FontTextView mTestNameTv;
        @Bind(R.id.testResult) FontTextView mTestResultTv;

        public LabReportDetailsViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Replaces every literal \.br\ marker with a line break, so "A\.br\B" shows on two lines.
         * A null result shows as an empty string instead of failing.
         */
        private String formatResult(String result) {
            if (result != null)
                return result.replace("\\.br\\", "\n");
            else
                return "";
        }

        public void bindRequest(LabRequest request)
        {
            mTestNameTv.setText(request.getTestDescription());
            mTestResultTv.setText(formatResult(request.getResult()));
        }
    }
}
