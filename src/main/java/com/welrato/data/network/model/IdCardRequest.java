/*
 * ID card request record whose getters pass ISO date strings through DateUtils.isoToUsDateSafe,
 * with fallbacks for some missing values.
 */
package com.welrato.data.network.model;

import com.welrato.IEHPApplication;
import com.welrato.R;
import app.survey.helpers.DateUtils;

public class IdCardRequest {
    public boolean IsCancelled;
    public String CancelledAt;
    public String CreatedBy;
    public String DateRequested;
    public String DateShipped;
    public int ID;
    public int MemberIdCardRequestKey;
    public String MemberNumber;

    public boolean IsCancelled() {
        return IsCancelled;
    }

    public String getCancelledAt() {
        // A null CancelledAt becomes an empty string rather than being passed to the converter.
        return CancelledAt != null ? DateUtils.isoToUsDateSafe(CancelledAt) : "";
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getDateMailed() {
        // A null DateShipped shows the app's pending string resource in place of a date.
        return DateShipped != null ? DateUtils.isoToUsDateSafe(DateShipped) :
                IEHPApplication.getStringFrom(R.string.paren_pending);
    }

    public String getDateRequested() {
        return DateUtils.isoToUsDateSafe(DateRequested);
    }

    /**
     * Returns the stored text unchanged, unlike getDateMailed, which formats the same field.
     */
    public String getDateShipped() {
        return DateShipped;
    }

    public int getID() {
        return ID;
    }

    public int getMemberIdCardRequestKey() {
        return MemberIdCardRequestKey;
    }

}
