/*
 * Holds two string results of a pharmacy exception call. No constructor or setter assigns them, so
 * they stay null unless a reflective JSON parser fills them.
 */
package com.welrato.data.network.model;

public class PharmacyExceptionResponseModel {
    private String primaryKey;
    private String resultRxId;

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getResultRxId() {
        return resultRxId;
    }
}
