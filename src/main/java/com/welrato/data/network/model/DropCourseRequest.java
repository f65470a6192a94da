/*
 * Request body that changes a course registration status and gives a drop reason id.
 */
package com.welrato.data.network.model;

public class DropCourseRequest {
    /**
     * Defaults to Self, and the constructor never changes it.
     */
    public String UpdateByUserId = "Self";
    public int RegistrationStatusId;
    public int DropReasonId;

    public DropCourseRequest(int statusId, int reasonId) {
        this.RegistrationStatusId = statusId;
        this.DropReasonId = reasonId;
    }
}
