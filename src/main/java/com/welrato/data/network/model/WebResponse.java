/*
 * Wraps a server reply made of a status string, a description and a typed value. Success is
 * decided by the status string alone.
 */
package com.welrato.data.network.model;

public class WebResponse<T>
{
    private static final String SUCCESS = "Success";
    String Description;
    String Status;
    T Value;

    public String getDescription() {
        return Description;
    }

    public T getResult() {
        return Value;
    }

    public boolean isSuccess()
    {
        // The match is exact and case-sensitive. A null or differently cased Status gives false.
        return SUCCESS.equals(Status);
    }

    public void setStatus(boolean isSuccess)
    {
        // Passing false leaves Status as it was, so this cannot clear an earlier success.
        if(isSuccess)
        {
            Status = SUCCESS;
        }
    }
}
