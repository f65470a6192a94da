/*
 * Facility record that Gson fills from JSON, with each @SerializedName giving the JSON key for a
 * public field; being Serializable, it can travel whole as one object. The helper methods derive
 * display text from the raw fields: the street line joined to the city line, the hospital of the
 * first contracted service, and a comma-separated list of distinct IPA names.
 */
package com.welrato.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Location implements Serializable {
    @SerializedName("SrvType")
    public String SrvType;

    @SerializedName("ProvId")
    public String ProvId;

    @SerializedName("FacilityName")
    public String FacilityName;

    @SerializedName("StaffLanguage")
    public String StaffLanguage;

    @SerializedName("Accreditation")
    public String Accreditation;

    @SerializedName("StreetAddr")
    public String StreetAddr;

    @SerializedName("AfterHours")
    public String AfterHours;

    @SerializedName("BuildingSign")
    public String BuildingSign;

    @SerializedName("HandicapAccess")
    public String HandicapAccess;

    @SerializedName("HandicapExtAccess")
    public String HandicapExtAccess;

    @SerializedName("City")
    public String City;

    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives (map, list or primitive) and readers
     * must check and cast it.
     */
    @SerializedName("DailyHours")
    public Object DailyHours;

    @SerializedName("AccessMessage")
    public String AccessMessage;

    @SerializedName("State")
    public String State;

    @SerializedName("ExtAccessMessage")
    public Object ExtAccessMessage;

    @SerializedName("Zip")
    public String Zip;

    @SerializedName("Hours")
    public String Hours;

    @SerializedName("Phone")
    public String Phone;

    @SerializedName("Fax")
    public String Fax;

    @SerializedName("Route")
    public String Route;

    @SerializedName("Lat")
    public String Lat;

    @SerializedName("Lng")
    public String Lng;

    @SerializedName("Distance")
    public String Distance;

    @SerializedName("Website")
    public String Website;

    @SerializedName("CityStZip")
    public String CityStZip;

    @SerializedName("ContractedServices")
    public final List<ContractedService> ContractedServices = new ArrayList<>();

    @SerializedName("SimpleServices")
    public List<Object> SimpleServices = new ArrayList<>();

    public String getPhone() {
        return Phone;
    }
    public String getFax() {
        return Fax;
    }
    public String getHours() {
        return Hours;
    }
    public String getHospital() {
        // Only the first contracted service's hospital is used; an empty or null list yields an
        // empty string rather than null.
        if (ContractedServices != null && !ContractedServices.isEmpty()) {
            return ContractedServices.get(0).getHospital();
        }
        return "";
    }

    public String getAddress() {
        // Plain string concatenation, so a null street or city line shows up as the text "null".
        return StreetAddr + "\n" + CityStZip;
    }

    public String getLocationsIpaNames() {
        StringBuilder stringBuilder = new StringBuilder();
        // The set admits each name once, in first-seen order: services named A, A, B give "A, B",
        // because index 1 is skipped as a duplicate and index 2, being the last, gets no
        // separator.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < ContractedServices.size(); i++) {
            String name = ContractedServices.get(i).getIpaName();
            if (set.add(name)) {
                stringBuilder.append(name);
                stringBuilder.append(i == ContractedServices.size() - 1 ? "" : ", ");
            }
        }
        return stringBuilder.toString();
    }
}
