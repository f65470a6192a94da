/*
 * Gson model for one phone contact entry: additional info, hours, a phone number, a phone type and
 * a phone value, each read from its camelCase JSON key.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoveredCalifornium {

    /**
     * All five fields are Strings, so nothing here parses or checks the JSON values; hours and
     * numbers are kept exactly as received.
     */
    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;
    @Expose
    @SerializedName("hours")
    private String hours;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("phoneType")
    private String phoneType;
    /**
     * phoneValue is stored separately from phoneNumber. Nothing here derives one from the other,
     * so each must be set on its own.
     */
    @Expose
    @SerializedName("phoneValue")
    private String phoneValue;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneValue() {
        return phoneValue;
    }

    public void setPhoneValue(String phoneValue) {
        this.phoneValue = phoneValue;
    }

}
