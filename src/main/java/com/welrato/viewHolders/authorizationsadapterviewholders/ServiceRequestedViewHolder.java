/*
 * Child row of an expandable list that shows the requested service. The constructor binds the text
 * view, and setServiceRequested writes the caller's string to it.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ServiceRequestedViewHolder extends ChildViewHolder {

    @Bind(R.id.id_service_requested)
    TextView serviceRequestedTextView;

    public ServiceRequestedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setServiceRequested(String serviceRequested) {
        serviceRequestedTextView.setText(serviceRequested);
    }
}
