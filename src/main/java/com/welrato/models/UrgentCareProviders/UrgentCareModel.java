/*
 * Holds one urgent-care location: ten strings of contact and address data and three doubles for
 * distance and coordinates. The public constructor sets all thirteen fields at once, and only
 * getters follow. The package-private no-argument constructor leaves the fields null or 0.0;
 * UrgentCareModel$$Parcelable uses it to create an instance before setting fields by name.
 */
package com.welrato.models.UrgentCareProviders;

import org.parceler.Parcel;

@Parcel
public class UrgentCareModel {


    /**
     * Parameters come in the same order that UrgentCareModel$$Parcelable writes and reads the
     * fields. Values are stored as given with no checks, so null strings pass straight through to
     * the getters.
     */
    public UrgentCareModel(String organizationName, String organizationType, String ipaProvider, String hours, String phone, String afterHoursPhone, String streetAddress, String city, String zipCode, String fax, double distance, double latitude, double longitude) {
        mOrganizationName = organizationName;
        mOrganizationType = organizationType;
        mIpaProvider = ipaProvider;
        mHours = hours;
        mPhone = phone;
        mAfterHoursPhone = afterHoursPhone;
        mStreetAddress = streetAddress;
        mCity = city;
        mZipCode = zipCode;
        mFax = fax;
        mDistance = distance;
        mLatitude = latitude;
        mLongitude = longitude;
    }


    /**
     * These field names are also strings in UrgentCareModel$$Parcelable; renaming one needs the
     * same change in both its read and write.
     */
    private String mOrganizationName;
    private String mOrganizationType;
    private String mIpaProvider;
    private String mHours;
    private String mPhone;
    private String mAfterHoursPhone;

    private String mStreetAddress;
    private String mCity;
    private String mZipCode;
    private String mFax;
    private double mDistance;
    private double mLatitude;
    private double mLongitude;

    public String getOrganizationName() {
        return mOrganizationName;
    }

    public String getOrganizationType() {
        return mOrganizationType;
    }

    public String getIpaProvider() {
        return mIpaProvider;
    }

    public String getHours() {
        return mHours;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getAfterHoursPhone() {
        return mAfterHoursPhone;
    }

    public String getStreetAddress() {
        return mStreetAddress;
    }


    public String getCity() {
        return mCity;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public String getFax() {
        return mFax;
    }


    public double getDistance() {
        return mDistance;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }


    /**
     * Package-private, so only code in this package, such as the wrapper's read, can create an
     * instance with every field left at its default.
     */
    UrgentCareModel() {

    }
}
