/*
 * Correspondence entry that adds a reminder date string to the course and registration fields of
 * CorrespondenceDetails.
 */
package com.welrato.data.network.model;

public class CorrespondenceReminder extends CorrespondenceDetails {

    public String ReminderDate;

    public CorrespondenceReminder(String headerName) {
        super(headerName);
    }
}
