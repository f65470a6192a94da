/*
 * Holds one provider's directory record, filled from JSON through SerializedName keys. It adds a
 * few derived reads on top of the raw fields: a directory id that falls back to the first
 * location's first contracted service, an upper-cased titled name, and checks on gender and
 * provider id.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.welrato.models.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization walks every field, so the Location objects and whatever ends up in Clinic
 * must also be Serializable, or writing throws NotSerializableException.
 */
public class PcpDetail implements Serializable {

    // Values
    public static final String FEMALE = "Female";

    @SerializedName("ProvId")
    public String ProvId;

    @SerializedName("HfProcessingFee")
    public String HfProcessingFee;

    @SerializedName("LicenseNo")
    public String LicenseNo;

    @SerializedName("Langs")
    public String Langs;

    @SerializedName("IsHealthyKids")
    public Boolean IsHealthyKids;

    @SerializedName("ProvType")
    public String ProvType;

    @SerializedName("Npi")
    public String Npi;

    @SerializedName("AgeLimit")
    public String AgeLimit;

    @SerializedName("RawAgeLimit")
    public String RawAgeLimit;

    @SerializedName("FullName")
    public String FullName;

    @SerializedName("Gender")
    public String Gender;

    @SerializedName("Specialty1Desc")
    public String Specialty1Desc;

    @SerializedName("Specialty1")
    public String Specialty1;

    @SerializedName("Specialty2Desc")
    public String Specialty2Desc;

    @SerializedName("Specialty2")
    public String Specialty2;

    @SerializedName("Specialty3Desc")
    public String Specialty3Desc;

    @SerializedName("Specialty3")
    public String Specialty3;

    @SerializedName("IsBoardCertified")
    public Boolean IsBoardCertified;

    @SerializedName("IsSpecialty1Certified")
    public Boolean IsSpecialty1Certified;

    @SerializedName("IsSpecialty2Certified")
    public Boolean IsSpecialty2Certified;

    @SerializedName("IsSpecialty3Certified")
    public Boolean IsSpecialty3Certified;

    @SerializedName("TaxId")
    public String TaxId;

    @SerializedName("BoardCert")
    public String BoardCert;

    @SerializedName("SrvType")
    public String SrvType;

    @SerializedName("Xref")
    public String Xref;

    @SerializedName("NewPt")
    public String NewPt;

    /**
     * Typed as Object, so callers have to check its runtime type before using it.
     */
    @SerializedName("Clinic")
    public Object Clinic;

    /**
     * Starts as an empty list, so a newly built instance never begins with a null list.
     */
    @SerializedName("Locations")
    public final List<com.welrato.models.Location> Locations = new ArrayList<>();

    /**
     * Private, unlike the other fields, so reads go through getDirectoryId and its fallback.
     */
    @SerializedName("DirectoryId")
    private String directoryId;

    /**
     * Falls back to the first contracted service of the first location when no DirectoryId was received.
     *
     * @return id
     */
    public String getDirectoryId() {
        // The fallback yields null if Locations, or the first location's ContractedServices, is empty or absent.
        // The result is stored back into directoryId, so later calls skip the lookup.
        if (directoryId == null && Locations != null && !Locations.isEmpty()
                && Locations.get(0).ContractedServices != null
                && !Locations.get(0).ContractedServices.isEmpty()) {
            // With Locations [L1, L2] and L1's ContractedServices [S1, S2], the result is
            // S1.DirectoryId; S2 and L2 are never looked at.
            directoryId = Locations.get(0).ContractedServices.get(0).DirectoryId;
        }

        return directoryId;
    }

    public String getNpi() {
        return Npi;
    }

    public String getTitledName() {
        // A null name gives an empty string, and "abc" gives "DR. ABC". toUpperCase uses the
        // default locale.
        return FullName == null ? "" : String.format("DR. %s", FullName.toUpperCase());
    }

    public boolean isFemale() {
        // Exact, case-sensitive match, so "female" or a null Gender gives false.
        return FEMALE.equals(Gender);
    }

    public boolean isSameProvId(String provID) {
        // A null ProvId gives false even when the argument is null too; otherwise String.equals
        // decides, so case and spaces count.
        return isValidProvId() && ProvId.equals(provID);
    }

    public boolean isValidProvId() {
        return ProvId != null;
    }
}
