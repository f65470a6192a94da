/*
 * Gson-mapped bean for a contact phone with an id, enabled flag, number and type. A key missing
 * from the JSON leaves the primitive fields at 0 and false.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Phones {

    @Expose
    @SerializedName("contactPhoneId")
    private int contactPhoneId;

    /**
     * Gson maps this value through the field and its annotation, so the getter name isIsEnabled
     * has no effect on the JSON.
     */
    @Expose
    @SerializedName("isEnabled")
    private boolean isEnabled;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("type")
    private String type;


    public int getContactPhoneId() {
        return contactPhoneId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getType() {
        return type;
    }

    public boolean isIsEnabled() {
        return isEnabled;
    }

    public void setContactPhoneId(int contactPhoneId) {
        this.contactPhoneId = contactPhoneId;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}
