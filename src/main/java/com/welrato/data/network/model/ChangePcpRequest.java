/*
 * Request body that carries a new directory ID, NPI and term reason under the Gson keys shown. All
 * three values are fixed by the only constructor.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ChangePcpRequest
{
    /**
     * Callers can pass this as selectedTermReason when no other reason is chosen.
     */
    public final static String SELECTED_TERM_REASON_DEFAULT_VALUE = "1MOTH";

    @SerializedName("NewDirectoryID") private String newDirectoryID;
    @SerializedName("NewNPI") private String newNPI;
    @SerializedName("SelectedTermReason") private String selectedTermReason;

    public ChangePcpRequest(String newDirectoryID, String newNPI, String selectedTermReason)
    {
        this.newDirectoryID = newDirectoryID;
        this.newNPI = newNPI;
        this.selectedTermReason = selectedTermReason;
    }
}
