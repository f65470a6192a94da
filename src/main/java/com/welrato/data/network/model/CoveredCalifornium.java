package com.welrato.data.network.model;

import b5.a_2;
import b5.c_2;

/**
 * Phone contact entry with number, type, value, hours and extra info. All are strings left null
 * when absent.
 */
public class CoveredCalifornium {

    @a_2
    @c_2("additionalInfo")
    private String additionalInfo;
    @a_2
    @c_2("hours")
    private String hours;
    /**
     * phoneNumber and phoneValue are separate fields; neither one is derived from the other here.
     */
    @a_2
    @c_2("phoneNumber")
    private String phoneNumber;
    @a_2
    @c_2("phoneType")
    private String phoneType;
    @a_2
    @c_2("phoneValue")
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
