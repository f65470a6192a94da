/*
 * A language entry for an address, with five private fields and getters but no setters. Its
 * wrapper builds it with the implicit constructor and sets the fields by name.
 */
package com.welrato.models.UrgentCareProviders;

import org.parceler.Parcel;

@Parcel
class AddressLanguageModel {

    private long addressId;
    private String addressLangType;
    private String isoCode;
    private String languageDesc;
    private int languageId;

    public long getAddressId() {
        return addressId;
    }

    public String getAddressLangType() {
        return addressLangType;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public int getLanguageId() {
        return languageId;
    }
}
