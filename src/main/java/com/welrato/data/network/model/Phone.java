/*
 * Maps one phone entry, with its hours, extra info, type, and both numeric and display forms plus
 * TTY variants, to and from JSON through Gson. Each @SerializedName matches its field name.
 * @Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phone {

    @Expose
    @SerializedName("additionalInfo")
    private String additionalInfo;

    @Expose
    @SerializedName("hours")
    private String hours;

    /**
     * Both the numeric and value forms are plain strings, and nothing here converts or checks one
     * against the other.
     */
    @Expose
    @SerializedName("phoneNumeric")
    private String phoneNumeric;

    /**
     * The TTY fields are independent of the regular phone fields, and either set may be null when
     * the JSON omits it.
     */
    @Expose
    @SerializedName("phoneNumericTTY")
    private String phoneNumericTTY;

    @Expose
    @SerializedName("phoneType")
    private String phoneType;

    @Expose
    @SerializedName("phoneValue")
    private String phoneValue;

    @Expose
    @SerializedName("phoneValueTTY")
    private String phoneValueTTY;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getHours() {
        return hours;
    }

    public String getPhoneNumeric() {
        return phoneNumeric;
    }

    public String getPhoneNumericTTY() {
        return phoneNumericTTY;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPhoneValue() {
        return phoneValue;
    }

    public String getPhoneValueTTY() {
        return phoneValueTTY;
    }

    /**
     * The setters assign values directly, with no validation or trimming.
     */
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setPhoneNumeric(String phoneNumeric) {
        this.phoneNumeric = phoneNumeric;
    }

    public void setPhoneNumericTTY(String phoneNumericTTY) {
        this.phoneNumericTTY = phoneNumericTTY;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneValue(String phoneValue) {
        this.phoneValue = phoneValue;
    }

    public void setPhoneValueTTY(String phoneValueTTY) {
        this.phoneValueTTY = phoneValueTTY;
    }
}
