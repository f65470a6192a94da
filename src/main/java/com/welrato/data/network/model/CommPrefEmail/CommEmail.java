/*
 * Gson body for the email change. Only the two @Expose fields are written, under the keys "email"
 * and "username". The class has setters only, and a field never set stays null.
 */
package com.welrato.data.network.model.CommPrefEmail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the email update: the member's user name and the new address, both at the top level.
 */
public class CommEmail {
    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("username")
    private String username;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
