/*
 * One error entry in DropCourseResponse, with a numeric code and a message.
 */
package com.welrato.data.network.model;

public class DropCourseError {
    public int Code;
    public String Message;
}
