/*
 * Holds a postal address that Gson writes under keys such as Address1, Zip5 and Zip4. The
 * constructors upper-case the street, unit, city and state, and keep both ZIP parts exactly as
 * given.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Address
{
    @SerializedName("Address1")
    private String address;

    @SerializedName("Address2")
    private String address2;

    @SerializedName("City")
    private String city;

    @SerializedName("State")
    private String state;

    @SerializedName("Zip5")
    private String zip;

    @SerializedName("Zip4")
    private String zip2;

    public Address(String streetAddress, String aptSuite, String newCity, String newState, String newZip)
    {
        // Delegates with an empty string as the Zip4 value.
        this(streetAddress, aptSuite, newCity, newState, newZip, "");
    }

    public Address(String streetAddress, String aptSuite, String newCity, String newState, String newZip, String newZip2)
    {
        // Every text argument must be non-null, since calling toUpperCase on null throws
        // NullPointerException.
        address = streetAddress.toUpperCase();
        address2 = aptSuite.toUpperCase();
        city = newCity.toUpperCase();
        state = newState.toUpperCase();
        zip = newZip;
        zip2 = newZip2;

        // The empty check uses the original argument. An empty unit becomes null instead of "", so
        // a Gson instance that skips nulls writes no Address2 key.
        if (aptSuite.isEmpty())
        {
            address2 = null;
        }
    }

    public String getAddress()
    {
        return address;
    }

    public String getAddress2()
    {
        return address2;
    }

    public String getCity()
    {
        return city;
    }

    public String getState()
    {
        return state;
    }

    public String getZip()
    {
        return zip;
    }

    public String getZip2()
    {
        return zip2;
    }
}
