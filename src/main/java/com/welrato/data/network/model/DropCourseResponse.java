/*
 * Result of a drop request: the registration status, a list of errors and three boolean flags
 * about override, waitlist and Webex.
 */
package com.welrato.data.network.model;

import java.util.ArrayList;

public class DropCourseResponse {

    public int MemberNumber;
    public String RegistrationStatus;
    public ArrayList<DropCourseError> ErrorList;
    public boolean AllowOverride;
    public boolean IsMovedToWaitList;
    public boolean RegisterToWebex;

    /**
     * String values to compare a status against. The interface holds only constants, which are
     * implicitly static and final.
     */
    public interface STATUS {
        String SUCCESS = "success";
        String FAIL = "failed";
    }
}
