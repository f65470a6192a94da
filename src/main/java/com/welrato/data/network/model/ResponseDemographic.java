/*
 * Holds a member's demographic profile read from JSON through Gson and passes it between
 * components as a Parcel. getCompleteAddress joins the address parts into a single line. equals
 * compares every field, so two profiles holding the same data are equal.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.welrato.utils.Utils;

public class ResponseDemographic implements Parcelable {

    @SerializedName("SubscriberId")
    String subscriberId;

    @SerializedName("FirstName")
    String firstName;

    @SerializedName("LastName")
    String lastName;

    @SerializedName("Address")
    String address;

    @SerializedName("Address2")
    String address2;

    @SerializedName("City")
    String city;

    @SerializedName("State")
    String state;

    @SerializedName("Zip")
    String zip;

    /**
     * The JSON key Phone3 is stored as the mobile number, Phone1 as the primary number and Phone2
     * as the secondary number.
     */
    @SerializedName("Phone3")
    String mobileNumber;

    @SerializedName("Phone1")
    String primaryNumber;

    @SerializedName("IsAddressChangePending")
    boolean isAddressChangePending;

    @SerializedName("Email")
    String email;

    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @SerializedName("DateOfBirth")
    String dateOfBirth;

    @SerializedName("Phone2")
    String secondaryNumber;

    @SerializedName("PrefSpokenLanguage")
    String preferredSpokenLanguage;

    @SerializedName("PrefWrittenLanguage")
    String preferredWrittenLanguage;

    @SerializedName("ShareDataWithState")
    boolean shareDataWithState;

    /**
     * Reads the Parcel in exactly the order writeToParcel writes it; each of the two flags is one
     * byte, and only 1 means true.
     */
    public ResponseDemographic(Parcel in) {
        subscriberId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        mobileNumber = in.readString();
        primaryNumber = in.readString();
        isAddressChangePending = in.readByte() == 1;
        email = in.readString();
        dateOfBirth = in.readString();
        secondaryNumber = in.readString();
        preferredSpokenLanguage = in.readString();
        preferredWrittenLanguage = in.readString();
        shareDataWithState = in.readByte() == 1;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPrimaryNumber() {
        return primaryNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getSecondaryNumber() {
        return secondaryNumber;
    }

    public String getPreferredSpokenLanguage() {
        return preferredSpokenLanguage;
    }

    public String getPreferredWrittenLanguage() {
        return preferredWrittenLanguage;
    }

    /**
     * Each non-empty part is followed by its separator: ", " after address, address2 and city, " "
     * after state, and nothing after the zip as Utils.formatZip returns it. Example: address "A",
     * address2 null, city "C", state "S" and a zip that formats to "Z" give "A, C, S Z". A missing
     * trailing part leaves the previous separator in place, so without a zip the result ends in "S
     * ".
     */
    public String getCompleteAddress() {
        StringBuilder builder = new StringBuilder();
        builder.append(getConcatIfNotEmpty(getEmptyStringIfNull(getAddress()), ", "));
        builder.append(getConcatIfNotEmpty(getEmptyStringIfNull(getAddress2()), ", "));
        builder.append(getConcatIfNotEmpty(getEmptyStringIfNull(getCity()), ", "));
        builder.append(getConcatIfNotEmpty(getEmptyStringIfNull(getState()), " "));
        builder.append(getConcatIfNotEmpty(Utils.formatZip(getZip()), ""));
        return builder.toString();
    }

    /**
     * An empty input stays empty, so a missing part adds no separator; str must be non-null.
     */
    private static String getConcatIfNotEmpty(String str, String seperator) {
        return str.isEmpty() ? str : str + seperator;
    }

    /**
     * Returns "" whenever Utils.isNonEmptyString rejects str; otherwise returns str unchanged.
     */
    private static String getEmptyStringIfNull(String str) {
        return !Utils.isNonEmptyString(str) ? "" : str;
    }

    public boolean isShareDataWithState() {
        return shareDataWithState;
    }

    public boolean isAddressChangePending() {
        return isAddressChangePending;
    }

    /**
     * The framework's entry point for rebuilding from a Parcel; newArray only allocates.
     */
    public static Creator<ResponseDemographic> CREATOR = new Creator<ResponseDemographic>() {

        @Override
        public ResponseDemographic createFromParcel(Parcel parcel) {
            return new ResponseDemographic(parcel);
        }

        @Override
        public ResponseDemographic[] newArray(int i) {
            return new ResponseDemographic[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the Parcel layout, and the constructor reads it back the same way.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subscriberId);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(address);
        parcel.writeString(address2);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zip);
        parcel.writeString(mobileNumber);
        parcel.writeString(primaryNumber);
        parcel.writeByte((byte) (isAddressChangePending ? 1 : 0));
        parcel.writeString(email);
        parcel.writeString(dateOfBirth);
        parcel.writeString(secondaryNumber);
        parcel.writeString(preferredSpokenLanguage);
        parcel.writeString(preferredWrittenLanguage);
        parcel.writeByte((byte) (shareDataWithState ? 1 : 0));
    }

    /**
     * super.equals is Object identity, so the same instance matches at once. isAssignableFrom also
     * accepts subclasses. String fields are compared null-safely; two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) return false;
        if (super.equals(o)) return true;
        if (ResponseDemographic.class.isAssignableFrom(o.getClass())) {
            ResponseDemographic other = (ResponseDemographic) o;
            // Every field takes part, the two booleans compared by value, so a difference in any
            // single field makes the profiles unequal.
            return TextUtils.equals(other.subscriberId, subscriberId)
                    && TextUtils.equals(other.firstName, firstName)
                    && TextUtils.equals(other.lastName, lastName)
                    && TextUtils.equals(other.address, address)
                    && TextUtils.equals(other.address2, address2)
                    && TextUtils.equals(other.city, city)
                    && TextUtils.equals(other.state, state)
                    && TextUtils.equals(other.zip, zip)
                    && TextUtils.equals(other.mobileNumber, mobileNumber)
                    && TextUtils.equals(other.primaryNumber, primaryNumber)
                    && TextUtils.equals(other.secondaryNumber, secondaryNumber)
                    && other.isAddressChangePending == isAddressChangePending
                    && TextUtils.equals(other.email, email)
                    && TextUtils.equals(other.dateOfBirth, dateOfBirth)
                    && TextUtils.equals(other.preferredSpokenLanguage, preferredSpokenLanguage)
                    && TextUtils.equals(other.preferredWrittenLanguage, preferredWrittenLanguage)
                    && other.shareDataWithState == shareDataWithState;
        } else {
            return false;
        }
    }

}
