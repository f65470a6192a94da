package com.welrato.data.network.model.CommPrefPhone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrato.data.network.model.CommPrefModels.Phone;

/**
 * Body of the mobile-number update. The phone is the same CommPrefModels.Phone the preference
 * payload carries.
 */
public class CommPhone {
    /**
     * Only the phone object is nested; username sits beside it at the top level.
     */
    @Expose
    @SerializedName("phone")
    private Phone phone;

    @Expose
    @SerializedName("username")
    private String username;

    public Phone getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
