/*
 * Pairs a section title with the ClaimOverview list that sits under it; both are stored as passed,
 * with no setters or copy, so the list is shared with the caller.
 */
package com.welrato.models;

import com.welrato.data.network.model.ClaimOverview;

import java.util.ArrayList;

public class MedicalClaimWrapper {
    private String mSectionTitle;
    private ArrayList<ClaimOverview> mClaimHeaders;

    public MedicalClaimWrapper(String sectionTitle, ArrayList<ClaimOverview> claimHeaders) {
        this.mSectionTitle = sectionTitle;
        this.mClaimHeaders = claimHeaders;
    }

    public ArrayList<ClaimOverview> getClaimHeaders() {
        return mClaimHeaders;
    }

    public String getSectionTitle() {
        return mSectionTitle;
    }
}
