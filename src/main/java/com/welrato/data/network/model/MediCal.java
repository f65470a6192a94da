/*
 * Gson-mapped holder for one phone contact entry, with number, value, type, hours and extra info
 * as plain strings and no checks. Any field stays null when its key is missing from the JSON.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediCal
{

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("phoneValue")
    @Expose
    private String phoneValue;
    @SerializedName("phoneType")
    @Expose
    private String phoneType;
    @SerializedName("hours")
    @Expose
    private String hours;
    @SerializedName("additionalInfo")
    @Expose
    private String additionalInfo;

    /**
     *
     * @return
     * The phoneNumber
     */
    public String getPhoneNumber() {
        // Returns the stored string as is; nothing here formats or validates it.
        return phoneNumber;
    }

    /**
     *
     * @param phoneNumber
     * The phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     *
     * @return
     * The phoneValue
     */
    public String getPhoneValue() {
        // phoneNumber and phoneValue come from separate keys and are set independently; nothing
        // ties one to the other.
        return phoneValue;
    }

    /**
     *
     * @param phoneValue
     * The phoneValue
     */
    public void setPhoneValue(String phoneValue) {
        this.phoneValue = phoneValue;
    }

    /**
     *
     * @return
     * The phoneType
     */
    public String getPhoneType() {
        return phoneType;
    }

    /**
     *
     * @param phoneType
     * The phoneType
     */
    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    /**
     *
     * @return
     * The hours
     */
    public String getHours() {
        // Hours are kept as free text and are not parsed into times.
        return hours;
    }

    /**
     *
     * @param hours
     * The hours
     */
    public void setHours(String hours) {
        this.hours = hours;
    }

    /**
     *
     * @return
     * The additionalInfo
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     *
     * @param additionalInfo
     * The additionalInfo
     */
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

}
