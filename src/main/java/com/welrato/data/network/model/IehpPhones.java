/*
 * Gson wrapper whose iehpPhones JSON array maps to a list of IehpPhone entries; the list stays
 * null if the key is absent.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IehpPhones {

    @SerializedName("iehpPhones")
    @Expose
    private List<IehpPhone> iehpPhones;

    public List<IehpPhone> getIehpPhones() {
        return iehpPhones;
    }

    public void setIehpPhones(List<IehpPhone> iehpPhones) {
        this.iehpPhones = iehpPhones;
    }

}
