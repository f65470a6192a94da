/*
 * Gson model grouping a member's addresses, email and phones under the JSON keys addresses, email
 * and phones. A key missing from the JSON leaves its getter returning null.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactDetail {

    /**
     * Addresses and Phones are nested JSON objects that Gson fills into their own model types.
     */
    @Expose
    @SerializedName("addresses")
    private Addresses addresses;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phones")
    private Phones phones;

    public Addresses getAddresses() {
        return addresses;
    }

    public void setAddresses(Addresses addresses) {
        this.addresses = addresses;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Phones getPhones() {
        return phones;
    }

    public void setPhones(Phones phones) {
        this.phones = phones;
    }

}
