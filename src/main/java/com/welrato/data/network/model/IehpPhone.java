/*
 * Gson model holding lob, lobCode and a list of Phone entries, read from JSON keys of the same
 * names.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IehpPhone {

    @SerializedName("lob")
    @Expose
    private String lob;
    @SerializedName("lobCode")
    @Expose
    private String lobCode;
    @SerializedName("phones")
    @Expose
    private List<Phone> phones;

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    public String getLobCode() {
        return lobCode;
    }

    public void setLobCode(String lobCode) {
        this.lobCode = lobCode;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

}
