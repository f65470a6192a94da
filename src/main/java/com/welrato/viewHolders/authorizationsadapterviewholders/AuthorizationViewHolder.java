/*
 * Displays one authorization search result as an expandable group row. bindResult draws the month
 * and day in the circle and sets the type text. It also turns the event status into a localized
 * label, resets the indicator to the up chevron and picks the circle background from the review
 * decision. expand and collapse only swap the chevron image.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.SearchResult;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.views.CircularTextView;
import com.welrato.views.FontTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import viewholder.BaseViewHolder;

public class AuthorizationViewHolder extends BaseViewHolder {

    @BindDrawable(R.drawable.chevron_up)
    Drawable chevronUpDrawable;
    @BindDrawable(R.drawable.chevron_down)
    Drawable chevronDownDrawable;

    @Bind(R.id.indicator)
    ImageView indicatorImageView;
    @Bind(R.id.circleDate)
    CircularTextView circleDateTextView;
    @Bind(R.id.authType)
    FontTextView authTypeTextView;
    @Bind(R.id.eventStatus)
    FontTextView eventStatusTextView;

    /**
     * Kept from the constructor for the string lookups in setEventStatus.
     */
    private Context context;

    public AuthorizationViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void expand() {
        indicatorImageView.setImageDrawable(chevronUpDrawable);
    }

    @Override
    public void collapse() {
        indicatorImageView.setImageDrawable(chevronDownDrawable);
    }

    public void bindResult(ExpandableGroupWrapper<SearchResult> searchResult, String authType) {
        SearchResult model = searchResult.get();
        // "LLL" gives the standalone abbreviated month and "d" the unpadded day, split by a
        // newline so they sit on two lines in the circle. A fresh formatter per bind keeps rows
        // from sharing formatter state.
        SimpleDateFormat dateFormat = new SimpleDateFormat("LLL\nd", Locale.getDefault());
        circleDateTextView.setText(dateFormat.format(model.YearMonthDay));
        authTypeTextView.setText(authType);
        setEventStatus(authType, model.eventStatus);
        // Binding resets the indicator to the up chevron, and later expand or collapse calls
        // change it.
        indicatorImageView.setImageDrawable(chevronUpDrawable);
        setCircleBackground(model.reviewDecision);
    }

    private void setEventStatus(String authType, String eventStatus) {
        String status;
        // The vision type takes precedence over any status and shows see_pcp. authType must be
        // non-null, since equals is called on it.
        if (authType.equals(context.getString(R.string.authorizations_vision))) {
            status = context.getString(R.string.see_pcp);
        } else if ("Approved".equals(eventStatus)) {
            status = context.getString(R.string.approved);
        } else if ("In Progress".equals(eventStatus)) {
            status = context.getString(R.string.in_progress);
        } else if ("Canceled".equals(eventStatus)) {
            status = context.getString(R.string.canceled);
        } else if ("Denied".equals(eventStatus)) {
            status = context.getString(R.string.denied);
        } else {
            status = eventStatus;
        }
        eventStatusTextView.setText(status);
    }

    private void setCircleBackground(String reviewDecision) {
        // 2 marks an approved authorization, 1 any other decision
        int state = "Approved".equals(reviewDecision) ? 2 : 1;
        // A null or any non-"Approved" decision lands on state 1.
        circleDateTextView.setBackgroundState(state);
    }
}
