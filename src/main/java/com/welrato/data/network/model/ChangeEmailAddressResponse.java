/*
 * Read-only result of an email change, holding a description, status and value under capitalized
 * field names.
 */
package com.welrato.data.network.model;

public class ChangeEmailAddressResponse
{
    private String Description;
    private String Status;
    private String Value;

    public String getDescription()
    {
        return Description;
    }

    public String getStatus()
    {
        return Status;
    }

    public String getValue()
    {
        return Value;
    }
}
