/*
 * Holds one provider address as private fields, each with a getter and none with a setter. The
 * fields cover location and contact strings, numeric codes, several flags with string
 * counterparts, two nested lists and coordinates. AddressModel$$Parcelable creates it with the
 * implicit no-argument constructor and reads and writes every field by its name string through
 * InjectionUtil. Field names, types and the presence of a no-argument constructor are therefore
 * all part of how it is parcelled.
 */
package com.welrato.models.UrgentCareProviders;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class AddressModel {

    /**
     * The field names below are looked up by string in the parcel wrapper, so renaming or retyping
     * one needs the same change there in both write and read.
     */
    private long addressId;
    private String locationId;
    private String locationName;
    private String street;
    private String city;
    private String zip;
    private String county;
    private int countyCode;
    /**
     * Stored as a double and carried as a double through the parcel; nothing in this class
     * computes it.
     */
    private double distance;
    private String drivingDirection;
    private String phone;
    private String email;
    private String fax;
    private String website;
    private String emrSystem;
    private String state;
    /**
     * The getter is isEmr(), the same name as this field, and the wrapper addresses the field as
     * "isEmr".
     */
    private boolean isEmr;
    private String afterHoursPhone;
    private String officeManager;
    private String groupNpi;
    private String referralFax;
    private String affiliations;
    private int busStop;
    private String busRoute;
    private String addressChangeReason;
    private int providerId;
    private String hours;
    private String supervisor;
    private String accessibility;
    private String buildingSign;
    private int contractId;
    /**
     * walkin, appointmentNeeded and federallyQualifiedHealthCenter each have a str-prefixed String
     * alongside. The two are separate fields, and nothing in this class derives one from the
     * other.
     */
    private boolean walkin;
    private boolean appointmentNeeded;
    private String strWalkin;
    private String strAppointmentNeeded;
    private boolean federallyQualifiedHealthCenter;
    private String strFederallyQualifiedHealthCenter;

    /**
     * Either list may be null; the wrapper writes -1 for null and restores null, keeping it apart
     * from an empty list.
     */
    private ArrayList<AddressLanguageModel> addressLanguage;
    private ArrayList<AddressAccessibilityModel> addressAccessibilities;

    /**
     * The coordinates are plain doubles with no range check here.
     */
    private double latitude;
    private double longitude;

    public String getAccessibility() {
        return accessibility;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this model, and the result
     * may be null.
     */
    public ArrayList<AddressAccessibilityModel> getAddressAccessibilities() {
        return addressAccessibilities;
    }

    public String getAddressChangeReason() {
        return addressChangeReason;
    }

    public long getAddressId() {
        return addressId;
    }

    public ArrayList<AddressLanguageModel> getAddressLanguage() {
        return addressLanguage;
    }

    public String getAffiliations() {
        return affiliations;
    }

    public String getAfterHoursPhone() {
        return afterHoursPhone;
    }

    public String getBuildingSign() {
        return buildingSign;
    }

    public String getBusRoute() {
        return busRoute;
    }

    public int getBusStop() {
        return busStop;
    }

    public String getCity() {
        return city;
    }

    public int getContractId() {
        return contractId;
    }

    public String getCounty() {
        return county;
    }

    public int getCountyCode() {
        return countyCode;
    }

    public double getDistance() {
        return distance;
    }

    public String getDrivingDirection() {
        return drivingDirection;
    }

    public String getEmail() {
        return email;
    }

    public String getEmrSystem() {
        return emrSystem;
    }

    public String getFax() {
        return fax;
    }

    public String getGroupNpi() {
        return groupNpi;
    }

    public String getHours() {
        return hours;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getOfficeManager() {
        return officeManager;
    }

    public String getPhone() {
        return phone;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getReferralFax() {
        return referralFax;
    }

    public String getState() {
        return state;
    }

    public String getStrAppointmentNeeded() {
        return strAppointmentNeeded;
    }

    public String getStrFederallyQualifiedHealthCenter() {
        return strFederallyQualifiedHealthCenter;
    }

    public String getStrWalkin() {
        return strWalkin;
    }

    public String getStreet() {
        return street;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public String getWebsite() {
        return website;
    }

    public String getZip() {
        return zip;
    }

    public boolean isAppointmentNeeded() {
        return appointmentNeeded;
    }

    public boolean isEmr() {
        return isEmr;
    }

    public boolean isFederallyQualifiedHealthCenter() {
        return federallyQualifiedHealthCenter;
    }

    public boolean isWalkin() {
        return walkin;
    }
}
