/*
 * Gson fills the public status field from the "status" key. The getter returns it unchanged, or
 * null when the key was absent.
 */
package com.welrato.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The data part of a confidential-communication request submission. status is "Active" or
 * "Inactive" once the member has sent a request.
 */
public class TalsaZoDataStatus implements Serializable {

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
