/*
 * Gson model of an address validation result: a validity code, a match flag, and a hash and
 * Address object each for the official and the raw address, bound to the annotated capitalized
 * JSON keys.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ResponseUspsValidation {

    @SerializedName("Validity")
    public int validity;
    @SerializedName("IsMatch")
    public boolean isMatch;
    @SerializedName("OfficialAddressHash")
    public String officialAddressHash;
    @SerializedName("RawAddressHash")
    public String rawAddressHash;

    @SerializedName("OfficialAddress")
    public Address officialAddress;

    @SerializedName("RawAddress")
    public Address rawAddress;

}
