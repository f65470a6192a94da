/*
 * Correspondence entry that adds a label date and a marketing id string to the fields of
 * CorrespondenceDetails.
 */
package com.welrato.data.network.model;

public class CorrespondenceLabel extends CorrespondenceDetails {
    public String LabelDate;
    public String MarketingId;

    public CorrespondenceLabel(String headerName) {
        super(headerName);
    }
}
