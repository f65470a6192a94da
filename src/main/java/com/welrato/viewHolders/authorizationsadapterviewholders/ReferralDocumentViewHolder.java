/*
 * Child row whose button opens a referral document in the PDF viewer. bindDocument has to run
 * before any click, because the click handler builds the viewer intent from the stored context,
 * search result and file name and then starts it.
 */
package com.welrato.viewHolders.authorizationsadapterviewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.SearchResult;
import com.welrato.ui.pdfviewer.PdfViewerActivity;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class ReferralDocumentViewHolder extends ChildViewHolder {

    private Context context;
    private SearchResult searchResult;
    private String referralDocumentFileName;

    public ReferralDocumentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindDocument(Context context, SearchResult searchResult, String
            referralDocumentFileName) {
        this.context = context;
        this.searchResult = searchResult;
        this.referralDocumentFileName = referralDocumentFileName;
    }

    @OnClick(R.id.referral_document_button)
    void onClickReferralDocumentButton() {
        // The name passed on is the first and last names joined with no space, so "A" and "B"
        // become "AB".
        Intent intent = PdfViewerActivity.createReferralIntent(context, searchResult.eventNumber, referralDocumentFileName, searchResult.memberFirstName + searchResult.memberLastName);
        context.startActivity(intent);
    }
}
