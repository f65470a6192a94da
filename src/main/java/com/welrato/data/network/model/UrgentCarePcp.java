/*
 * Holds one provider's contact, address, hours and coordinates for Parcel transport, and exposes
 * read-only getters. The fields are package-private, with no setters, so they are filled by code
 * in this package such as the generated wrapper. The coordinate and distance fields default to
 * 0.0, and the strings default to null.
 */
package com.welrato.data.network.model;

import org.parceler.Parcel;

@Parcel
public class UrgentCarePcp
{
    String ProvID;
    String FullName;
    String Phone;
    String Fax;
    String StreetAddress;
    String Zipcode;
    String City;

    String BuildingSign;
    String HoursOfService;
    double Latitude;
    double Longitude;
    double Distance;

    public String getBuildingSign() {
        return BuildingSign;
    }

    public String getCity() {
        return City;
    }

    public double getDistance() {
        return Distance;
    }

    public String getFax() {
        return Fax;
    }

    public String getFullName() {
        return FullName;
    }

    public String getHoursOfService() {
        return HoursOfService;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProvID() {
        return ProvID;
    }

    public String getStreetAddress() {
        return StreetAddress;
    }

    public String getZipcode() {
        return Zipcode;
    }
}
