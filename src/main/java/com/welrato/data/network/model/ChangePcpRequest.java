package com.welrato.data.network.model;

public class ChangePcpRequest
{
    /**
     * The constructor never applies this default; callers pass it as selectedTermReason
     * themselves.
     */
    public final static String SELECTED_TERM_REASON_DEFAULT_VALUE = "1MOTH";

    @b5.c_2("NewDirectoryID") private String newDirectoryID;
    @b5.c_2("NewNPI") private String newNPI;
    @b5.c_2("SelectedTermReason") private String selectedTermReason;

    public ChangePcpRequest(String newDirectoryID, String newNPI, String selectedTermReason)
    {
        this.newDirectoryID = newDirectoryID;
        this.newNPI = newNPI;
        this.selectedTermReason = selectedTermReason;
    }
}
