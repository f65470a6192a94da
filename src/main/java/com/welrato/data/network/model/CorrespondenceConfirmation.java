/*
 * Correspondence entry that adds a confirmation date string to the course and registration fields
 * of CorrespondenceDetails.
 */
package com.welrato.data.network.model;

public class CorrespondenceConfirmation extends CorrespondenceDetails {

    public String ConfirmationDate;

    public CorrespondenceConfirmation(String headerName) {
        super(headerName);
    }
}
